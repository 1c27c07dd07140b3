/*
 * List row for one color; its view type switches between TYPE_COLOR and TYPE_SELECTED as the
 * mutable selected flag changes.
 */
package com.calmeza.mauf.model.item;

import com.calmeza.mauf.model.MaufColor;

import java.util.ArrayList;
import java.util.List;

public class ItemCollectionColor extends ItemCollection {
    public final MaufColor color;
    public boolean selected;

    public ItemCollectionColor(MaufColor color) {
        this.color = color;
        selected = false;
    }

    /**
     * Wraps each color in a new unselected row, keeping the input order; an empty list gives an
     * empty list.
     */
    public static List<ItemCollectionColor> wrap(List<MaufColor> colors) {
        List<ItemCollectionColor> list = new ArrayList<>();
        for (MaufColor color : colors) {
            list.add(new ItemCollectionColor(color));
        }

        return list;
    }

    @Override
    public int getItemType() {
        return selected ? TYPE_COLOR_SELECTED : TYPE_COLOR;
    }
}
