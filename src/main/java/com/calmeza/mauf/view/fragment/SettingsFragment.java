package com.calmeza.mauf.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.f;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.preference.d;
import android.support.v7.preference.n;

import com.akexorcist.localizationactivity.a_2;
import com.calmeza.mauf.R;
import com.calmeza.mauf.event.LanguageChangedEvent;
import com.calmeza.mauf.event.LogOutEvent;
import com.calmeza.mauf.view.ChangelogActivity;
import com.calmeza.mauf.view.TranslationsActivity;
import com.facebook.login.LoginManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Preference screen with a language picker and log-out, translations and changelog entries. It
 * listens for shared-preference changes only between onResume and onPause.
 */
public class SettingsFragment extends PreferenceFragmentCompat
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    private ListPreference languagePreference;
    private String[] languageNames, languageLocales;

    @Override
    public final void a() {
        // Preferences cannot be inflated until the preference manager exists, so calling this any
        // earlier fails loudly.
        if (this.a == null) {
            throw new RuntimeException("This should be called after super.onCreate.");
        }

        // Inflate the screen and install it; schedule binding when it changed
        PreferenceScreen screen = this.a.a(d, b());
        n preferenceManager = this.a;
        boolean changed;
        // Installing the same screen again is a no-op, so binding is not scheduled twice.
        if (screen != preferenceManager.c) {
            if (preferenceManager.c != null) {
                preferenceManager.c.i();
            }
            preferenceManager.c = screen;
            changed = true;
        } else {
            changed = false;
        }
        // Binding is flagged only for a new non-null screen. The message is posted only when c is
        // set and none is already queued.
        if (changed && screen != null) {
            b = true;
            if (c && !e.hasMessages(1)) {
                e.obtainMessage(1).sendToTarget();
            }
        }

        languagePreference = (ListPreference) findPreference("language");
        languageNames = getResources().getStringArray(R.array.languages);
        languageLocales = getResources().getStringArray(R.array.language_locales);

        // With no stored locale, the first entry of language_locales is the default.
        String language = a_2.b();
        if (language == null) {
            language = languageLocales[0];
        }
        languagePreference.u = language;
        languagePreference.a(language);
        // Shows the readable language name as the summary rather than the locale code.
        selectLanguage(language);

        // Returning true lets the new value be saved; the event carries it as a string.
        languagePreference.m = new d() {
            @Override
            public boolean a(Object newValue) {
                EventBus.a().c(new LanguageChangedEvent(newValue.toString()));
                return true;
            }
        };
    }

    /**
     * languages and language_locales are parallel arrays matched by index. An unknown locale
     * leaves the summary unchanged.
     */
    private void selectLanguage(String languageLocale) {
        for (int i = 0, length = languageLocales.length; i < length; i++) {
            if (languageLocale.equals(languageLocales[i])) {
                languagePreference.a((CharSequence) languageNames[i]);
                break;
            }
        }
    }

    @Override
    public final boolean onPreferenceTreeClick(Preference preference) {
        switch (preference.p) {
            case "log_out":
                f builder = new f(getContext());
                builder.a.h = builder.a.a.getText(R.string.confirm_log_out);
                // Logging out happens only from the confirm button; dismissing the dialog does
                // nothing.
                builder.a(R.string.log_out, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                LoginManager.getInstance().logOut();
                                EventBus.a().c(new LogOutEvent());
                            }
                        })
                        .a()
                        .c();
                // Returning true marks the click handled, so the default handling is skipped.
                return true;
            case "translations":
                startActivity(new Intent(getContext(), TranslationsActivity.class));
                return true;
            case "changelog":
                startActivity(new Intent(getContext(), ChangelogActivity.class));
                return true;
            default:
                return super.onPreferenceTreeClick(preference);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
    }

    @Override
    public void onPause() {
        // Unregistering here pairs with registering in onResume, so no callbacks arrive while
        // paused.
        a.b()
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        a.b()
                .registerOnSharedPreferenceChangeListener(this);
    }
}
