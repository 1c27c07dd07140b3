/*
 * Builds the settings screen from the preferences XML resource, keeps the language list preference
 * in step with the locale that LanguageSetting reports, and turns taps on a few keyed preferences
 * into actions. When the user picks a language, a LanguageChangedEvent is posted on the default
 * EventBus. A confirmed log-out clears the Facebook login and then posts a LogOutEvent. The
 * fragment listens for shared-preference changes only between onResume and onPause, and that
 * callback does nothing.
 */
package com.calmeza.mauf.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import com.akexorcist.localizationactivity.LanguageSetting;
import com.calmeza.mauf.R;
import com.calmeza.mauf.event.LanguageChangedEvent;
import com.calmeza.mauf.event.LogOutEvent;
import com.calmeza.mauf.view.ChangelogActivity;
import com.calmeza.mauf.view.TranslationsActivity;
import com.facebook.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private ListPreference languagePreference;
    /**
     * These are parallel arrays from resources, so the display name at index i belongs to the
     * locale code at index i; selectLanguage depends on this pairing.
     */
    private String[] languageNames, languageLocales;

    @Override
    public final void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);

        languagePreference = (ListPreference) findPreference("language");
        languageNames = getResources().getStringArray(R.array.languages);
        languageLocales = getResources().getStringArray(R.array.language_locales);

        // When no language is stored, the first entry of the locale array is the fallback, so that
        // entry acts as the default.
        String language = LanguageSetting.getLanguage();
        if (language == null) {
            language = languageLocales[0];
        }
        languagePreference.setDefaultValue(language);
        languagePreference.setValue(language);
        // The summary is set once here from the starting value; the change listener below does not
        // call selectLanguage.
        selectLanguage(language);

        languagePreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Returning true lets the ListPreference keep newValue as its stored value.
                EventBus.getDefault().post(new LanguageChangedEvent(newValue.toString()));
                return true;
            }
        });
    }

    /**
     * This is a linear search for the locale, copying the name at the same index into the summary.
     * For example, with locales {"en","es"} and names {"English","Español"}, "es" matches at index
     * 1 and the summary becomes "Español". With no match, the summary is left unchanged.
     */
    private void selectLanguage(String languageLocale) {
        for (int i = 0, length = languageLocales.length; i < length; i++) {
            if (languageLocale.equals(languageLocales[i])) {
                languagePreference.setSummary(languageNames[i]);
                break;
            }
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        // The key must be non-null, since a switch on a null String throws NullPointerException.
        switch (preference.getKey()) {
            case "log_out":
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(builder.getContext().getText(R.string.confirm_log_out));
                builder.setPositiveButton(R.string.log_out, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The Facebook session is cleared before the event is posted, so
                                // subscribers react after the logout call has run. Cancel passes a
                                // null listener, which just dismisses the dialog.
                                LoginManager.getInstance().logOut();
                                EventBus.getDefault().post(new LogOutEvent());
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
                // Returning true marks the click as handled, so the superclass does not process it
                // again.
                return true;
            case "translations":
                startActivity(new Intent(getContext(), TranslationsActivity.class));
                return true;
            case "changelog":
                startActivity(new Intent(getContext(), ChangelogActivity.class));
                return true;
            default:
                // Any other key gets the default preference handling.
                return super.onPreferenceTreeClick(preference);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }

    @Override
    public void onPause() {
        // This unregisters before super.onPause, mirroring onResume, which registers after
        // super.onResume.
        getPreferenceManager().getSharedPreferences()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceManager().getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(this);
    }
}
