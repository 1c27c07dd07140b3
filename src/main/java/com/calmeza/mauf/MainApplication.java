package com.calmeza.mauf;

import android.app.Application;
import android.text.TextUtils;

import com.b.a.a.a_2;
import com.b.a.a.b;
import com.calmeza.mauf.data.ColorCollections;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.util.ArrayList;

/**
 * Color sections and the shared preferences store are set up once per process, before any screen
 * runs.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        ColorCollections.context = this;
        ColorCollections.presetCollections = new ArrayList<>();

        // Sections are added in order: the Mauf colors first, then the Facebook colors.
        ArrayList maufColors = ColorCollections.loadColorsFromArray(R.array.mauf_colors);
        ColorCollections.addColorSection(ColorCollections.presetCollections, R.string.collection_mauf, maufColors);

        ArrayList fbColors = ColorCollections.loadColorsFromArray(R.array.facebook_colors);
        ColorCollections.addColorSection(ColorCollections.presetCollections, R.string.collection_facebook, fbColors);

        // set up the app-wide shared preferences store
        b builder = new b();
        builder.b = this;
        builder.c = 0;
        builder.a = getPackageName();
        builder.d = true;
        if (builder.b == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        if (TextUtils.isEmpty(builder.a)) {
            builder.a = builder.b.getPackageName();
        }
        if (builder.d) {
            // With d set, the file name is the package name plus a suffix, e.g.
            // com.calmeza.mauf_preferences.
            builder.a = builder.a + "_preferences";
        }
        // A mode of -1 falls back to 0; c is already 0 here.
        if (builder.c == -1) {
            builder.c = 0;
        }
        // The opened SharedPreferences is kept in a static field for app-wide use.
        a_2.a = builder.b.getSharedPreferences(builder.a, builder.c);
    }
}
