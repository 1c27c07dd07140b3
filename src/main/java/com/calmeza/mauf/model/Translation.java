/*
 * Pairs a translation's name with the names of its translators.
 */
package com.calmeza.mauf.model;

import java.util.List;

public class Translation {
    public String name;
    public List<String> translators;

    public Translation(String name, List<String> translators) {
        this.name = name;
        this.translators = translators;
    }
}
