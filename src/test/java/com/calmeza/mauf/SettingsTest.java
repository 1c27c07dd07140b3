/*
 * Exercises SettingsActivity, the translations and changelog screens, and MainActivity's changelog
 * dialog under Robolectric. Preferences are reached through settingsFragment, which finds the
 * PreferenceFragmentCompat by its container id. Most tests take their ActivityController down
 * through pause, stop and destroy. The language test resets the language to English in a finally
 * block, so later tests still read English text. The log-out test sets a Facebook AccessToken
 * first and then follows the started intent into WelcomeActivity.
 */
package com.calmeza.mauf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.akexorcist.localizationactivity.LanguageSetting;
import com.calmeza.mauf.view.ChangelogActivity;
import com.calmeza.mauf.view.MainActivity;
import com.calmeza.mauf.view.SettingsActivity;
import com.calmeza.mauf.view.TranslationsActivity;
import com.calmeza.mauf.view.WelcomeActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static PreferenceFragmentCompat settingsFragment(SettingsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_settings);
    }

    @Test
    public void languageChangeRecreatesSettingsInSpanish() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        try {
            assertEquals("English", settingsFragment(controller.get()).findPreference("language").getSummary());
            // callChangeListener only runs the preference's listener with "es"; it does not go
            // through the preference's own UI.
            settingsFragment(controller.get()).findPreference("language").callChangeListener("es");
            // controller.get() is read again after idling because the test expects it to return
            // the recreated activity, which holds a new settings fragment.
            shadowOf(Looper.getMainLooper()).idle();

            SettingsActivity recreated = controller.get();
            assertEquals("Ajustes", recreated.getTitle().toString());
            assertEquals("Idioma", settingsFragment(recreated).findPreference("language").getTitle());
            assertEquals("Español", settingsFragment(recreated).findPreference("language").getSummary());
        } finally {
            // The reset runs even when an assertion fails, so the Spanish setting cannot reach
            // later tests.
            LanguageSetting.setLanguage(controller.get(), "en");
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void logOutReturnsToWelcomeLoggedOut() {
        // A current AccessToken is set so there is a session for log-out to clear.
        AccessToken.setCurrentAccessToken(new AccessToken("token", FacebookSdk.getApplicationId(), "1",
                null, null, null, null, null, null));
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        settingsFragment(controller.get()).findPreference("log_out").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(AccessToken.getCurrentAccessToken());
        // Log-out must finish the settings screen and start WelcomeActivity.
        assertTrue(controller.get().isFinishing());
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // Welcome is built from the exact intent that settings sent. It must stay open, with its
        // login button visible.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup();
        assertFalse(welcome.get().isFinishing());
        assertEquals(View.VISIBLE, welcome.get().findViewById(R.id.btn_fb_login).getVisibility());
        welcome.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    @Test
    public void translationsListLanguagesWithTranslators() {
        ActivityController<TranslationsActivity> controller = Robolectric.buildActivity(TranslationsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is the first child of the content view.
        RecyclerView list = (RecyclerView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // Two laid-out rows, one per language.
        assertEquals(2, list.getChildCount());
        assertEquals("English", ((TextView) list.getChildAt(0).findViewById(R.id.text_language)).getText().toString());
        assertEquals("Español", ((TextView) list.getChildAt(1).findViewById(R.id.text_language)).getText().toString());
        assertEquals("Mauf developers", ((TextView) list.getChildAt(1).findViewById(R.id.text_translators)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void changelogListsItsRows() throws InterruptedException {
        ActivityController<ChangelogActivity> controller = Robolectric.buildActivity(ChangelogActivity.class).setup();
        RecyclerView list = (RecyclerView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
        // The library parses the file in an AsyncTask.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            // Polls up to 50 times at 100 ms, about 5 s, stopping once any row is laid out.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Six items in all, mixing version headers (chg_headerVersion) and change rows (chg_text).
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("Version 1.0", ((TextView) list.getChildAt(0).findViewById(R.id.chg_headerVersion)).getText().toString());
        assertEquals("Change the color and the emoji of a conversation", ((TextView) list.getChildAt(3).findViewById(R.id.chg_text)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void changelogDialogShownOncePerVersion() {
        // The first MainActivity is expected to show the changelog and the second not, so whatever
        // marks the version as seen must persist between activities.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(first.get().getSupportFragmentManager().findFragmentByTag("changelog"));
        first.pause().stop().destroy();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(second.get().getSupportFragmentManager().findFragmentByTag("changelog"));
        second.pause().stop().destroy();
    }
}
