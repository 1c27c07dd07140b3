/*
 * Marker interface with no methods; ThreadList implements it.
 */
package com.calmeza.mauf.model;

public interface Payload {
}
