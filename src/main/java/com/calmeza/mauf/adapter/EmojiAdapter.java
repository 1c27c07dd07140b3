/*
 * Shows each emoji item in a grid cell and picks the normal or selected layout from the item type.
 * Both layouts are bound the same way, by setting the emoji on their text view.
 */
package com.calmeza.mauf.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeza.mauf.R;
import com.calmeza.mauf.customview.EmojiTextView;
import com.calmeza.mauf.model.item.ItemEmoji;

import java.util.List;

public final class EmojiAdapter extends BaseMultiItemQuickAdapter<ItemEmoji, BaseViewHolder> {

    public EmojiAdapter(List<ItemEmoji> data) {
        super(data);
        addItemType(ItemEmoji.TYPE_NORMAL, R.layout.item_emoji);
        addItemType(ItemEmoji.TYPE_SELECTED, R.layout.item_emoji_selected);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemEmoji item) {
        // Both layouts need an EmojiTextView with id text_emoji, since this one lookup serves
        // either type.
        EmojiTextView text = helper.getView(R.id.text_emoji);
        text.setText(item.getEmoji());
    }

}
