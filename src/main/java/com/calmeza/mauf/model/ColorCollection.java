/*
 * Named list of colors; both public fields stay null until assigned.
 */
package com.calmeza.mauf.model;

import java.util.List;

public class ColorCollection {
    public List<MaufColor> colors;
    public String name;
}
