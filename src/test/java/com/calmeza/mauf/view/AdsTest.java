/*
 * Checks that starting MainActivity under Robolectric gives the banner a request and shows the
 * interstitial once, by reading what the stub ad classes record.
 */
package com.calmeza.mauf.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void theBannerLoadsAndTheInterstitialShowsOnceLoaded() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.binding.adView.loaded);
        assertEquals(activity.getString(com.calmeza.mauf.R.string.interstitial_ad_unit_id), activity.interstitial.a.f);
        // The stub ad classes report each load to their listener at once, so one show is already
        // counted when setup returns.
        assertEquals(1, activity.interstitial.a.e.shown);
    }
}
