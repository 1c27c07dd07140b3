/*
 * Drives the color dialog opened from MainActivity's thread list under Robolectric, with
 * FacebookStandIn logged in so the list fills with threads. Each test opens a row's dialog through
 * openRow. It then acts on the dialog by touching the Colors tab's RecyclerView, typing into the
 * hex field or touching the picker view. Finally it reads back the adapter's rows, the hex field,
 * the color FacebookStandIn recorded and the row's hex text. The helpers idle the main looper
 * after each action, so clicks, fragment transactions and layout have run before anything is read.
 * MainActivityTest.waitFor covers work that finishes off the main thread.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static com.calmeza.mauf.MainActivityTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.calmeza.mauf.adapter.CollectionColorAdapter;
import com.calmeza.mauf.adapter.MessageThreadAdapter;
import com.calmeza.mauf.customview.ColorEditText;
import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.model.item.ItemCollectionColor;
import com.calmeza.mauf.model.item.ItemCollectionHeader;
import com.calmeza.mauf.standin.FacebookStandIn;
import com.calmeza.mauf.view.MainActivity;
import com.calmeza.mauf.view.dialog.PickColorDialogFragment;
import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorDialogTest {
    /**
     * Key passed to standIn.color to read back the color recorded for row 0's thread after Apply.
     */
    private static final String BEA = "100004200000101"; // row 0, #FF7E29
    /**
     * showTheThreads logs this instance in before building the activity, because the first thread
     * load happens during setup.
     */
    private final FacebookStandIn standIn = FacebookStandIn.start();
    private MainActivity activity;
    private RecyclerView threads;

    @Before
    public void showTheThreads() {
        // Both fields are static and outlive a single test, so nulling them keeps colors applied
        // in one test out of the Recent section checked in another.
        ColorCollections.recentCollections = null; // the prefs store starts empty in every test
        ColorCollections.savedCollections = null;
        standIn.logIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        threads = activity.findViewById(R.id.rv_threads);
        // openRow and rowHex need laid-out rows, which only exist once the adapter has become a
        // MessageThreadAdapter.
        waitFor(() -> threads.getAdapter() instanceof MessageThreadAdapter);
    }

    @Test
    public void anAppliedColourReachesFacebookTheRowAndTheRecentSection() {
        PickColorDialogFragment dialog = openRow(0);
        assertEquals("FF7E29", hexField(dialog).getText().toString());
        // The list has section headers followed by their swatches. Index 0 and index 9 are
        // headers, and index 17 is the row's current color, marked selected when the dialog opens.
        assertEquals("[Mauf colors, #E53935, #8E24AA]", colors(dialog).subList(0, 3).toString());
        assertEquals("[Facebook colors, #0084FF, #44BEC7]", colors(dialog).subList(9, 12).toString());
        assertEquals("#FF7E29*", colors(dialog).get(17));
        // Position 2 is the swatch just after the Mauf header and #E53935.
        tap(colorList(dialog), 2); // #8E24AA
        apply(dialog);
        // Apply reaches FacebookStandIn asynchronously, so the test polls for the new color and
        // only then checks the row text.
        waitFor(() -> "#8E24AA".equals(standIn.color(BEA)));
        assertEquals("#8E24AA", standIn.color(BEA));
        assertEquals("#8E24AA", rowHex(0));

        PickColorDialogFragment next = openRow(0);
        // Reopening the dialog puts a Recent section holding the applied color, marked selected,
        // in front of the others, which moves the Mauf header from index 0 to index 2.
        assertEquals("[Recent, #8E24AA*, Mauf colors, #E53935, #8E24AA]", colors(next).subList(0, 5).toString());
    }

    @Test
    public void theHexFieldTakesHexDigitsInUpperCaseAndPadsToSix() {
        ColorEditText field = new ColorEditText(activity);
        List<String> changes = new ArrayList<>();
        field.setOnColorChangedListener(changes::add);
        // Example: from "f-xF" the field keeps only the hex digits f and F and shows them
        // upper-cased as "FF", while the listener receives the value left-padded with zeros to six
        // digits, "0000FF".
        field.setText("f-xF");
        assertEquals("FF", field.getText().toString());
        assertEquals("[0000FF]", changes.toString());
    }

    @Test
    public void aSwatchSetsTheHexFieldAndATypedHexClearsTheSwatch() {
        PickColorDialogFragment dialog = openRow(18); // #A695C7, the last swatch, off screen
        RecyclerView list = colorList(dialog);
        // The picker is the view of the pager's second page, found by the tag FragmentPagerAdapter
        // gives its fragments: android:switcher:<pager id>:<index>.
        ColorPickerView picker = (ColorPickerView) dialog.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":1").getView();
        tap(list, 1); // #E53935
        // One swatch tap sets the hex field without '#', sets the picker to that color with full
        // alpha (the 0xFF prefix), and puts the * mark on that swatch alone.
        assertEquals("E53935", hexField(dialog).getText().toString());
        assertEquals(0xFFE53935, picker.getColor());
        assertEquals("[#E53935*]", selected(dialog));

        // A programmatic setText is enough here: the adapter's selectedPosition drops to
        // NO_POSITION, no row keeps its *, and the picker follows the field.
        hexField(dialog).setText("123456");
        assertEquals(RecyclerView.NO_POSITION, ((CollectionColorAdapter) list.getAdapter()).selectedPosition);
        assertEquals("[]", selected(dialog));
        assertEquals(0xFF123456, picker.getColor());

        tap(list, 1);
        // The swatch selection from the tap just before is cleared again once the picker writes
        // FF0000 to the field.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)); // full red
        assertEquals("FF0000", hexField(dialog).getText().toString());
        assertEquals("[]", selected(dialog));
    }

    @Test
    public void applyingTheInitialColourSendsNothing() {
        PickColorDialogFragment dialog = openRow(0);
        // Another swatch is chosen first, so that color_init has something to undo back to FF7E29.
        tap(colorList(dialog), 1);
        dialog.getDialog().findViewById(R.id.color_init).performClick();
        assertEquals("FF7E29", hexField(dialog).getText().toString());
        // The post count is taken after the dialog's own actions, so the comparison isolates
        // Apply.
        int posts = standIn.posts();
        apply(dialog);
        // A condition that never holds makes waitFor run all 100 rounds, about 5 s, giving any
        // late post time to arrive before the count is compared.
        waitFor(() -> false);
        assertEquals(posts, standIn.posts());
        assertEquals("#FF7E29", rowHex(0));
    }

    /**
     * Scrolls first so the position gets a view holder, then idles after the click so the
     * transaction adding the "color" fragment has run before the lookup.
     */
    private PickColorDialogFragment openRow(int position) {
        threads.scrollToPosition(position);
        idle();
        threads.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
        return (PickColorDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("color");
    }

    private String rowHex(int position) {
        // Idling first lets a rebind after Apply reach the row. The position must be laid out,
        // since findViewHolderForAdapterPosition returns null otherwise.
        idle();
        return ((TextView) threads.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.text_color_hex)).getText().toString();
    }

    private static EditText hexField(PickColorDialogFragment dialog) {
        return dialog.getDialog().findViewById(R.id.edt_color);
    }

    /**
     * Page 0 of the dialog's pager, found by FragmentPagerAdapter's tag, holds the Colors list.
     */
    private static RecyclerView colorList(PickColorDialogFragment dialog) {
        return (RecyclerView) dialog.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
    }

    /** The Colors tab's rows: headers by name, swatches by hex, the selected one marked with *. */
    private List<String> colors(PickColorDialogFragment dialog) {
        List<String> rows = new ArrayList<>();
        for (Object item : ((CollectionColorAdapter) colorList(dialog).getAdapter()).getData()) {
            // Example: a header becomes "Mauf colors" and a selected swatch becomes "#FF7E29*",
            // because toString(true) gives the '#'-prefixed hex.
            rows.add(item instanceof ItemCollectionHeader ? activity.getString(((ItemCollectionHeader) item).header)
                    : ((ItemCollectionColor) item).color.toString(true) + (((ItemCollectionColor) item).selected ? "*" : ""));
        }
        return rows;
    }

    private String selected(PickColorDialogFragment dialog) {
        List<String> rows = colors(dialog);
        // Only starred rows remain, so "[]" means nothing is selected.
        rows.removeIf(row -> !row.endsWith("*"));
        return rows.toString();
    }

    /**
     * Clicks the positive button, then idles so its click handling runs before the caller reads
     * anything.
     */
    private static void apply(PickColorDialogFragment dialog) {
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the RecyclerView, so this is the row's center in the
        // list's own coordinates, which is what the list's dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // The down and up events, 10 ms apart at one point, go through the list rather than the
        // row, so any touch listener on the list sees them.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static void idle() {
        // Runs only tasks already queued on the main looper and does not wait for background
        // threads; waitFor is used for those.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
