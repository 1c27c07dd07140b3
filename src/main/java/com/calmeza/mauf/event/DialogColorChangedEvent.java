/*
 * Event carrying a color picked in a dialog plus a code naming the control that produced it, one
 * of the three FROM_ constants.
 */
package com.calmeza.mauf.event;

import com.calmeza.mauf.model.MaufColor;

public class DialogColorChangedEvent {
    public static final int FROM_COLOR_CIRCLE = 1;
    public static final int FROM_COLOR_PICKER = 2;
    public static final int FROM_COLOR_EDIT = 3;
    public final int from;
    public final MaufColor color;

    public DialogColorChangedEvent(int from, MaufColor color) {
        this.color = color;
        this.from = from;
    }
}
