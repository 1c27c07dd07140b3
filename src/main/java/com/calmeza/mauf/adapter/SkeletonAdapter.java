/*
 * Supplies a RecyclerView with a fixed ten rows inflated from the skeleton layout. Nothing is
 * bound per position, so every row looks the same.
 */
package com.calmeza.mauf.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeza.mauf.R;

public final class SkeletonAdapter extends RecyclerView.Adapter
{
    /**
     * The row count, fixed at ten.
     */
    private int itemCount = 10;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_thread_skeleton, parent, false);
        return new SkeletonViewHolder(this, view);
    }

    /**
     * Nothing to bind; each row shows the inflated layout unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
    }

    @Override
    public int getItemCount()
    {
        return itemCount;
    }
}
