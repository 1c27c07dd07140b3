/*
 * Static holder, shared across the process, for the clipboard manager and the current color; none
 * of the code here sets either one.
 */
package com.calmeza.mauf.data;

import android.content.ClipboardManager;

import com.calmeza.mauf.model.MaufColor;

public final class ClipboardState {
    public static ClipboardManager clipboardManager;
    public static MaufColor currentColor;

    public static boolean hasCurrentColor() {
        return currentColor != null;
    }
}
