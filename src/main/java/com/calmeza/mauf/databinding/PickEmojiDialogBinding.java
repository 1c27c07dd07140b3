package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeza.mauf.R;

public final class PickEmojiDialogBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final TextView copyrightText;
    public final ViewPager viewPager;

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.text_copyright, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public PickEmojiDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots cover indices 0 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.copyrightText = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        synchronized (this) {
            // 1 keeps hasPendingBindings() true until the first pass clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public static PickEmojiDialogBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so no container layout parameters are applied and the view is left
        // unattached.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pick_emoji, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        // Returns false: zero observed fields were registered, so there is nothing to mark dirty.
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
