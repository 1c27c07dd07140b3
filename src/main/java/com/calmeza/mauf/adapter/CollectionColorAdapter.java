/*
 * Shows a flat list of collection items as section headers and color circles, with one layout per
 * item type registered in the constructor. The first time an item of the selected type is bound,
 * its adapter position is stored in selectedPosition. clearSelection uses that stored position to
 * reset the item's selected flag and request a rebind. setItemSelected sets or clears the flag on
 * any color position.
 */
package com.calmeza.mauf.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeza.mauf.R;
import com.calmeza.mauf.customview.ColorCircleView;
import com.calmeza.mauf.model.item.ItemCollection;
import com.calmeza.mauf.model.item.ItemCollectionColor;
import com.calmeza.mauf.model.item.ItemCollectionHeader;

import java.util.List;

public final class CollectionColorAdapter extends BaseMultiItemQuickAdapter<ItemCollection, BaseViewHolder> {
    /**
     * NO_POSITION (-1) means nothing is recorded; any value of 0 or more is an adapter position.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;

    public CollectionColorAdapter(List<ItemCollection> data) {
        super(data);
        addItemType(ItemCollection.TYPE_HEADER, R.layout.item_collection_header);
        addItemType(ItemCollection.TYPE_COLOR, R.layout.item_collection_color);
        addItemType(ItemCollection.TYPE_COLOR_SELECTED, R.layout.item_collection_color_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemCollection item) {
        switch (helper.getItemViewType()) {
            case ItemCollection.TYPE_HEADER: // header
                ItemCollectionHeader headerItem = (ItemCollectionHeader) item;
                helper.setText(R.id.text_collection_header, headerItem.header);
                break;

            // There is no break, so after recording the position this case falls through and the
            // circle is still painted. A position is taken only while the field is NO_POSITION;
            // for example, a selected item bound at 5 stores 5, and later selected binds leave it.
            case ItemCollection.TYPE_COLOR_SELECTED: // selected color, remembers its position on first bind
                if (selectedPosition == RecyclerView.NO_POSITION) {
                    selectedPosition = helper.getAdapterPosition();
                }
            case ItemCollection.TYPE_COLOR: // color
                ColorCircleView color = helper.getView(R.id.color_circle);
                ItemCollectionColor colorItem = (ItemCollectionColor) item;
                color.setColor(colorItem.color);
                break;
        }
    }

    public void clearSelection() {
        // Does nothing when no position is recorded, so calling it twice is harmless.
        if (selectedPosition >= 0) {
            setItemSelected(selectedPosition, false);
            selectedPosition = RecyclerView.NO_POSITION;
        }
    }

    /**
     * Negative positions, NO_POSITION included, are ignored. The item is cast to
     * ItemCollectionColor, so the position must point at a color, not a header.
     */
    public void setItemSelected(int position, boolean selected) {
        if (position >= 0) {
            ((ItemCollectionColor) getItem(position)).selected = selected;
            notifyItemChanged(position);
        }
    }

}
