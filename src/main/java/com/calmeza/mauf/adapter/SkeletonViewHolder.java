/*
 * Holds one inflated skeleton row together with the SkeletonAdapter that created it, and adds
 * nothing beyond that reference.
 */
package com.calmeza.mauf.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class SkeletonViewHolder extends RecyclerView.ViewHolder
{
    final SkeletonAdapter adapter;

    SkeletonViewHolder(SkeletonAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
    }
}
