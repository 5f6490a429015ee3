/*
 * Turns taps on RecyclerView cells into callbacks that carry the tapped cell and its adapter
 * position, without taking any touch away from the list.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/** Reports a tap on a RecyclerView cell with the cell and its adapter position. */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {
    private final OnItemClickListener listener;
    private final GestureDetector gestureDetector;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public RecyclerItemClickListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        // onTouchEvent of the detector is true only on the lift that ends a single tap, because
        // onSingleTapUp returns true; down, move and fling events give false.
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        // The cell comes from each event's own coordinates, so the cell reported is the one under
        // the finger when it lifts.
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (child != null && gestureDetector.onTouchEvent(e)) {
            // The position is RecyclerView.NO_POSITION (-1) for a cell that is being removed or
            // has not been laid out yet.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Always false: events are never intercepted, so the list still scrolls, cells keep their
        // own touch handling, and onTouchEvent below is never called.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
