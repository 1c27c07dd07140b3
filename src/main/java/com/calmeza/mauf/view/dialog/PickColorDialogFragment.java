/*
 * Lets the user pick a color for one message thread. The choices are a hex text field, a pager of
 * color tabs, the thread's starting color swatch and an optional copied-color swatch. All of them
 * share the mutable currentColor and stay in step through DialogColorChangedEvent on the default
 * EventBus. Edits made in this dialog post FROM_COLOR_EDIT, and events from any other source
 * update currentColor and the text. onCreateDialog builds the binding and registers the bus, then
 * onViewCreated reads the initial color and wires the views. Apply passes a copy of the final
 * color to the listener.
 */
package com.calmeza.mauf.view.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.calmeza.mauf.R;
import com.calmeza.mauf.adapter.ColorPagerAdapter;
import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.customview.ColorChangeListener;
import com.calmeza.mauf.data.ClipboardState;
import com.calmeza.mauf.databinding.PickColorDialogBinding;
import com.calmeza.mauf.event.DialogColorChangedEvent;
import com.calmeza.mauf.model.MaufColor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PickColorDialogFragment extends DialogFragment {
    /**
     * Created in onCreateDialog and left null when that returns early, which onCreateView checks.
     */
    private PickColorDialogBinding binding;
    /**
     * Plain field set by the caller, so a system-recreated fragment starts with no listener.
     */
    public ColorPickListener listener;
    MessageThreadNode thread;
    /**
     * Changed in place with changeTo and never reassigned after onCreateDialog, so the reference
     * given to ColorPagerAdapter sees every later change.
     */
    MaufColor currentColor;
    /**
     * Read from the "color" argument in onViewCreated; Apply compares the final color against it.
     */
    MaufColor initialColor;

    /**
     * The thread goes in a field, not the arguments, so a recreated fragment has none and
     * dismisses itself; its color is the "color" argument.
     */
    public static PickColorDialogFragment newInstance(MessageThreadNode thread) {
        Bundle args = new Bundle();
        args.putSerializable("color", thread.customMaufColor);
        PickColorDialogFragment fragment = new PickColorDialogFragment();
        fragment.setArguments(args);
        fragment.thread = thread;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (thread == null) {
            dismissAllowingStateLoss();
            return null;
        }
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Starting value only; applyColor in onViewCreated replaces it with the argument color
        // before any view shows it.
        currentColor = new MaufColor("#0084FF");
        binding = PickColorDialogBinding.inflate(inflater);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        builder.setTitle(thread.getThreadName())
                .setPositiveButton(R.string.dialog_apply_color, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Apply does nothing when the color ends where it started. Otherwise the
                        // listener gets a new MaufColor built from the int, not the dialog's own
                        // mutable currentColor.
                        if (listener != null && !initialColor.equals(currentColor)) {
                            listener.onColorPicked(thread, new MaufColor(currentColor.toInt()));
                        }
                    }
                }).setNegativeButton(android.R.string.cancel, null);
        // Pairs with the unregister in onDestroy; a dialog that bailed out above never registers.
        EventBus.getDefault().register(this);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            return null;
        }
        // An on-screen keyboard for the hex field resizes the dialog window instead of covering
        // it.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(final DialogColorChangedEvent event) {
        // Skips its own FROM_COLOR_EDIT posts, so text the user is typing is not rewritten by its
        // own echo. Events such as FROM_COLOR_PICKER or FROM_COLOR_CIRCLE update both currentColor
        // and the text.
        if (event.from != DialogColorChangedEvent.FROM_COLOR_EDIT) {
            applyColor(event.color);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A recreated fragment has no thread, so it closes as soon as it resumes.
        if (thread == null) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Updates only this dialog's state and text; callers post an event themselves when the other
     * views must follow.
     */
    final void applyColor(MaufColor color) {
        currentColor.changeTo(color.toInt());
        binding.colorEditText.setColorText(color.toString());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Typed text is parsed, stored in currentColor and posted as FROM_COLOR_EDIT, which the
        // pager's views can follow while onEvent here ignores it.
        binding.colorEditText.setOnColorChangedListener(new ColorChangeListener() {
            @Override
            public final void onColorChanged(String colorText) {
                MaufColor newColor = new MaufColor(colorText);
                currentColor.changeTo(newColor.toInt());
                EventBus.getDefault().post(new DialogColorChangedEvent(DialogColorChangedEvent.FROM_COLOR_EDIT, newColor));
            }
        });
        // applyColor runs before the pager adapter is built, so currentColor already holds the
        // initial color when it is handed over.
        initialColor = (MaufColor) getArguments().getSerializable("color");
        applyColor(initialColor);
        ColorPagerAdapter pagerAdapter = new ColorPagerAdapter(getContext(), getChildFragmentManager(), currentColor);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setSwipeable(false);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.initColorView.setColor(initialColor);
        binding.initColorView.setVisibility(View.VISIBLE);
        binding.initColorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // changeTo copies only the int into currentColor, so initialColor itself stays
                // unchanged for the comparison Apply makes.
                applyColor(initialColor);
                EventBus.getDefault().post(new DialogColorChangedEvent(DialogColorChangedEvent.FROM_COLOR_EDIT, initialColor));
            }
        });
        // The copied swatch appears only when the clipboard holds a color. That color is captured
        // into a final local here, so a later reassignment of ClipboardState.currentColor does not
        // change this swatch.
        if (ClipboardState.hasCurrentColor()) {
            final MaufColor copiedColor = ClipboardState.currentColor;
            binding.copiedColorView.setColor(copiedColor);
            binding.copiedColorView.setVisibility(View.VISIBLE);
            binding.copiedColorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    applyColor(copiedColor);
                    EventBus.getDefault().post(new DialogColorChangedEvent(DialogColorChangedEvent.FROM_COLOR_EDIT, copiedColor));
                }
            });
        }
    }

}
