/*
 * Binds message-thread nodes into item_message_thread rows through data binding. Each row shows up
 * to three Glide-loaded avatar circles and the thread name. It also shows the custom color as a
 * hex label on a swatch of that color, the like emoji, a popup menu button and, when showCount is
 * set, the formatted message count. Avatar size and border values are read from resources once, in
 * the constructor. addNewNodes appends only nodes not already in the list and returns how many it
 * added.
 */
package com.calmeza.mauf.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeza.mauf.R;
import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.databinding.ThreadItemBinding;
import com.calmeza.mauf.holder.ThreadHolder;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.IoniconsIcons;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public final class MessageThreadAdapter extends BaseQuickAdapter<MessageThreadNode, BaseViewHolder> {
    /**
     * Pixel values. getDimension returns a float that the cast truncates, so 40.7 becomes 40.
     */
    private final int avatarWidth;
    private final int avatarHeight;
    private final int avatarBorderWidth;
    private final int avatarBorderColor;
    /**
     * Read on every bind, so a change reaches a row only when that row is bound again.
     */
    public boolean showCount;

    public MessageThreadAdapter(Context context, List<MessageThreadNode> threads, boolean showCount) {
        super(R.layout.item_message_thread, threads);
        Resources res = context.getResources();
        avatarWidth = (int) res.getDimension(R.dimen.avatar_width);
        avatarHeight = (int) res.getDimension(R.dimen.avatar_height);
        avatarBorderWidth = (int) res.getDimension(R.dimen.avatar_border_width);
        avatarBorderColor = ContextCompat.getColor(context, R.color.avatar_border);
        this.showCount = showCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageThreadNode item) {
        ThreadItemBinding binding = DataBindingUtil.bind(helper.getConvertView());
        ThreadHolder threadInfo = new ThreadHolder();
        threadInfo.thread = item;
        binding.threadInfo = threadInfo;
        // Rows are recycled, so avatars added by an earlier bind are removed before new ones are
        // added.
        binding.avatarLayout.removeAllViewsInLayout();

        // show at most three avatars
		int i = 0;
        for (String url : item.avatars) {
            // The pre-increment counts the current url first: the fourth url makes i equal 4 and
            // ends the loop, so three avatars are added.
            if (++i > 3) break;
            CircleImageView avatar = new CircleImageView(mContext);
            avatar.setBorderColor(avatarBorderColor);
            avatar.setBorderWidth(avatarBorderWidth);
            avatar.setLayoutParams(new FrameLayout.LayoutParams(avatarWidth, avatarHeight));
            Glide.with(mContext).load(url).dontAnimate().into(avatar);
            binding.avatarLayout.addView(avatar);
        }
        binding.participantsText.setText(item.getThreadName());
        String colorHex = item.customMaufColor.toString(true);
        // This one exact hex string is shown as the color_default text instead of its value. The
        // comparison is case-sensitive.
        if (colorHex.equals("#0084FF")) {
            colorHex = mContext.getString(R.string.color_default);
        }
        binding.colorHexText.setText(colorHex);
        binding.colorHexText.setTypeface(Typeface.MONOSPACE);
        // The label's background is the color itself, so the hex text sits on its own swatch.
        binding.colorHexText.setBackgroundColor(item.customMaufColor.toInt());

        IconDrawable more = new IconDrawable(mContext, IoniconsIcons.ion_android_more_vertical).sizeDp(24).colorRes(R.color.popup_icon);
        binding.popupMenuButton.setImageDrawable(more);
        // The large elevation draws the button above lower-elevation siblings on platforms where
        // elevation affects drawing order.
        ViewCompat.setElevation(binding.popupMenuButton, 999.0f);

        binding.threadEmojiText.setText(item.customLikeIcon.emoji);
        ViewCompat.setElevation(binding.threadEmojiText, 999.0f);

        if (showCount) {
            binding.messageCountLayout.setVisibility(View.VISIBLE);
            // NumberFormat uses the default locale, so 12345 shows as "12,345" in English locales.
            String count = NumberFormat.getInstance().format(item.messagesCount);
            binding.messageCountText.setText(String.valueOf(count));
        } else {
            binding.messageCountLayout.setVisibility(View.GONE);
        }

        // Clicks on these child views go to the adapter's item-child click listener, together with
        // the row position.
        helper.addOnClickListener(R.id.popup_menu)
                .addOnClickListener(R.id.text_thread_emoji);
    }

    /**
     * When the list is empty, every node is added without checking, and the full size is returned.
     * Otherwise each node is tested with contains, which uses MessageThreadNode.equals and scans
     * mData once per node. For example, existing [A, B] with nodes [B, C] appends C and returns 1.
     */
    public int addNewNodes(List<MessageThreadNode> nodes) {
        if (mData.size() == 0) {
            addData(nodes);
            return nodes.size();
        }
        List<MessageThreadNode> newNodes = new ArrayList<>();
        for (MessageThreadNode node : nodes) {
            if (!mData.contains(node)) {
                newNodes.add(node);
            }
        }
        if (newNodes.size() > 0) {
            addData(newNodes);
        }
        return newNodes.size();
    }

}
