package com.calmeza.mauf.view;

public class TranslationsActivity extends BaseActivity {
}
