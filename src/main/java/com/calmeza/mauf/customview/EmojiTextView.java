/*
 * A text view that renders with an emoji font bundled in the app assets. The typeface is loaded
 * once into a static field shared by all instances. The flag records that loading was tried, so a
 * failed load is not retried, and views then keep the default typeface.
 */
package com.calmeza.mauf.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class EmojiTextView extends AppCompatTextView {

    private static Typeface emojiTypeface;
    private static boolean emojiFontLoaded = false;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        try {
            if (emojiTypeface == null && !emojiFontLoaded) {
                // Set before loading so that a createFromAsset call that throws is not repeated by
                // later instances.
                emojiFontLoaded = true;
                emojiTypeface = Typeface.createFromAsset(context.getAssets(), "emojis/emojione-android.ttf");
            }

            if (emojiTypeface != null)
                setTypeface(emojiTypeface);
        } catch (Exception e) {
            // Errors are only printed; the view keeps its default typeface.
            e.printStackTrace();
        }
    }
}
