/*
 * Makes a view that is held down behave like a key with auto-repeat. ACTION_DOWN clicks at once
 * and posts the repeat runnable on a Handler. The runnable posts itself again before each click,
 * and only ACTION_UP or ACTION_CANCEL removes it, which is what ends the chain.
 */
package com.evbera.photolabeffect.TextDemo;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Holding a view down clicks once at once, again after initialInterval ms and then every
 * normalInterval ms until the finger is lifted. Each click is handed clickedView.
 */
public class RepeatListener implements View.OnTouchListener {
    /**
     * The Handler is tied to the Looper of the thread that creates the listener, so the repeats
     * run on that thread, and that thread must have a Looper.
     */
    private final Handler handler = new Handler();
    private final int initialInterval;
    private final int normalInterval;
    private final View clickedView;
    private final View.OnClickListener clickListener;
    private final Runnable repeat = new Runnable() {
        public void run() {
            // Posting before the click makes each interval count from the start of a click rather
            // than from its end.
            handler.postDelayed(this, normalInterval);
            clickListener.onClick(clickedView);
        }
    };

    public RepeatListener(int initialInterval, int normalInterval, View clickedView, View.OnClickListener clickListener) {
        this.initialInterval = initialInterval;
        this.normalInterval = normalInterval;
        this.clickedView = clickedView;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Any repeat left from an earlier press is cleared first, so two chains never run
                // at once.
                handler.removeCallbacks(repeat);
                handler.postDelayed(repeat, initialInterval);
                view.setPressed(true);
                clickListener.onClick(clickedView);
                // Consuming DOWN keeps the view receiving the UP or CANCEL that stops the repeat.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeat);
                view.setPressed(false);
                return true;
            default:
                return false;
        }
    }
}
