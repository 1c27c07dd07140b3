/*
 * Backs a two-tab pager for a single MaufColor. Page 0 is a ColorCollectionFragment and page 1 a
 * ColorPickerFragment, each built from the same color. Tab titles are read from string resources
 * once, in the constructor.
 */
package com.calmeza.mauf.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calmeza.mauf.R;
import com.calmeza.mauf.model.MaufColor;
import com.calmeza.mauf.view.fragment.ColorCollectionFragment;
import com.calmeza.mauf.view.fragment.ColorPickerFragment;

public final class ColorPagerAdapter extends FragmentPagerAdapter {
    private MaufColor color;
    private String titles[];

    public ColorPagerAdapter(Context context, FragmentManager fm, MaufColor color) {
        super(fm);
        this.color = color;
        titles = new String[]{
                context.getString(R.string.tab_colors),
                context.getString(R.string.tab_custom),
        };
    }

    @Override
    public int getCount() {
        // This must stay equal to the length of titles, since getPageTitle indexes that array
        // directly.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Every position other than 0 gets the picker.
        if (position == 0) {
            return ColorCollectionFragment.newInstance(color);
        } else {
            return ColorPickerFragment.newInstance(color);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

}
