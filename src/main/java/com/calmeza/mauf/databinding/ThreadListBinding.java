/*
 * Binds the thread list screen: an AdView, a SwipeRefreshLayout and a RecyclerView found by id,
 * plus an included toolbar bound by its own ToolbarBinding. This binding sets no values; its pass
 * clears its flags and runs the toolbar's bindings, and pending state and invalidation both reach
 * into the toolbar. The toolbar is its one observed field, local id 0.
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calmeza.mauf.R;
import com.google.android.gms.ads.AdView;

public final class ThreadListBinding extends ViewDataBinding {
    public final AdView adView;
    public final RecyclerView threadList;
    public final SwipeRefreshLayout swipeLayout;

    private final RelativeLayout rootLayout;
    public final ToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1L;

    /**
     * Sized for the 5 slots also passed to mapBindings(..., 5, ...) in the constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include named toolbar sits under root slot 0, takes slot 1 and is inflated from
        // R.layout.toolbar, so bindings[1] is a ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    static {
        // Slots 2 to 4; slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(R.id.ad_view, 2);
        sViewsWithIds.put(R.id.swipe_layout, 3);
        sViewsWithIds.put(R.id.rv_threads, 4);
    }

    public ThreadListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.threadList = (RecyclerView) bindings[4];
        this.swipeLayout = (SwipeRefreshLayout) bindings[3];
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Makes the toolbar a child of this binding, so its rebind requests are routed here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 marks the first pass; bit 1 comes only from toolbar notifications.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the child as well, so its pending state joins this binding's in
        // hasPendingBindings().
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are clear; the toolbar then decides the
        // result.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bindingIndex) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarState(bindingIndex);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarState(int bindingIndex) {
        // Only index 0 sets bit 1 and reports a change.
        if (bindingIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
