package com.calmeza.mauf.databinding;

import android.databinding.g;
import android.databinding.p;
import android.databinding.r;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeza.mauf.R;
import com.calmeza.mauf.customview.AutofitRecyclerView;

/**
 * Binding whose only view is the root AutofitRecyclerView, with no bound expressions and no
 * observed fields.
 */
public final class EmojiPickerFragmentBinding extends p {
    public final AutofitRecyclerView emojiList;
    private long mDirtyFlags = -1L;

    private static final r sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public EmojiPickerFragmentBinding(g bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = a(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.emojiList = (AutofitRecyclerView) bindings[0];
        this.emojiList.setTag(null);
        a(root);
        synchronized (this) {
            // 1 is the only dirty bit. It lets the first pass run, then b() clears it for good.
            this.mDirtyFlags = 1L;
        }
        d();
    }

    /**
     * Unlike the dialog factories, this passes the caller's ViewGroup as parent. The cast holds
     * only while fragment_emoji_picker yields this binding class.
     */
    public static EmojiPickerFragmentBinding a(LayoutInflater inflater, ViewGroup root) {
        return (EmojiPickerFragmentBinding) android.databinding.h.a(inflater, R.layout.fragment_emoji_picker, root, android.databinding.h.a());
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
}
