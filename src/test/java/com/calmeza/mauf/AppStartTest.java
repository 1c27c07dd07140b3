/*
 * Checks app start under Robolectric. The preset color collections must hold a header and the mauf
 * colors, then a header and the facebook colors. The Prefs store must write to the app's default
 * shared preferences file. DebugActivity must finish itself during setup.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.model.MaufColor;
import com.calmeza.mauf.model.item.ItemCollection;
import com.calmeza.mauf.model.item.ItemCollectionColor;
import com.calmeza.mauf.model.item.ItemCollectionHeader;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startSetsUpPresetSectionsAndPrefsStore() {
        Application app = RuntimeEnvironment.getApplication();
        String[] mauf = app.getResources().getStringArray(R.array.mauf_colors);
        String[] facebook = app.getResources().getStringArray(R.array.facebook_colors);
        List<ItemCollection> sections = ColorCollections.presetCollections;

        // Two headers plus one entry per color: with 5 mauf and 7 facebook colors the list holds
        // 14 items.
        assertEquals(mauf.length + facebook.length + 2, sections.size());
        assertEquals(R.string.collection_mauf, ((ItemCollectionHeader) sections.get(0)).header);
        assertEquals(new MaufColor(mauf[0]), ((ItemCollectionColor) sections.get(1)).color);
        // The facebook header comes right after the mauf colors, at index mauf.length + 1.
        assertEquals(R.string.collection_facebook, ((ItemCollectionHeader) sections.get(mauf.length + 1)).header);
        assertEquals(new MaufColor(facebook[0]), ((ItemCollectionColor) sections.get(mauf.length + 2)).color);

        Prefs.putString("probe", "kept");
        // The value must appear in the file named com.calmeza.mauf_preferences, so Prefs has to be
        // set up on that file at start.
        assertEquals("kept", app.getSharedPreferences("com.calmeza.mauf_preferences", Context.MODE_PRIVATE)
                .getString("probe", null));
    }

    @Test
    public void debugScreenClosesItself() {
        assertTrue(org.robolectric.Robolectric.buildActivity(com.calmeza.mauf.view.DebugActivity.class)
                .setup().get().isFinishing());
    }
}
