/*
 * Activity that runs only the base setup and then finishes at once.
 */
package com.calmeza.mauf.view;

import android.os.Bundle;

public class DebugActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
