/*
 * Looks up the nine views of an actions layout by resource id and exposes the icons, texts and
 * wrapper layouts as public fields. It declares no variables or observed fields; its only state is
 * one dirty bit that lets the empty first pass run and that invalidateAll() sets again. The root
 * LinearLayout is private, so callers reach it through getRoot().
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeza.mauf.R;

public final class ColorActionsBinding extends ViewDataBinding {
    public final ImageView applyColorIcon;
    public final ImageView copyColorIcon;
    public final ImageView openMessageIcon;
    public final TextView applyColorText;
    public final TextView copyColorText;
    public final TextView titleText;
    public final LinearLayout applyColorWrapper;
    public final LinearLayout copyColorWrapper;
    public final LinearLayout openMessengerWrapper;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to its slot in the array mapBindings returns; slots 1 to 9 are filled
     * from here and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.wrapper_open_messenger, 2);
        sViewsWithIds.put(R.id.icon_open_message, 3);
        sViewsWithIds.put(R.id.wrapper_copy_color, 4);
        sViewsWithIds.put(R.id.icon_copy_color, 5);
        sViewsWithIds.put(R.id.text_copy_color, 6);
        sViewsWithIds.put(R.id.wrapper_apply_color, 7);
        sViewsWithIds.put(R.id.icon_apply_color, 8);
        sViewsWithIds.put(R.id.text_apply_color, 9);
    }

    public ColorActionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 10 must exceed the highest slot used, 9; with a smaller count the array would have no
        // slot 9 for applyColorText.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.applyColorIcon = (ImageView) bindings[8];
        this.copyColorIcon = (ImageView) bindings[5];
        this.openMessageIcon = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a lookup tag to clear; the views found by id have none to reset.
        this.rootLayout.setTag(null);
        this.applyColorText = (TextView) bindings[9];
        this.copyColorText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[1];
        this.applyColorWrapper = (LinearLayout) bindings[7];
        this.copyColorWrapper = (LinearLayout) bindings[4];
        this.openMessengerWrapper = (LinearLayout) bindings[2];
        setRootTag(root);
        synchronized (this) {
            // 1 is the only dirty bit. It makes hasPendingBindings() true until executeBindings()
            // clears it, and nothing sets it again.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
        // No variable id is accepted, so generic binding of a variable to this layout returns
        // false for every id.
        return false;
    }
}
