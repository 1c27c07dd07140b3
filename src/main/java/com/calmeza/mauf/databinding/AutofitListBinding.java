package com.calmeza.mauf.databinding;

import android.databinding.g;
import android.databinding.p;
import android.databinding.r;
import android.util.SparseIntArray;
import android.view.View;

import com.calmeza.mauf.customview.AutofitRecyclerView;

/**
 * Binding whose only view is the root AutofitRecyclerView, with no bound expressions and no
 * observed fields.
 */
public final class AutofitListBinding extends p {
    public final AutofitRecyclerView autofitList;
    private long mDirtyFlags = -1L;

    private static final r sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public AutofitListBinding(g bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.autofitList = (AutofitRecyclerView) bindings[0];
        this.autofitList.setTag(null);
        a(root);
        synchronized (this) {
            // 1 is the only dirty bit. It lets the first pass run, then b() clears it for good.
            this.mDirtyFlags = 1L;
        }
        d();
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
        // 0 observed fields were passed to super, so no change event is accepted.
        return false;
    }

    @Override
    protected void b() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
