// Stand-in for LocalizationActivity's base activity (not served for the support library): every
// activity built on it is created in the chosen language, and one created before the language
// changed is recreated in the new one when it resumes.
package com.akexorcist.localizationactivity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public abstract class LocalizationActivity extends AppCompatActivity {
    protected final LocalizationActivityDelegate localizationDelegate = new LocalizationActivityDelegate(this);
    private String createdLanguage;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base.createConfigurationContext(LocalizationActivityDelegate.localized(base)));
        createdLanguage = LanguageSetting.getLanguage();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!createdLanguage.equals(LanguageSetting.getLanguage())) {
            recreate();
        }
    }
}
