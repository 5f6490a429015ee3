/*
 * A sideways AdapterView that makes a child view for every adapter item at once, with no
 * recycling, and sets them side by side. A data change only sets dataChanged and requests a
 * layout. The next onMeasure then throws away all children and rebuilds them, and positionChildren
 * places them using scrollOffset. Drags from the GestureDetector change scrollOffset and call
 * positionChildren directly. A tap is matched to a child by hit-testing and reported through
 * performItemClick.
 */
package com.evbera.photolabeffect.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * A list that lays out one view per adapter item from left to right and scrolls sideways by
 * dragging. A tap on an item reaches the OnItemClickListener with that item's position. The rows
 * are built again from the adapter whenever its data changes.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    /**
     * The observer sets this flag and onMeasure clears it, so rebuilding waits for the next
     * measure pass instead of running inside the adapter's callback.
     */
    private boolean dataChanged;
    /** How far the rows are scrolled to the left, in pixels. */
    private int scrollOffset;
    private final GestureDetector gestureDetector;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataChanged = true;
            requestLayout();
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Invalidation is handled like a change: the children are rebuilt from whatever the
            // adapter now reports.
            onChanged();
        }
    };

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes dispatchTouchEvent accept a press even over empty space, so
                // this view keeps getting the moves and lifts that scrolls and taps need.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so dragging left raises the
                // offset and brings later items into view; the cast drops the fraction of each
                // step.
                scrollOffset += (int) distanceX;
                positionChildren();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A child's index equals its adapter position, because onMeasure adds exactly one
                // child per item, in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // The offset is reset and a rebuild is forced, so a new adapter starts at the left with
        // fresh children; a null adapter leaves no children.
        scrollOffset = 0;
        dataObserver.onChanged();
    }

    /** There is no selection of its own: the adapter shows which item is chosen. */
    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (dataChanged) {
            dataChanged = false;
            // With convertView always null, the adapter must inflate a new view for every item on
            // every rebuild.
            removeAllViewsInLayout();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    params = new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                // addViewInLayout adds the child without requesting another layout while
                // measurement is under way.
                addViewInLayout(child, -1, params, true);
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children may be as tall as the inner height: an EXACTLY 200 px spec with 8 px padding at
        // top and bottom gives them AT_MOST 184 px; an UNSPECIFIED spec is passed on as it is.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom(), MeasureSpec.AT_MOST);
        int tallest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An UNSPECIFIED width lets each child take its natural width, and positionChildren
            // adds these up to find how far the list can scroll.
            child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec);
            tallest = Math.max(tallest, child.getMeasuredHeight());
        }
        // Width follows the parent's spec, or the minimum width when the spec is unspecified;
        // height is the tallest child plus padding, capped or fixed by the spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(tallest + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Running this after every layout makes a resize clamp the offset again.
        positionChildren();
    }

    /**
     * Places the rows side by side, shifted left by the scroll offset. The offset is first kept
     * between the first row at the left edge and the last row at the right edge.
     */
    private void positionChildren() {
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            contentWidth += getChildAt(i).getMeasuredWidth();
        }
        int visibleWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: three 100 px children in a 250 px inner width give an offset from 0 to 50;
        // content narrower than the view makes the upper bound negative, so the offset stays 0.
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentWidth - visibleWidth));
        int x = getPaddingLeft() - scrollOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child is aligned to the top padding, whatever its height.
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Children get the event first. The detector is called on the left of the ||, so it always
        // sees every event, and a drag that starts over an item still scrolls.
        boolean handled = super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev) || handled;
    }
}
