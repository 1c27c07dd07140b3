/*
 * Binds one thread row: finds seven views by resource id (avatar, participant text, message count
 * layout and text, color hex text, popup menu button and emoji text) and exposes them as public
 * fields. It also carries a public threadInfo slot for a ThreadHolder. executeBindings() sets no
 * view values; it only clears the dirty bit.
 */
package com.calmeza.mauf.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeza.mauf.R;
import com.calmeza.mauf.customview.AvatarLayout;
import com.calmeza.mauf.customview.EmojiTextView;
import com.calmeza.mauf.holder.ThreadHolder;

public final class ThreadItemBinding extends ViewDataBinding {
    public final AvatarLayout avatarLayout;
    public final LinearLayout messageCountLayout;
    private final RelativeLayout rootLayout;
    public final ImageButton popupMenuButton;
    public final TextView colorHexText;
    public final TextView messageCountText;
    public final TextView participantsText;
    /**
     * Only stored here. executeBindings() never reads it, so assigning it updates no view.
     */
    public ThreadHolder threadInfo;
    public final EmojiTextView threadEmojiText;
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 come from these ids; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_layout, 1);
        sViewsWithIds.put(R.id.text_participants, 2);
        sViewsWithIds.put(R.id.layout_message_count, 3);
        sViewsWithIds.put(R.id.text_message_count, 4);
        sViewsWithIds.put(R.id.text_color_hex, 5);
        sViewsWithIds.put(R.id.popup_menu, 6);
        sViewsWithIds.put(R.id.text_thread_emoji, 7);
    }

    public ThreadItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 8 slots cover indices 0 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarLayout = (AvatarLayout) bindings[1];
        this.messageCountLayout = (LinearLayout) bindings[3];
        // The root is private here; callers reach it through getRoot().
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root had a lookup tag; the id-mapped views have none to clear.
        this.rootLayout.setTag(null);
        this.popupMenuButton = (ImageButton) bindings[6];
        this.colorHexText = (TextView) bindings[5];
        this.messageCountText = (TextView) bindings[4];
        this.participantsText = (TextView) bindings[2];
        this.threadEmojiText = (EmojiTextView) bindings[7];
        setRootTag(root);
        synchronized (this) {
            // 2 is the only dirty bit set. It makes hasPendingBindings() true until
            // executeBindings() clears it, and nothing here sets it again.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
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
        // Zero observed fields were passed to super, so no change can arrive here.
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
            // Same bit the constructor sets; the code only checks whether any bit is set, never
            // which one.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so threadInfo cannot be set through this method; it is a
        // plain public field.
        return false;
    }
}
