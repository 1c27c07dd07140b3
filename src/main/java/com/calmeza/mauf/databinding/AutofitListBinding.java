/*
 * Binds a layout whose single view, at binding slot 0, is an AutofitRecyclerView, and exposes it
 * as autofitList. There are no variables or observed fields, so the dirty flag only tracks whether
 * the empty binding pass has run; invalidateAll() sets it again and schedules another empty pass.
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.calmeza.mauf.customview.AutofitRecyclerView;

public final class AutofitListBinding extends ViewDataBinding {
    public final AutofitRecyclerView autofitList;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because the one view is the root, which mapBindings finds by the tag the layout gives
     * it rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public AutofitListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 1 is the slot count; index 0 holds the root view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.autofitList = (AutofitRecyclerView) bindings[0];
        // Clears the binding tag once mapBindings has located the view.
        this.autofitList.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 1 is the only dirty bit. It lets the first pass run, then executeBindings() clears it
            // for good.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
