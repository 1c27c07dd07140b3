/*
 * TimerTask that posts colorTask to the UI thread on each tick, because the Timer runs on its own
 * background thread. colorTask picks a random palette color unlike the current one, animates every
 * bubble to it over two seconds, and stores it.
 */
package com.calmeza.mauf.view;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;

import com.calmeza.mauf.model.MaufColor;

import java.util.Random;
import java.util.TimerTask;

final class WelcomeTimerTask extends TimerTask {
    final WelcomeActivity activity;
    Runnable colorTask = new Runnable() {
        @Override
        public final void run() {
            int colorsCount = activity.colors.size();
            Random random = new Random();

            // Ensure new color is not equal to current color
            MaufColor newColor;
            // The loop ends only when a different color is drawn, so the palette needs at least
            // one color unequal to currentColor.
            do {
                newColor = activity.colors.get(random.nextInt(colorsCount));
            } while (newColor.equals(activity.currentColor));

            // Animate color change
            for (Drawable background : activity.backgrounds) {
                ObjectAnimator animator = ObjectAnimator
                        .ofInt(background, "color", activity.currentColor.toInt(), newColor.toInt())
                        .setDuration(2000);
                animator.setEvaluator(new ArgbEvaluator());
                animator.start();
            }

            // The animators have already captured the old int, so currentColor can be changed in
            // place now.
            activity.currentColor.changeTo(newColor.toInt());
        }
    };

    WelcomeTimerTask(WelcomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.runOnUiThread(colorTask);
    }
}
