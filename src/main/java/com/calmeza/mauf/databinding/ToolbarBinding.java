/*
 * Binds a layout whose root is a support Toolbar, exposed as toolbar; LoginBinding and
 * ThreadListBinding include it as a child and run it from their own passes. It has no variables or
 * observed fields, so its single dirty bit only gates an empty pass.
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

public final class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot; index 0 is the Toolbar root, found by its layout tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the start flag and calls requestRebind(), the same steps the other constructors take
        // inline.
        invalidateAll();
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
            // Clearing to 0 makes hasPendingBindings() false, which the including bindings consult
            // for their own result.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // When this binding is contained in another, the request is routed to that parent binding.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
