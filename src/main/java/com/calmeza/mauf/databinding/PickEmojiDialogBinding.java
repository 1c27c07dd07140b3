package com.calmeza.mauf.databinding;

import android.databinding.g;
import android.databinding.p;
import android.databinding.r;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeza.mauf.R;

/**
 * Binding for the emoji picker dialog. Slot 0 is the root, and slots 1 to 3 are found through
 * sViewsWithIds.
 */
public final class PickEmojiDialogBinding extends p {
    public final TabLayout tabLayout;
    public final TextView copyrightText;
    public final ViewPager viewPager;

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    private static final r sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers must match the casts in the constructor, 4 slots in all.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.text_copyright, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public PickEmojiDialogBinding(g bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.copyrightText = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        a(root);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        d();
    }

    /**
     * Inflates dialog_pick_emoji with a null parent. The cast fails with ClassCastException if the
     * layout yields another binding class.
     */
    public static PickEmojiDialogBinding a(LayoutInflater inflater) {
        return (PickEmojiDialogBinding) android.databinding.h.a(inflater, R.layout.dialog_pick_emoji, null, android.databinding.h.a());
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
