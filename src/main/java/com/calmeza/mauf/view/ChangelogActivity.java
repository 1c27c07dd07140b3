/*
 * Screen showing the changelog layout under a changelog title, with the up button turned on when
 * an action bar exists.
 */
package com.calmeza.mauf.view;

import android.os.Bundle;
import android.support.v7.app.ActionBar;

import com.calmeza.mauf.R;

public class ChangelogActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changelog);
        setTitle(R.string.changelog);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
