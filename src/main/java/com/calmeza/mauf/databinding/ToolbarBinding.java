package com.calmeza.mauf.databinding;

import android.databinding.g;
import android.databinding.p;
import android.databinding.r;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for the toolbar layout. It is also included by LoginBinding and ThreadListBinding, which
 * mark it dirty from their own constructors.
 */
public final class ToolbarBinding extends p {
    public final Toolbar toolbar;
    private long mDirtyFlags = -1L;

    private static final r sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ToolbarBinding(g bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        a(root);
        // Sets the start flag and calls d(), the same steps the other constructors take inline.
        markDirty();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean a(int localFieldId, int bindingIndex) {
        return false;
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Public so including bindings can force the toolbar's first pass together with their own.
     * Each call resets the flags to exactly 1 rather than adding a bit.
     */
    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        d();
    }
}
