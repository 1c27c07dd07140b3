/*
 * Works the thread list's row actions against FacebookStandIn: the popup sheet's copy-color,
 * apply-copied-color and open-link entries, and the emoji picker opened from a row's emoji. Each
 * test logs in and builds MainActivity through start. It then clicks row children through click
 * and row, which idle the main looper so that dialogs and rebinds have happened before anything is
 * read. ClipboardState.currentColor is static and survives between tests. It is cleared after each
 * test, and the copy test also clears it first so that the apply entry starts hidden.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static com.calmeza.mauf.MainActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calmeza.mauf.adapter.MessageThreadAdapter;
import com.calmeza.mauf.data.ClipboardState;
import com.calmeza.mauf.standin.FacebookStandIn;
import com.calmeza.mauf.view.MainActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The row's ⋮ sheet and its emoji, from the thread list against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {
    private final FacebookStandIn standIn = FacebookStandIn.start();
    private MainActivity activity;
    private RecyclerView list;

    @After
    public void forgetTheCopiedColour() {
        ClipboardState.currentColor = null;
    }

    @Test
    public void aColourCopiedFromOneThreadIsAppliedToAnother() {
        ClipboardState.currentColor = null;
        start();
        Dialog sheet = click(0, R.id.popup_menu);
        assertEquals("Bea Santos", text(sheet.findViewById(R.id.text_title)));
        // With nothing copied, the apply entry is hidden.
        assertEquals(View.GONE, sheet.findViewById(R.id.wrapper_apply_color).getVisibility());
        sheet.findViewById(R.id.wrapper_copy_color).performClick();
        // Copy stores the color both in ClipboardState and on the system clipboard, as
        // '#'-prefixed hex.
        assertEquals("#FF7E29", ClipboardState.currentColor.toString(true));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("#FF7E29", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        sheet = click(1, R.id.popup_menu);
        View apply = sheet.findViewById(R.id.wrapper_apply_color);
        // Row 1's sheet now shows the apply entry, and its label names the copied color.
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals("Apply copied color #FF7E29", text(sheet.findViewById(R.id.text_apply_color)));
        apply.performClick();
        // Applying finishes asynchronously, so the test waits for row 1's hex to change before
        // checking FacebookStandIn.
        waitFor(() -> text(row(1).findViewById(R.id.text_color_hex)).equals("#FF7E29"));
        assertEquals("#FF7E29", text(row(1).findViewById(R.id.text_color_hex)));
        assertEquals("#FF7E29", standIn.color("2004200000201"));

        row(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog colorDialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("color")).getDialog();
        // A plain click on row 2 opens the color dialog, whose color_copied view is visible while
        // a color is copied.
        assertEquals(View.VISIBLE, colorDialog.findViewById(R.id.color_copied).getVisibility());
    }

    @Test
    public void openInMessengerViewsTheThreadsMessengerLink() {
        start();
        click(1, R.id.popup_menu).findViewById(R.id.wrapper_open_messenger).performClick();
        // Robolectric records started activities instead of launching them, so the intent can be
        // read back.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://www.messenger.com/t/2004200000201", intent.getDataString());
    }

    @Test
    public void aPickedEmojiReachesTheThreadAndItsRow() {
        start();
        click(2, R.id.text_thread_emoji);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("emoji");
        ViewPager pager = dialog.getDialog().findViewById(R.id.view_pager);
        // The grid is the view of the current pager page's fragment, found by
        // FragmentPagerAdapter's tag.
        RecyclerView grid = (RecyclerView) dialog.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + pager.getCurrentItem()).getView();
        // Child 1 is the second cell of the open group, whose emoji the row and FacebookStandIn
        // are expected to show afterwards.
        View cell = grid.getChildAt(1);
        float x = cell.getLeft() + cell.getWidth() / 2f, y = cell.getTop() + cell.getHeight() / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> text(row(2).findViewById(R.id.text_thread_emoji)).equals("\ud83d\udc4e"));
        assertEquals("\ud83d\udc4e", text(row(2).findViewById(R.id.text_thread_emoji)));
        // FacebookStandIn is queried by thread key, not by row position.
        assertEquals("\ud83d\udc4e", standIn.emoji("100004200000102"));
    }

    private void start() {
        // logIn must come before building the activity, because the first load runs during setup.
        standIn.logIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.rv_threads);
        waitFor(() -> list.getAdapter() instanceof MessageThreadAdapter);
    }

    /** Clicks a registered child of a row and returns the dialog shown last. */
    private Dialog click(int position, int id) {
        row(position).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog gives the last dialog created. If the click opened none, that is an
        // earlier dialog.
        return ShadowDialog.getLatestDialog();
    }

    private View row(int position) {
        // Idles first so pending rebinds are applied. The position must be laid out, or the view
        // holder lookup returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
