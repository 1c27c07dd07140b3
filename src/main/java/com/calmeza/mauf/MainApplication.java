/*
 * Sets up the process-wide state that the rest of the app reads through static fields, once,
 * before any activity starts. In order, it starts the Facebook SDK and app-event logging, hands a
 * context and the clipboard service to ColorCollections and ClipboardState, and builds the preset
 * color sections from two color arrays. It then configures the Prefs store, registers the Ionicons
 * font and parses the emoji groups from a raw JSON resource. These are plain static assignments,
 * so they hold only after this onCreate has run.
 */
package com.calmeza.mauf;

import android.app.Application;
import android.content.ClipboardManager;
import android.text.TextUtils;

import com.pixplicity.easyprefs.library.Prefs;
import com.calmeza.mauf.data.ClipboardState;
import com.calmeza.mauf.data.ColorCollections;
import com.calmeza.mauf.data.EmojiGroups;
import com.calmeza.mauf.data.EmojiGroupsTypeToken;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.joanzapata.iconify.Iconify;
import com.joanzapata.iconify.fonts.IoniconsModule;

import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK is initialized before app events are activated on the next line.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        ColorCollections.context = this;
        ClipboardState.clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // A new empty list is assigned before the two addColorSection calls below receive it.
        ColorCollections.presetCollections = new ArrayList<>();

        ArrayList maufColors = ColorCollections.loadColorsFromArray(R.array.mauf_colors);
        ColorCollections.addColorSection(ColorCollections.presetCollections, R.string.collection_mauf, maufColors);

        ArrayList fbColors = ColorCollections.loadColorsFromArray(R.array.facebook_colors);
        ColorCollections.addColorSection(ColorCollections.presetCollections, R.string.collection_facebook, fbColors);

        // set up the app-wide shared preferences store
        Prefs.Builder builder = new Prefs.Builder();
        builder.setContext(this);
        builder.setMode(0);
        builder.setPrefsName(getPackageName());
        // With the default store used, the file name is the package name plus a suffix, e.g.
        // com.calmeza.mauf_preferences.
        builder.setUseDefaultSharedPreference(true);
        builder.build();

        // The row icons come from the Ionicons font.
        Iconify.with(new IoniconsModule());

        // The emoji dialog's groups, shipped in res/raw.
        InputStreamReader emojiReader = new InputStreamReader(getResources().openRawResource(R.raw.emoji_groups), Charset.forName("UTF-8"));
        // The TypeToken subclass carries the generic list type that a plain Class cannot, because
        // of erasure. Malformed JSON makes Gson throw here, during application start.
        EmojiGroups.emojiGroups = new Gson().fromJson(emojiReader, new EmojiGroupsTypeToken().getType());
    }
}
