/*
 * Stacks up to three child views at the center of a frame, with a right margin on each so they fan
 * out sideways. The margin step comes from a dimension resource read once at construction.
 * onLayout rewrites the layout params of the first three children, then hands off to the normal
 * frame layout.
 */
package com.calmeza.mauf.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.calmeza.mauf.R;

public class AvatarLayout extends FrameLayout {

    private final int stackMargin;

    public AvatarLayout(Context context) {
        this(context, null);
    }

    public AvatarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        stackMargin = (int) context.getResources().getDimension(R.dimen.avatar_stack_margin);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children past the third keep their own params.
        int visibleCount = Math.min(3, getChildCount());
        if (visibleCount == 0)
            return;

        // Java division truncates toward zero: 3 children start at bias -1 (giving -1, 0, 1), 2
        // start at -1 (giving -1, 0), and 1 starts at 0.
        int bias = visibleCount / -2;
        for (int i = 0; i < visibleCount; i++) {
            FrameLayout.LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.gravity = Gravity.CENTER;
            // With stackMargin 20, three children get right margins of -10, 0 and 10.
            params.rightMargin = (stackMargin / 2) * bias;
            bias++;
        }
        // Super places the children using the gravity and margins just set.
        super.onLayout(changed, left, top, right, bottom);
    }
}
