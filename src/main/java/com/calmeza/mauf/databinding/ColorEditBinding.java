/*
 * Shows four strings from an ObservableStrings view model in four EditTexts and re-reads only
 * those whose source changed. setViewModel() or a field change sets a dirty bit and schedules a
 * pass; executeBindings() takes and clears the bits under the lock, re-registers listeners on the
 * affected fields and pushes their values into the views. By the code, title goes to
 * colorLabelField, subtitle to colorRgbField, caption to colorNameField and message to
 * colorHexField.
 */
package com.calmeza.mauf.databinding;

import android.databinding.ObservableField;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import com.calmeza.mauf.view.ObservableStrings;

public final class ColorEditBinding extends ViewDataBinding {
    public final EditText colorHexField;
    public final EditText colorNameField;
    public final EditText colorRgbField;
    public final EditText colorLabelField;

    private final ScrollView scrollRoot;
    /**
     * May be null; executeBindings() then reads no field and passes null strings to all four
     * views.
     */
    private ObservableStrings viewModel;
    /**
     * Dirty bits are 1 title, 2 subtitle, 4 hex, 8 label, and 32 set by the constructor. The -1
     * start value is replaced before the first requestRebind() call.
     */
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ColorEditBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observed fields, matching local ids 0 to 3 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 4);
        // 5 slots: 0 is the ScrollView root and 1 to 4 are the EditTexts, all found by their
        // binding tags since sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.colorHexField = (EditText) bindings[3];
        // Each located view's lookup tag is cleared, here and for the four views below.
        this.colorHexField.setTag(null);
        this.colorNameField = (EditText) bindings[4];
        this.colorNameField.setTag(null);
        this.colorRgbField = (EditText) bindings[2];
        this.colorRgbField.setTag(null);
        this.colorLabelField = (EditText) bindings[1];
        this.colorLabelField.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 32 is part of every update mask in executeBindings(), so the first pass reads and
            // writes all four fields.
            this.mDirtyFlags = 32L;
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
        // These ids must match those passed to updateRegistration(id, field) in executeBindings():
        // 0 title, 1 subtitle, 2 hex, 3 label. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle(bindingIndex);
            case 1:
                return onChangeViewModelSubtitle(bindingIndex);
            case 2:
                return onChangeViewModelHex(bindingIndex);
            case 3:
                return onChangeViewModelLabel(bindingIndex);
            default:
                return false;
        }
    }

    /**
     * Only index 0 sets bit 1 and reports a change; any other index leaves the flags alone and
     * returns false. The subtitle, hex and label handlers keep the same rule with bits 2, 4 and 8.
     */
    private boolean onChangeViewModelTitle(int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHex(int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLabel(int bindingIndex) {
        if (bindingIndex == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Bits are copied and cleared in one locked step, so a change arriving during the pass
            // sets a fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        ObservableStrings viewModel = this.viewModel;
        String subtitle = null;
        String label = null;
        String hex = null;
        String title = null;
        // 63 is the union of all six bits, and every later mask is a subset of it.
        if ((63L & dirtyFlags) != 0) {

            // 49 is 1 + 16 + 32: the title is re-read when its own field changed, the view model
            // was replaced, or the binding was invalidated. The next three masks follow the same
            // pattern with bits 2, 4 and 8.
            if ((dirtyFlags & 49L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.title;
                }
                // Registers the local-id-0 listener on the current title field, replacing any
                // earlier one, so its later changes reach onFieldChange.
                updateRegistration(0, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 50L) != 0) {
                ObservableField<String> subtitleField = null;
                if (viewModel != null) {
                    subtitleField = viewModel.subtitle;
                }
                updateRegistration(1, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 52L) != 0) {
                ObservableField<String> hexField = null;
                if (viewModel != null) {
                    hexField = viewModel.caption;
                }
                updateRegistration(2, hexField);
                if (hexField != null) {
                    hex = hexField.get();
                }
            }
            if ((dirtyFlags & 56L) != 0) {
                ObservableField<String> labelField = null;
                if (viewModel != null) {
                    labelField = viewModel.message;
                }
                updateRegistration(3, labelField);
                if (labelField != null) {
                    label = labelField.get();
                }
            }
        }
        // Example: after only a subtitle change dirtyFlags is 2; 2 & 56, 2 & 52 and 2 & 49 are 0
        // and 2 & 50 is 2, so only colorRgbField gets new text.
        if ((56L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.colorHexField, label);
        }
        if ((dirtyFlags & 52L) != 0) {
            TextViewBindingAdapter.setText(this.colorNameField, hex);
        }
        if ((50L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.colorRgbField, subtitle);
        }
        if ((49L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.colorLabelField, title);
        }
    }

    /**
     * Sets the view model whose four strings the fields show; bit 16 makes the next pass re-read
     * all four.
     */
    public void setViewModel(ObservableStrings viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 32 alone, dropping pending field bits that 32 already covers in every
            // mask.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the view model can be supplied only through
        // setViewModel().
        return false;
    }
}
