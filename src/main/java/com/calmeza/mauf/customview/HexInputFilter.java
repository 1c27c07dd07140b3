/*
 * Input filter that uppercases the inserted text and keeps only hexadecimal digits, carrying text
 * spans over when the source has them.
 */
package com.calmeza.mauf.customview;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

final class HexInputFilter implements InputFilter {
    final ColorEditText editText;
    private final char[] allowedChars;

    HexInputFilter(ColorEditText editText) {
        this.editText = editText;
        this.allowedChars = "0123456789ABCDEF".toCharArray();
    }

    private boolean isAllowedChar(char c) {
        for (char allowed : allowedChars) {
            if (allowed == c) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                     int dstart, int dend) {
        // Only the inserted range from start to end is scanned; text already in dest is not
        // checked. Inserting "a-1g" yields "A1".
        StringBuilder builder = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            // Uppercasing before the check lets lowercase hex letters through.
            char c = Character.toUpperCase(source.charAt(i));
            if (isAllowedChar(c)) {
                builder.append(c);
            }
        }
        // Spanned input gets a SpannableString back, so spans from the source are placed on the
        // filtered text starting at offset 0.
        if (source instanceof Spanned) {
            SpannableString valid = new SpannableString(builder);
            TextUtils.copySpansFrom((Spanned) source, start, builder.length(), null, valid, 0);
            return valid;
        } else {
            return builder;
        }
    }
}
