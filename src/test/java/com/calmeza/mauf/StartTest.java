package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.model.item.ItemCollectionColor;
import com.calmeza.mauf.model.item.ItemCollectionHeader;
import com.calmeza.mauf.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsWithPresetSections() {
        assertTrue(ColorCollections.presetCollections.get(0) instanceof ItemCollectionHeader);
        assertEquals(R.string.collection_mauf, ((ItemCollectionHeader) ColorCollections.presetCollections.get(0)).header);
        assertTrue(ColorCollections.presetCollections.get(1) instanceof ItemCollectionColor);
    }

    @Test
    public void welcomeStarts() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(activity.getSupportActionBar());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
