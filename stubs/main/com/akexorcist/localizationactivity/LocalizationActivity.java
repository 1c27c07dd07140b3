// Stand-in for LocalizationActivity's base activity (not served for the support library): every
// activity built on it is created in the chosen language.
package com.akexorcist.localizationactivity;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public abstract class LocalizationActivity extends AppCompatActivity {
    protected final b a = new b(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base.createConfigurationContext(b.localized(base)));
    }
}
