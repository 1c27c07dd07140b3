/*
 * Settings screen that listens on the default EventBus from onCreate until onDestroy. A
 * LanguageChangedEvent naming a language other than the stored one saves it, marks the intent,
 * updates the application locale and recreates the activity. A LogOutEvent logs an analytics event
 * and returns to WelcomeActivity.
 */
package com.calmeza.mauf.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.akexorcist.localizationactivity.LanguageSetting;
import com.calmeza.mauf.R;
import com.calmeza.mauf.event.LanguageChangedEvent;
import com.calmeza.mauf.event.LogOutEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_settings);
        setTitle(R.string.settings);

        // Show back-button
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // The subscription lasts until onDestroy, so events still arrive while the screen is
        // paused or stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Subscribe
    public void onEvent(LanguageChangedEvent event) {
        String newLanguage = event.language;

        // Both sides are compared in lower case, so "EN" against a stored "en" counts as no change
        // and nothing is recreated.
        if (!newLanguage.toLowerCase(Locale.getDefault())
                .equals(LanguageSetting.getLanguage())) {
            LanguageSetting.setLanguage(localizationDelegate.activity, newLanguage);
            for (Object listener : localizationDelegate.localeChangedListeners) {
            }
            // recreate comes last, so the new instance starts with the saved language and this
            // extra already in place.
            localizationDelegate.activity.getIntent().putExtra("activity_locale_changed", true);
            localizationDelegate.updateApplicationLocale();
            localizationDelegate.activity.recreate();
        }
    }

    @Subscribe
    public void onEvent(LogOutEvent event) {
        Analytics.logEvent("log_out", null);

        Intent intent = new Intent(this, WelcomeActivity.class);
        // CLEAR_TOP removes any activities above an existing WelcomeActivity in the task, and
        // finish also closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
