/*
 * Reads the bundled translations JSON as UTF-8 into a list of Translation objects with Gson and
 * shows it in a vertical list through TranslationAdapter, with an up button when the screen has an
 * action bar.
 */
package com.calmeza.mauf.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;

import com.calmeza.mauf.R;
import com.calmeza.mauf.adapter.TranslationAdapter;
import com.calmeza.mauf.databinding.RecyclerBinding;
import com.calmeza.mauf.model.Translation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

/**
 * The languages the app ships, each with its translators, as listed in res/raw/translations.json.
 */
public class TranslationsActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        RecyclerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_translations);
        setTitle(R.string.translations);

        // Show back-button
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so the up button is
        // enabled only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The anonymous TypeToken subclass keeps the List<Translation> element type at run time,
        // which Gson needs in order to build Translation objects rather than generic maps.
        List<Translation> translations = new Gson().fromJson(
                new InputStreamReader(getResources().openRawResource(R.raw.translations), Charset.forName("UTF-8")),
                new TypeToken<List<Translation>>() {
                }.getType());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TranslationAdapter(translations));
    }
}
