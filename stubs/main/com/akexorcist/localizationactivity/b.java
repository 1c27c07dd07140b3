// Stand-in for LocalizationActivity's activity delegate (not served for the support library): shows
// an activity's resources in the chosen language.
package com.akexorcist.localizationactivity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class b {
    public final Activity c;
    /**
     * Listeners told before the language changes.
     */
    public final List<Object> d = new ArrayList<>();

    b(Activity activity) {
        c = activity;
    }

    /**
     * Applies the chosen language to the application's resources too, so that screens and
     * services outside this activity read it.
     */
    public void a() {
        Context app = c.getApplicationContext();
        app.getResources().updateConfiguration(localized(app), app.getResources().getDisplayMetrics());
    }

    static Configuration localized(Context context) {
        a_2.load(context);
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(a_2.b()));
        return config;
    }
}
