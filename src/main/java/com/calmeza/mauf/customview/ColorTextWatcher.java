/*
 * After each edit, recomputes the ColorEditText's color and calls its listener only if the padded
 * hex value changed. A pending suppressTextChange flag skips exactly one change and is then
 * cleared.
 */
package com.calmeza.mauf.customview;

import android.text.Editable;
import android.text.TextWatcher;

final class ColorTextWatcher implements TextWatcher {
    final ColorEditText editText;

    ColorTextWatcher(ColorEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (editText.suppressTextChange) {
            editText.suppressTextChange = false;
            return;
        }
        String oldColorStr = editText.colorText;
        editText.updateColor();
        // Edits that pad to the same value do not notify: "F" and "0F" both become "00000F".
        if (!oldColorStr.equals(editText.colorText) && editText.colorChangeListener != null) {
            editText.colorChangeListener.onColorChanged(editText.colorText);
        }
    }
}
