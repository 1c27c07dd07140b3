/*
 * Builds and caches lists of color items grouped under section headers, using string-array
 * resources and a recent-colors set in the preferences store. The static context must be set
 * before anything loads from resources. getRecentCollections builds its list on first call.
 * addRecentColor writes the store, rebuilds that cached list in place and nulls savedCollections.
 */
package com.calmeza.mauf.data;

import android.content.Context;
import android.support.annotation.StringRes;

import com.calmeza.mauf.R;
import com.calmeza.mauf.model.MaufColor;
import com.calmeza.mauf.model.item.ItemCollection;
import com.calmeza.mauf.model.item.ItemCollectionColor;
import com.calmeza.mauf.model.item.ItemCollectionHeader;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class ColorCollections {

    /**
     * Must be assigned before loadColorsFromArray is called.
     */
    public static Context context;

    public static List<ItemCollection> recentCollections;
    public static List<ItemCollection> savedCollections;
    public static List<ItemCollection> presetCollections;

    /**
     * Each string in the array resource becomes one MaufColor, in array order.
     */
    public static ArrayList<MaufColor> loadColorsFromArray(int arrayId) {
        List<String> allColors = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(arrayId)));
        ArrayList<MaufColor> colors = new ArrayList<>();

        for (String c : allColors)
            colors.add(new MaufColor(c));

        return colors;
    }

    public static List<ItemCollection> getRecentCollections() {
        if (recentCollections == null) {
            recentCollections = new ArrayList<>();

            LinkedHashSet<String> recentColors = new LinkedHashSet<>();
            // Copied into a new set, so the set returned by the store is not changed here.
            recentColors.addAll(Prefs.getStringSet("recent_colors", new LinkedHashSet<String>()));

            List<MaufColor> colors = new ArrayList<>();
            for (String hex : recentColors)
                colors.add(new MaufColor(hex));

            // An empty recent set adds nothing, not even a header, so the list stays empty.
            addColorSection(recentCollections, R.string.collection_recent, colors);
        }
        return recentCollections;
    }

    /**
     * Puts the color first in the recent colors, in the prefs store and in the Recent section; the
     * next color dialog lists them again.
     */
    public static void addRecentColor(MaufColor color) {
        LinkedHashSet<String> recentColors = new LinkedHashSet<>();
        // The new color is added first so it leads; addAll then skips it if the stored set already
        // holds it.
        recentColors.add(color.toString(true));
        recentColors.addAll(Prefs.getStringSet("recent_colors", new LinkedHashSet<String>()));
        Prefs.putStringSet("recent_colors", recentColors);

        List<MaufColor> colors = new ArrayList<>();
        colors.add(color);
        // If the list was not cached yet, this loads the set just written, which already holds the
        // color; the equality check drops it so it appears once, at the front.
        for (ItemCollection item : getRecentCollections()) {
            if (item instanceof ItemCollectionColor && !((ItemCollectionColor) item).color.equals(color))
                colors.add(((ItemCollectionColor) item).color);
        }
        // Cleared and refilled in place, so anyone holding this list sees the new contents.
        recentCollections.clear();
        addColorSection(recentCollections, R.string.collection_recent, colors);
        savedCollections = null;
    }

    public static void addColorSection(List<ItemCollection> colorItems, @StringRes int title, List<MaufColor> colors) {
        // An empty color list adds no header.
        if (colors.size() > 0) {
            colorItems.add(new ItemCollectionHeader(title));
            colorItems.addAll(ItemCollectionColor.wrap(colors));
        }
    }
}
