/*
 * Binds a fragment layout whose root is an AutofitRecyclerView, exposed as emojiList, and adds a
 * static inflate() that builds it from R.layout.fragment_emoji_picker. The layout has no variables
 * or observed fields, so the single dirty bit only gates an empty pass after construction or
 * invalidateAll().
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeza.mauf.R;
import com.calmeza.mauf.customview.AutofitRecyclerView;

public final class EmojiPickerFragmentBinding extends ViewDataBinding {
    public final AutofitRecyclerView emojiList;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public EmojiPickerFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, holding the root list view.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.emojiList = (AutofitRecyclerView) bindings[0];
        this.emojiList.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // 1 is the only dirty bit. It lets the first pass run, then executeBindings() clears it
            // for good.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Inflates with attachToRoot false: root only supplies layout parameters and the view is not
     * added to it, leaving attachment to the caller.
     */
    public static EmojiPickerFragmentBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The default component from DataBindingUtil is handed on to the binding;
        // executeBindings() here sets no values through it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_emoji_picker, root, false, DataBindingUtil.getDefaultComponent());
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
