package com.calmeza.mauf.databinding;

import android.databinding.g;
import android.databinding.p;
import android.databinding.r;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding whose single view is the root RecyclerView, with no bound expressions and no observed
 * fields.
 */
public final class RecyclerBinding extends p {
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;

    private static final r sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public RecyclerBinding(g bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        a(root);
        synchronized (this) {
            // Starting at 1 lets the first pass run. b() then clears it, and nothing in this class
            // sets it again.
            this.mDirtyFlags = 1L;
        }
        d();
    }

    @Override
    protected boolean a(int localFieldId, int bindingIndex) {
        // With 0 observed fields passed to super, every change event is reported as no change.
        return false;
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
}
