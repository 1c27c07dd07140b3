/*
 * Lists translation credits, one row per Translation, showing its language name and its
 * translators joined into a single line.
 */
package com.calmeza.mauf.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeza.mauf.R;
import com.calmeza.mauf.model.Translation;

import java.util.List;

public final class TranslationAdapter extends BaseQuickAdapter<Translation, BaseViewHolder> {

    public TranslationAdapter(List<Translation> data) {
        super(R.layout.item_translation, data);
    }

    /**
     * TextUtils.join puts ", " only between elements, so [a, b] becomes "a, b", and an empty list
     * gives an empty line.
     */
    @Override
    protected void convert(BaseViewHolder helper, Translation item) {
        ((TextView) helper.getView(R.id.text_language)).setText(item.name);
        ((TextView) helper.getView(R.id.text_translators)).setText(TextUtils.join(", ", item.translators));
    }
}
