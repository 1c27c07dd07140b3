/*
 * Shows a thread's emoji choices as one pager tab per emoji group and opens on the group holding
 * the thread's current emoji. The grid pages post EmojiPickedEvent when an emoji is tapped. This
 * fragment is registered on the default EventBus from onCreateDialog until onDestroy, and it
 * forwards each such event to the listener and then closes. An instance recreated without its
 * thread dismisses itself in onCreateDialog and again in onResume.
 */
package com.calmeza.mauf.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeza.mauf.R;
import com.calmeza.mauf.adapter.EmojiPagerAdapter;
import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.customview.EmojiTextView;
import com.calmeza.mauf.data.EmojiGroups;
import com.calmeza.mauf.databinding.PickEmojiDialogBinding;
import com.calmeza.mauf.event.EmojiPickedEvent;
import com.calmeza.mauf.model.EmojiGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PickEmojiDialogFragment extends DialogFragment {
    private PickEmojiDialogBinding binding;
    public EmojiPickListener listener;
    /**
     * Kept in a field, not the arguments, so it is null after the system recreates the fragment.
     */
    private MessageThreadNode thread;
    private EmojiPagerAdapter adapter;

    public static PickEmojiDialogFragment newInstance(MessageThreadNode thread) {
        Bundle args = new Bundle();
        PickEmojiDialogFragment fragment = new PickEmojiDialogFragment();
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
        binding = PickEmojiDialogBinding.inflate(inflater);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());
        // Only Cancel is offered; choosing an emoji closes the dialog through onEvent instead.
        builder.setTitle(thread.getThreadName()).setNegativeButton(android.R.string.cancel, null);
        EventBus.getDefault().register(this);
        return builder.create();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the same root the dialog already holds, so onViewCreated runs and can wire it.
        if (binding != null) {
            return binding.getRoot();
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEvent(EmojiPickedEvent event) {
        // Forwards the thread carried by the event, not this fragment's field. The dialog closes
        // even when no listener is set.
        if (listener != null) {
            listener.onEmojiPicked(event.thread, event.emoji);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (thread == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pager gets the thread and the full shared group list, the same list that the tab
        // icons and the search below index.
        adapter = new EmojiPagerAdapter(getContext(), getChildFragmentManager(), thread, EmojiGroups.emojiGroups);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tab count follows the pager's pages after setupWithViewPager; each index must also be
        // valid in adapter.groups.
        int count = binding.tabLayout.getTabCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            // each tab shows the icon of its emoji group
            EmojiTextView tabView = (EmojiTextView) LayoutInflater.from(adapter.context).inflate(R.layout.tab_emoji, null);
            tabView.setText(adapter.groups.get(i).icon);
            tab.setCustomView(tabView);
        }

        // Nothing is searched when the thread's emoji equals this fixed literal, and the pager
        // stays on its current page.
        String initialEmoji = thread.customLikeIcon.emoji;
        if (!initialEmoji.equals("\ud83d\udc4d")) {
            int targetGroupIndex = -1;
            int groupIndex = -1;
            int targetEmojiIndex = -1;
            // The first group containing the emoji wins. With groups [A, B, C] and the emoji at
            // position 4 of B, groupIndex reaches 1, the loop breaks and tab 1 is chosen. The
            // position within the group only confirms the hit; it is not scrolled to.
            for (EmojiGroup group : EmojiGroups.emojiGroups) {
                groupIndex += 1;
                targetEmojiIndex = group.emojis.indexOf(initialEmoji);
                if (targetEmojiIndex >= 0) {
                    targetGroupIndex = groupIndex;
                    break;
                }
            }
            // With no match, targetGroupIndex stays -1 and the page is left alone.
            // targetEmojiIndex then holds the last group's -1, or its starting -1 when there are
            // no groups.
            if (targetGroupIndex >= 0 && targetEmojiIndex >= 0) {
                // Moves the tab indicator and also switches the pager to that page.
                binding.tabLayout.setScrollPosition(targetGroupIndex, 0, true);
                binding.viewPager.setCurrentItem(targetGroupIndex);
            }
        }
    }

}
