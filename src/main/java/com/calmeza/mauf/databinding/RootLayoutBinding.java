package com.calmeza.mauf.databinding;

import android.databinding.g;
import android.databinding.p;
import android.databinding.r;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Binding for a layout holding only a root RelativeLayout. It has no observed fields, and a(int,
 * int) never reports a change.
 */
public final class RootLayoutBinding extends p {
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    private static final r sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public RootLayoutBinding(g bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        a(root);
        synchronized (this) {
            // 1 is the only dirty bit used. b() just clears it, and nothing in this class sets it
            // again.
            this.mDirtyFlags = 1L;
        }
        d();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
}
