/*
 * One page of the emoji picker. It lists one group's emojis in a grid and marks the entries
 * matching the thread's current emoji. A tap posts EmojiPickedEvent with the thread and the emoji
 * on the default EventBus, which PickEmojiDialogFragment receives. The thread and group are plain
 * fields, not arguments, so they are set only through newInstance.
 */
package com.calmeza.mauf.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeza.mauf.adapter.EmojiAdapter;
import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.databinding.EmojiPickerFragmentBinding;
import com.calmeza.mauf.event.EmojiPickedEvent;
import com.calmeza.mauf.model.EmojiGroup;
import com.calmeza.mauf.model.item.ItemEmoji;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmojiGridFragment extends Fragment {
    private EmojiPickerFragmentBinding binding;
    MessageThreadNode thread;
    private EmojiGroup group;

    public static EmojiGridFragment newInstance(MessageThreadNode thread, EmojiGroup group) {
        Bundle args = new Bundle();
        EmojiGridFragment fragment = new EmojiGridFragment();
        fragment.setArguments(args);
        fragment.thread = thread;
        fragment.group = group;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = EmojiPickerFragmentBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Items are compared by exact String equality with the thread's emoji. Every matching
        // entry is marked, so duplicates in a group would all show as selected.
        List<ItemEmoji> emojiList = new ArrayList<>();
        final EmojiAdapter emojiAdapter;
        for (String emoji : group.emojis) {
            ItemEmoji itemEmoji = new ItemEmoji(emoji);
            if (emoji.equals(thread.customLikeIcon.emoji)) {
                itemEmoji.setSelected(true);
            }
            emojiList.add(itemEmoji);
        }
        emojiAdapter = new EmojiAdapter(emojiList);
        binding.emojiList.setAdapter(emojiAdapter);
        binding.emojiList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                ItemEmoji clickedEmoji = emojiAdapter.getItem(position);
                // The tap is posted rather than handed to a listener, so it reaches the dialog
                // only while that dialog is registered on the bus.
                EmojiPickedEvent event = new EmojiPickedEvent(thread, clickedEmoji.getEmoji());
                EventBus.getDefault().post(event);
            }
        });
    }
}
