/*
 * List row for one emoji string. Its view type is TYPE_SELECTED or TYPE_NORMAL depending on a flag
 * that starts false and changes only through setSelected.
 */
package com.calmeza.mauf.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemEmoji implements MultiItemEntity {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SELECTED = 1;

    private String emoji;
    private boolean isSelected;

    public ItemEmoji(String emoji) {
        this.emoji = emoji;
        isSelected = false;
    }

    @Override
    public int getItemType() {
        return isSelected ? TYPE_SELECTED : TYPE_NORMAL;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getEmoji() {
        return emoji;
    }
}
