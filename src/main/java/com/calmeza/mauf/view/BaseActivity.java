package com.calmeza.mauf.view;

import android.view.ViewGroup;

import com.akexorcist.localizationactivity.LocalizationActivity;

/**
 * Base of every screen: each is shown in the language chosen in the settings.
 */
public class BaseActivity extends LocalizationActivity {
    /**
     * The container whose first child CenterContentTask centers; no layout of the app names one.
     */
    ViewGroup contentContainer;
}
