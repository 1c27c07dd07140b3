// Stand-in for LocalizationActivity's activity delegate (not served for the support library): shows
// an activity's resources in the chosen language.
package com.akexorcist.localizationactivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class LocalizationActivityDelegate {
    public final Activity activity;
    /**
     * Listeners told before the language changes.
     */
    public final List<Object> localeChangedListeners = new ArrayList<>();

    LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * Applies the chosen language to the application's resources too, so that screens and
     * services outside this activity read it.
     */
    public void updateApplicationLocale() {
        Context app = activity.getApplicationContext();
        app.getResources().updateConfiguration(localized(app), app.getResources().getDisplayMetrics());
    }

    static Configuration localized(Context context) {
        LanguageSetting.load(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(LanguageSetting.getLanguage()));
        return config;
    }
}
