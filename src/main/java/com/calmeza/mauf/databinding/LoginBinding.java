/*
 * Binds the login screen: a Facebook LoginButton, three bubble texts, an account text and a
 * welcome layout found by id, plus an included toolbar bound by its own ToolbarBinding. This
 * binding sets no values itself; its pass clears its flags and then runs the toolbar's bindings.
 * The toolbar is both its one observed field and a contained binding, so pending state and
 * invalidation reach through to it.
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeza.mauf.R;
import com.facebook.login.widget.LoginButton;

public final class LoginBinding extends ViewDataBinding {
    public final LoginButton facebookLoginButton;
    public final TextView bubbleTextOne;
    public final TextView bubbleTextTwo;
    public final TextView bubbleTextThree;
    public final TextView messengerAccountText;
    public final ToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1L;

    private final RelativeLayout rootLayout;
    public final LinearLayout welcomeLayout;

    /**
     * Sized for the 8 slots also passed to mapBindings(..., 8, ...) in the constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Under root slot 0, the include named toolbar fills slot 1 and is inflated from
        // R.layout.toolbar, which is why bindings[1] is a ToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
    }

    static {
        // These ids fill slots 2 to 7; slot 0 is the root and slot 1 the include.
        sViewsWithIds.put(R.id.text_messenger_account, 2);
        sViewsWithIds.put(R.id.btn_fb_login, 3);
        sViewsWithIds.put(R.id.activity_welcome, 4);
        sViewsWithIds.put(R.id.text_bubble_right_01, 5);
        sViewsWithIds.put(R.id.text_bubble_right_02, 6);
        sViewsWithIds.put(R.id.text_bubble_right_03, 7);
    }

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        // 1 observed field: the included toolbar binding, handled as local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.welcomeLayout = (LinearLayout) bindings[4];
        this.facebookLoginButton = (LoginButton) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bubbleTextOne = (TextView) bindings[5];
        this.bubbleTextTwo = (TextView) bindings[6];
        this.bubbleTextThree = (TextView) bindings[7];
        this.messengerAccountText = (TextView) bindings[2];
        this.toolbarBinding = (ToolbarBinding) bindings[1];
        // Links the toolbar as a child of this binding, so the toolbar's rebind requests are
        // routed here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        synchronized (this) {
            // Bit 2 is the start flag; bit 1 comes only from toolbar notifications, and
            // executeBindings() tests neither.
            this.mDirtyFlags = 2L;
        }
        // The included toolbar starts dirty as well, so hasPendingBindings() reports pending work
        // until both have bound.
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
        // The toolbar is asked after this binding's lock is released, so the two locks are never
        // held together.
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
        // Runs the toolbar's bindings as part of this pass, after this binding's own flags are
        // cleared.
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
