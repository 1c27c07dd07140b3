/*
 * Focus handler for ColorEditText: it shows the cursor only while focused. On focus loss, it
 * replaces incomplete text with the last applied color and hides the soft keyboard.
 */
package com.calmeza.mauf.customview;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ColorFocusListener implements View.OnFocusChangeListener {
    final ColorEditText editText;

    ColorFocusListener(ColorEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        editText.setCursorVisible(hasFocus);

        // Hide keyboard if focus gets taken away from the ColorEditText
        if (!hasFocus) {
            // With fewer than six digits, the field reverts to the zero-padded value: typing "F0"
            // and leaving shows "0000F0". That setText passes through the watcher, which finds the
            // same colorText and does not notify.
            if (editText.getText().length() < 6)
                editText.setText(editText.colorText);
            InputMethodManager imm = (InputMethodManager) v.getContext()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
