/*
 * Keeps a color both as an ARGB int and as an uppercase hex string with no leading '#', and both
 * changeTo overloads always set the two together. Equality and hashing use only the int, so colors
 * built from "0084ff" and "#0084FF" compare equal.
 */
package com.calmeza.mauf.model;

import android.graphics.Color;

import java.io.Serializable;

// Value objects that represents colors
public class MaufColor implements Serializable {
    private String colorStr;
    private int colorInt;

    public MaufColor(String hex) {
        changeTo(hex);
    }

    public MaufColor(int color) {
        changeTo(color);
    }

    public static String intToHex(int color) {
        return intToHex(color, false);
    }

    public static String intToHex(int color, boolean hashTag) {
        // For an opaque 0xFF0084FF, toHexString gives "ff0084ff", and dropping the first two
        // characters leaves "0084FF".
        String str = Integer.toHexString(color);

        // Strip the alpha
        str = str.substring(2);

        return (hashTag ? "#" : "") + str.toUpperCase();
    }

    public int toInt() {
        return colorInt;
    }

    @Override
    public String toString() {
        return colorStr;
    }

    public String toString(boolean hashTag) {
        return (hashTag ? "#" : "") + colorStr;
    }

    public void changeTo(int color) {
        colorInt = color;
        colorStr = intToHex(color);
    }

    public void changeTo(String hex) {
        // "#0084ff" is stored as "0084FF", then parsed back with a '#' prefix; parseColor throws
        // IllegalArgumentException on text it cannot read.
        colorStr = hex.toUpperCase().replace("#", "");
        colorInt = Color.parseColor("#" + colorStr);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof MaufColor) {
            MaufColor color = (MaufColor) obj;
            return (this.colorInt == color.colorInt);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return colorInt;
    }
}
