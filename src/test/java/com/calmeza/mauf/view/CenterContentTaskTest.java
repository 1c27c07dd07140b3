/*
 * Checks that CenterContentTask pads a measured container so its first child sits centred across
 * the width, and makes that child visible.
 */
package com.calmeza.mauf.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CenterContentTaskTest {
    @Test
    public void theFirstChildIsCenteredAndShown() {
        BaseActivity activity = new BaseActivity();
        activity.contentContainer = new FrameLayout(RuntimeEnvironment.getApplication());
        LinearLayout child = new LinearLayout(RuntimeEnvironment.getApplication());
        // The child starts invisible so the test can see that the task is what shows it.
        child.setVisibility(View.INVISIBLE);
        activity.contentContainer.addView(child, new FrameLayout.LayoutParams(300, 100));
        // At 400 wide, the 300-wide child leaves 100 spare pixels, and half of that, 50, is the
        // left padding expected below.
        activity.contentContainer.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));

        new CenterContentTask(activity).run();

        assertEquals(50, activity.contentContainer.getPaddingLeft());
        assertEquals(View.VISIBLE, child.getVisibility());
    }
}
