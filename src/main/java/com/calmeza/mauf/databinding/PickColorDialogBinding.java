/*
 * Binds a color-picking dialog layout: finds six views by resource id (two ColorCircleViews, a
 * ColorEditText, a bottom layout, a TabLayout and a LockableViewPager) and exposes them as fields.
 * A static inflate() builds it from R.layout.dialog_pick_color without a parent. There are no
 * variables or observed fields; the single dirty bit only gates an empty pass.
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.calmeza.mauf.R;
import com.calmeza.mauf.customview.ColorCircleView;
import com.calmeza.mauf.customview.ColorEditText;
import com.calmeza.mauf.customview.LockableViewPager;

public final class PickColorDialogBinding extends ViewDataBinding {
    public final ColorCircleView copiedColorView;
    public final ColorCircleView initColorView;
    public final ColorEditText colorEditText;
    public final RelativeLayout bottomLayout;
    private final RelativeLayout rootLayout;
    public final TabLayout tabLayout;
    public final LockableViewPager viewPager;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are filled from these ids; slot 0 is the root, found by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_bottom, 1);
        sViewsWithIds.put(R.id.edt_color, 2);
        sViewsWithIds.put(R.id.color_copied, 3);
        sViewsWithIds.put(R.id.color_init, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public PickColorDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 must stay one more than the highest slot used, 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.copiedColorView = (ColorCircleView) bindings[3];
        this.initColorView = (ColorCircleView) bindings[4];
        this.colorEditText = (ColorEditText) bindings[2];
        this.bottomLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root carries a lookup tag to clear; the id-mapped views have none.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[5];
        this.viewPager = (LockableViewPager) bindings[6];
        setRootTag(root);
        synchronized (this) {
            // 1 marks the first pass as due; executeBindings() clears it and only invalidateAll()
            // sets it again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With a null parent and attachToRoot false, the root gets no layout parameters from a
     * container and must be attached by the caller.
     */
    public static PickColorDialogBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pick_color, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
