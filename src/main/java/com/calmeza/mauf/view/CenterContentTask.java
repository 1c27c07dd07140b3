/*
 * Runnable that centers the first child of the activity's content container horizontally by
 * setting the container's left padding, then makes that child visible. It reads measured widths,
 * so it has to run after layout has measured both views.
 */
package com.calmeza.mauf.view;

import android.view.View;
import android.view.ViewGroup;

final class CenterContentTask implements Runnable {
    final BaseActivity activity;

    CenterContentTask(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        final ViewGroup child = (ViewGroup) activity.contentContainer.getChildAt(0);
        // Left padding becomes half the width difference, e.g. a 400 px container and a 300 px
        // child give 50.
        int padding = (activity.contentContainer.getMeasuredWidth() - child.getMeasuredWidth()) / 2;

        // Only the left padding changes; the other three sides are read back so they keep their
        // current values.
        activity.contentContainer.setPadding(
                padding,
                activity.contentContainer.getPaddingTop(),
                activity.contentContainer.getPaddingRight(),
                activity.contentContainer.getPaddingBottom()
        );
        child.setVisibility(View.VISIBLE);
    }
}
