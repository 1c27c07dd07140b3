/*
 * Pages through emoji groups, one EmojiGridFragment per group for the given thread, and titles
 * each tab with its group's icon. instantiateItem and destroyItem keep the fragments map, keyed by
 * position, in step with the grid fragments the pager currently holds. The page count follows
 * groups.size(), so groups must be set before the pager asks for it.
 */
package com.calmeza.mauf.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.calmeza.mauf.api.response.o0.MessageThreadNode;
import com.calmeza.mauf.model.EmojiGroup;
import com.calmeza.mauf.view.fragment.EmojiGridFragment;

import java.util.List;

public final class EmojiPagerAdapter extends FragmentPagerAdapter {
    public Context context;
    public List<EmojiGroup> groups;

    private MessageThreadNode thread;
    /**
     * An entry exists only between instantiateItem and destroyItem for its position.
     */
    private SparseArray<EmojiGridFragment> fragments = new SparseArray<>();

    public EmojiPagerAdapter(Context context, FragmentManager fm,
                             MessageThreadNode thread, List<EmojiGroup> groups) {
        super(fm);
        this.context = context;
        this.thread = thread;
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Fragment getItem(int position) {
        return EmojiGridFragment.newInstance(thread, groups.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return groups.get(position).icon;
    }

    /**
     * The superclass may hand back a fragment already held by the FragmentManager instead of
     * calling getItem, so the map records whichever instance is actually shown.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EmojiGridFragment fragment = (EmojiGridFragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is dropped before the superclass detaches the fragment, so the map never
        // points at a page that was destroyed.
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }
}
