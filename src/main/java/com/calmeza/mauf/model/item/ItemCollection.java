/*
 * Base for rows in the color list; each subclass returns one of the three view-type constants.
 */
package com.calmeza.mauf.model.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class ItemCollection implements MultiItemEntity {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_COLOR = 1;
    public static final int TYPE_COLOR_SELECTED = 2;

}
