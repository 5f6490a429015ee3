/*
 * Keeps the state of one gesture in fields. A drag records where the finger and the view's
 * translation started, and a second finger records the span, angle, scale and rotation at that
 * moment. Each move works the view out again from those start values and the current points, so
 * small errors do not add up.
 */
package com.evbera.photolabeffect.MyTouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger, and scales and rotates it with two. Touch points
 * are taken into the parent's coordinates, which the view's own movement does not change.
 */
public class MultiTouchListener implements View.OnTouchListener {

    /**
     * Drag start: the finger in parent coordinates and the view's translation at that time.
     */
    private float startX;
    private float startY;
    private float startTranslationX;
    private float startTranslationY;
    /**
     * Pinch start; startSpan stays 0 until two fingers first land, which keeps the two-finger move
     * branch from dividing by zero.
     */
    private float startSpan;
    private float startAngle;
    private float startScale;
    private float startRotation;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(view, event, 0);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third changes nothing, and moves keep
                // using pointers 0 and 1.
                if (event.getPointerCount() == 2) {
                    float[] p0 = inParent(view, event, 0);
                    float[] p1 = inParent(view, event, 1);
                    startSpan = span(p0, p1);
                    startAngle = angle(p0, p1);
                    startScale = view.getScaleX();
                    startRotation = view.getRotation();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays down carries on dragging from where it is.
                if (event.getPointerCount() == 2) {
                    startDrag(view, event, 1 - event.getActionIndex());
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1) {
                    float[] p = inParent(view, event, 0);
                    view.setTranslationX(startTranslationX + p[0] - startX);
                    view.setTranslationY(startTranslationY + p[1] - startY);
                } else if (startSpan > 0) {
                    float[] p0 = inParent(view, event, 0);
                    float[] p1 = inParent(view, event, 1);
                    // Scale follows the span ratio, so start 1.0 and a span going from 200 to 300
                    // gives 1.5; rotation adds the change in the angle of the line between the
                    // fingers.
                    float scale = startScale * span(p0, p1) / startSpan;
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    view.setRotation(startRotation + angle(p0, p1) - startAngle);
                }
                break;
            default:
                break;
        }
        // Every event is consumed, so the later moves of the gesture keep arriving.
        return true;
    }

    private void startDrag(View view, MotionEvent event, int pointerIndex) {
        float[] p = inParent(view, event, pointerIndex);
        startX = p[0];
        startY = p[1];
        startTranslationX = view.getTranslationX();
        startTranslationY = view.getTranslationY();
    }

    /**
     * The view's matrix carries local touch points through its translation, scale and rotation,
     * and adding left and top places them in the parent.
     */
    private static float[] inParent(View view, MotionEvent event, int pointerIndex) {
        float[] point = {event.getX(pointerIndex), event.getY(pointerIndex)};
        view.getMatrix().mapPoints(point);
        point[0] += view.getLeft();
        point[1] += view.getTop();
        return point;
    }

    private static float span(float[] p0, float[] p1) {
        return (float) Math.hypot(p1[0] - p0[0], p1[1] - p0[1]);
    }

    private static float angle(float[] p0, float[] p1) {
        return (float) Math.toDegrees(Math.atan2(p1[1] - p0[1], p1[0] - p0[0]));
    }
}
