/*
 * Shows PickEmojiDialogFragment for a single thread, parsed from JSON inside a bare
 * AppCompatActivity with no network or login. It checks where the pager opens, what the tabs show
 * and what a tap on an emoji reports. The thread goes through Gson with lower-case-underscore
 * naming, then through postProcess, before newInstance receives it. The listener is assigned
 * before show so that the pick is captured. After the tap, the test expects the same thread object
 * and the first emoji of the open group back, and the fragment removed.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.data.EmojiGroups;
import com.calmeza.mauf.model.item.ItemEmoji;
import com.calmeza.mauf.view.dialog.EmojiPickListener;
import com.calmeza.mauf.view.dialog.PickEmojiDialogFragment;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EmojiDialogTest {
    /** A plain host with the app's theme. */
    public static class HostActivity extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // setTheme must come before super.onCreate, so that AppCompat widgets inflated later
            // get the app's theme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void opensOnTheCurrentEmojisGroupAndReportsAPick() {
        // Gson's fromJson on a String reads leniently, which accepts the single quotes.
        // LOWER_CASE_WITH_UNDERSCORES maps keys such as thread_key onto camel-case fields.
        MessageThreadNode thread = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()
                .fromJson("{'thread_key': {'thread_fbid': '7'}, 'thread_type': 'GROUP', 'name': 'Friends',"
                        + " 'customization_info': {'emoji': '\ud83d\ude0d'}, 'all_participants': {'nodes': []}}", MessageThreadNode.class);
        thread.postProcess();
        AppCompatActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        PickEmojiDialogFragment dialog = PickEmojiDialogFragment.newInstance(thread);
        final List<Object> picked = new ArrayList<>();
        // Records the thread and the emoji in call order, so one assertEquals checks both.
        dialog.listener = new EmojiPickListener() {
            @Override
            public void onEmojiPicked(MessageThreadNode t, String emoji) {
                picked.addAll(Arrays.asList(t, emoji));
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "emoji");
        // Idling runs the show transaction and the first layout, so the dialog's views can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();

        // 😍 is not in the first group; the pager opens on its group, whose tab shows the group's
        // icon, with its cell selected.
        ViewPager pager = dialog.getDialog().findViewById(R.id.view_pager);
        int page = pager.getCurrentItem();
        // A page above 0 shows the pager moved off the first group to the current emoji's group.
        assertTrue(page > 0);
        TabLayout tabs = dialog.getDialog().findViewById(R.id.tab_layout);
        // There is one tab per group, each with a custom TextView holding that group's icon text.
        assertEquals(EmojiGroups.emojiGroups.size(), tabs.getTabCount());
        assertEquals(EmojiGroups.emojiGroups.get(page).icon, ((TextView) tabs.getTabAt(page).getCustomView()).getText().toString());
        List<String> emojis = EmojiGroups.emojiGroups.get(page).emojis;
        RecyclerView list = (RecyclerView) dialog.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + page).getView();
        // Child index equals the emoji's index in the group only while the grid is laid out from
        // its first item.
        View selected = list.getChildAt(emojis.indexOf("\ud83d\ude0d"));
        assertEquals("\ud83d\ude0d", ((TextView) selected).getText().toString());
        // The current emoji is bound with the TYPE_SELECTED view type rather than the plain one.
        assertEquals(ItemEmoji.TYPE_SELECTED, list.getChildViewHolder(selected).getItemViewType());

        View first = list.getChildAt(0);
        // Taps the center of the first cell as a down and an up event dispatched through the grid.
        float x = first.getLeft() + first.getWidth() / 2f, y = first.getTop() + first.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The listener must receive the same thread instance and the group's first emoji, in that
        // order.
        assertEquals(Arrays.asList(thread, emojis.get(0)), picked);
        // The dialog is expected to remove itself once an emoji is picked.
        assertFalse(dialog.isAdded());
    }
}
