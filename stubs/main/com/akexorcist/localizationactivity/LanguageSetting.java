// Stand-in for LocalizationActivity's language setting (not served for the support library): keeps
// the chosen language in its own SharedPreferences file, with a default language beside it.
package com.akexorcist.localizationactivity;

import android.content.Context;

import java.util.Locale;

public final class LanguageSetting {
    private static final String PREFS = "localization";
    private static final String KEY_LANGUAGE = "language";

    private static String defaultLanguage = Locale.ENGLISH.getLanguage();
    private static String language;

    /**
     * Sets the language used while none has been chosen.
     */
    public static void setDefaultLanguage(String newDefaultLanguage) {
        defaultLanguage = newDefaultLanguage;
    }

    /**
     * The chosen language, or the default one.
     */
    public static String getLanguage() {
        return language != null ? language : defaultLanguage;
    }

    /**
     * Stores the chosen language.
     */
    public static void setLanguage(Context context, String newLanguage) {
        language = newLanguage;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, newLanguage).apply();
    }

    static void load(Context context) {
        if (language == null) {
            language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        }
    }
}
