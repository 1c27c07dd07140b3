/*
 * Header row holding an int, always reported as TYPE_HEADER.
 */
package com.calmeza.mauf.model.item;

public class ItemCollectionHeader extends ItemCollection {
    public final int header;

    public ItemCollectionHeader(int header) {
        this.header = header;
    }

    @Override
    public int getItemType() {
        return TYPE_HEADER;
    }
}
