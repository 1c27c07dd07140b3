/*
 * Implemented by models that need a hook to run after a PostProcessTypeAdapter reads them.
 */
package com.calmeza.mauf.data;

public interface PostProcessable {
    void postProcess();
}
