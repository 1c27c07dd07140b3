// Stand-in for BaseRecyclerViewAdapterHelper 2.x's listener.OnItemClickListener (not served by any registry): reports taps on a RecyclerView's rows.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap is a down then an up within the touch slop; it is reported for the row under the up.
 * Events are never consumed, so the list still scrolls and rows still get their own clicks.
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {
    private int touchSlop = -1;
    private boolean inTap;
    private float downX;
    private float downY;

    public abstract void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(rv.getContext()).getScaledTouchSlop();
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                inTap = true;
                downX = e.getX();
                downY = e.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                inTap = inTap && withinSlop(e);
                break;
            case MotionEvent.ACTION_UP:
                boolean tapped = inTap && withinSlop(e);
                inTap = false;
                if (tapped) {
                    dispatchTap(rv, e.getX(), e.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_CANCEL:
                inTap = false;
                break;
        }
        return false;
    }

    private boolean withinSlop(MotionEvent e) {
        return Math.abs(e.getX() - downX) <= touchSlop && Math.abs(e.getY() - downY) <= touchSlop;
    }

    private void dispatchTap(RecyclerView rv, float x, float y) {
        View child = rv.findChildViewUnder(x, y);
        if (child == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        int position = rv.getChildAdapterPosition(child);
        if (position != RecyclerView.NO_POSITION) {
            SimpleOnItemClick((BaseQuickAdapter) rv.getAdapter(), child, position);
        }
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
