/*
 * Builds MainActivity under Robolectric against FacebookStandIn and reads the thread list back
 * through its rows. The tests cover the first page after login, paging when the list's end is
 * reached, and the toast shown when loading is refused while logged out. waitFor, which the other
 * activity tests also use, alternates main-looper idling with short sleeps so that results from
 * background threads get delivered.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeza.mauf.adapter.MessageThreadAdapter;
import com.calmeza.mauf.data.FacebookSession;
import com.calmeza.mauf.standin.FacebookStandIn;
import com.calmeza.mauf.view.MainActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final FacebookStandIn standIn = FacebookStandIn.start();

    @Test
    public void afterLoginTheRowsAreTheNewestThreads() {
        standIn.logIn();
        RecyclerView list = threadList();
        // The first page holds 20 threads.
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("Bea Santos #FF7E29 😍", row(list, 0));
        assertEquals("Weekend hike #44BEC7 ❤", row(list, 1));
        assertEquals("Carlos Ruiz default 👍", row(list, 2));
        list.scrollToPosition(0);
        // Pictures arrive after the text, so the test waits for 1 on row 0 and 3 on row 1.
        // pictures gives -1 while any avatar view in the row is still empty.
        waitFor(() -> pictures(list, 0) == 1 && pictures(list, 1) == 3);
        assertEquals(1, pictures(list, 0));
        assertEquals(3, pictures(list, 1));
    }

    @Test
    public void theListsEndAppendsOlderThreadsUntilAPageAddsNone() {
        standIn.logIn();
        RecyclerView list = threadList();
        // Showing the last of the 20 rows requests the next page, which adds 5 threads.
        list.scrollToPosition(19);
        waitFor(() -> list.getAdapter().getItemCount() == 25);
        assertEquals("Lu Moreno #E53935 😘", row(list, 24));
        waitFor(() -> false); // the empty third page arrives
        // Three posts: the first page, the 5-thread page and the empty page.
        assertEquals(3, standIn.posts());
        // Scrolling to the top and back to the end must send no further request once an empty page
        // has arrived.
        row(list, 0);
        row(list, 24);
        waitFor(() -> false);
        assertEquals(3, standIn.posts());
    }

    @Test
    public void aRefusedLoadShowsTheErrorSummary() {
        FacebookSession.formToken = null; // logged out: the help page gives no token
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You're not logged in", ShadowToast.getTextOfLatestToast());
    }

    private RecyclerView threadList() {
        RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.rv_threads);
        waitFor(() -> list.getAdapter() instanceof MessageThreadAdapter);
        return list;
    }

    /**
     * Scrolls and idles so the position has a view holder, then joins participants, color hex and
     * emoji with spaces.
     */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return text(row, R.id.text_participants) + " " + text(row, R.id.text_color_hex) + " " + text(row, R.id.text_thread_emoji);
    }

    /** How many of the row's avatar views show a picture, or -1 where it holds another count of views. */
    private static int pictures(RecyclerView list, int position) {
        ViewGroup avatars = list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.avatar_layout);
        int shown = 0;
        for (int i = 0; i < avatars.getChildCount(); i++) {
            shown += ((ImageView) avatars.getChildAt(i)).getDrawable() != null ? 1 : 0;
        }
        // Example: with 3 avatar views of which 2 have a drawable, shown is 2 and the result is
        // -1.
        return shown == avatars.getChildCount() ? shown : -1;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until condition holds, for at most 5 s. */
    static void waitFor(BooleanSupplier condition) {
        // Stops when the condition holds or after 100 rounds of 50 ms each. It never fails by
        // itself, so callers assert afterwards.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interruption fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
