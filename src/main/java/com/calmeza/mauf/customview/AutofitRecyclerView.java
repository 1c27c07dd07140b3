/*
 * A RecyclerView that lays its items out in a grid whose column count follows its measured width.
 * Each constructor reads an optional columnWidth attribute in pixels and then installs a
 * GridLayoutManager with one span. After every measure pass, the span count is recomputed as the
 * width divided by columnWidth, with a floor of one. Without the attribute, the grid stays at one
 * column.
 */
package com.calmeza.mauf.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutofitRecyclerView extends RecyclerView {

    private GridLayoutManager layoutManager;

    /**
     * -1 means no column width was given, so onMeasure leaves the span count alone.
     */
    private int columnWidth = -1;

    public AutofitRecyclerView(Context context) {
        super(context);
        setupLayoutManager(context, null);
    }

    public AutofitRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupLayoutManager(context, attrs);
    }

    public AutofitRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayoutManager(context, attrs);
    }

    private void setupLayoutManager(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attrsArray = {
                    android.R.attr.columnWidth
            };
            TypedArray array = context.obtainStyledAttributes(attrs, attrsArray);
            // A missing attribute yields -1, which keeps the one-column default.
            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        layoutManager = new GridLayoutManager(getContext(), 1);
        setLayoutManager(layoutManager);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);

        if (columnWidth > 0) {
            // Integer division floors the result: 1000 px wide with 300 px columns gives 3 spans,
            // and 200 px wide gives 0, which is raised to 1.
            int spanCount = Math.max(1, getMeasuredWidth() / columnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }
}
