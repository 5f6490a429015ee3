/*
 * A full-size overlay that draws one bitmap through a Matrix. The user can drag the bitmap, scale
 * and rotate it about its middle from the bottom-right handle, or press the top-left handle to ask
 * for deletion. The matrix alone holds position, size and angle; drawing, hit-testing and the
 * handle spots all come from mapping the bitmap's points through it. A new bitmap is placed once
 * the view has a size, whether setImageResource or onSizeChanged comes first. Removing the sticker
 * is left to the OperationListener.
 */
package com.evbera.photolabeffect.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * An image sticker that fills its parent and draws its bitmap at a position, scale and angle of
 * its own. In edit mode it also draws a border, a delete handle on the bitmap's top-left corner
 * and a scale/rotate handle on its bottom-right corner. Touches that miss the bitmap (and, in
 * edit mode, both handles) are not consumed, so the views under it still get them.
 */
public class StickerView extends View {

    /**
     * A mode is set on ACTION_DOWN and cleared on up or cancel; it decides what ACTION_MOVE does.
     */
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_SCALE_ROTATE = 2;

    private final Matrix matrix = new Matrix();
    /**
     * A copy of the matrix from the start of a scale or rotate drag; each move rebuilds from it,
     * so rounding errors do not add up over many moves.
     */
    private final Matrix startMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint deletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 12 dp, used both to draw the handles and to hit-test them.
     */
    private final float handleRadius;
    private Bitmap bitmap;
    /**
     * Stays false until place succeeds, so a bitmap set before the view has a size is centred on
     * the first onSizeChanged.
     */
    private boolean placed;
    private boolean inEdit;
    private int mode = MODE_NONE;
    private float lastX;
    private float lastY;
    /**
     * Finger distance and angle from the middle at the start of a scale or rotate drag; each move
     * is measured against these.
     */
    private float startDistance;
    private float startAngle;
    private OperationListener operationListener;

    public interface OperationListener {
        void onDeleteClick();

        void onEdit(StickerView stickerView);

        void onTop(StickerView stickerView);
    }

    public StickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.GRAY);
        deletePaint.setColor(Color.rgb(229, 57, 53));
        crossPaint.setStrokeWidth(2 * density);
        crossPaint.setColor(Color.WHITE);
        scalePaint.setColor(Color.rgb(30, 136, 229));
    }

    public void setImageResource(int resId) {
        // decodeResource gives null for a resource it cannot decode; with no bitmap, nothing is
        // drawn and every press is declined.
        bitmap = BitmapFactory.decodeResource(getResources(), resId);
        // Clearing placed makes each new image start centred at the default size instead of
        // keeping the old transform.
        placed = false;
        place();
        invalidate();
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    /**
     * A new sticker starts centred, with its longer side a third of the view's shorter side.
     */
    private void place() {
        if (placed || bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Example: a 900 by 600 view and a 400 by 200 bitmap give 600 / 3 / 400 = 0.5, so the
        // bitmap shows at 200 by 100.
        float scale = Math.min(getWidth(), getHeight()) / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(scale, scale);
        // The offsets use the scaled size: with those numbers, (900 - 200) / 2 = 350 and (600 -
        // 100) / 2 = 250.
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2f, (getHeight() - bitmap.getHeight() * scale) / 2f);
        placed = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A later resize leaves a placed sticker alone, because place returns early once placed is
        // true.
        place();
    }

    /** The bitmap's corners in view coordinates: top-left, top-right, bottom-right, bottom-left. */
    private float[] corners(Matrix m) {
        // x, y pairs; mapping the real corners makes the outline and handles follow rotation
        // rather than an upright box.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        m.mapPoints(points);
        return points;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, matrix, bitmapPaint);
        if (inEdit) {
            float[] c = corners(matrix);
            // Each step joins one corner to the next, and % 8 closes the outline from bottom-left
            // back to top-left.
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], borderPaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, deletePaint);
            float d = handleRadius / 2;
            canvas.drawLine(c[0] - d, c[1] - d, c[0] + d, c[1] + d, crossPaint);
            canvas.drawLine(c[0] - d, c[1] + d, c[0] + d, c[1] - d, crossPaint);
            // The scale handle sits on the mapped bottom-right corner, so it turns with the
            // sticker.
            canvas.drawCircle(c[4], c[5], handleRadius, scalePaint);
        }
    }

    private boolean onHandle(float hx, float hy, float x, float y) {
        // Handles can be hit only in edit mode; outside it, those corners count as bitmap or empty
        // space.
        return inEdit && Math.hypot(x - hx, y - hy) <= handleRadius;
    }

    private boolean onBitmap(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with scale 0, makes every point a miss.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // The test is done in the bitmap's own pixel space, so it follows rotation and scale
        // exactly; points on the edge count as inside.
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (bitmap == null) {
                    return false;
                }
                float[] c = corners(matrix);
                // The delete handle is checked first, so where it overlaps the bitmap a press
                // deletes rather than drags; that press is consumed without onEdit or onTop.
                if (onHandle(c[0], c[1], x, y)) {
                    mode = MODE_NONE;
                    if (operationListener != null) {
                        operationListener.onDeleteClick();
                    }
                    return true;
                }
                // The scale handle is checked before the bitmap underneath it.
                if (onHandle(c[4], c[5], x, y)) {
                    mode = MODE_SCALE_ROTATE;
                    startMatrix.set(matrix);
                    float[] mid = middle();
                    startDistance = (float) Math.hypot(x - mid[0], y - mid[1]);
                    startAngle = angle(mid, x, y);
                } else if (onBitmap(x, y)) {
                    mode = MODE_DRAG;
                    lastX = x;
                    lastY = y;
                } else {
                    // Declining a press that misses lets it reach the views under this full-size
                    // overlay, and the rest of that gesture never comes here.
                    return false;
                }
                if (operationListener != null) {
                    operationListener.onEdit(this);
                    // Every accepted drag or scale press calls onEdit and then onTop.
                    operationListener.onTop(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mode == MODE_DRAG) {
                    // The translation is applied after the existing transform, so the sticker
                    // follows the finger in screen terms at any angle.
                    matrix.postTranslate(x - lastX, y - lastY);
                    lastX = x;
                    lastY = y;
                    invalidate();
                } else if (mode == MODE_SCALE_ROTATE) {
                    float[] mid = middle();
                    // Dragging the handle onto the middle would shrink the sticker to nothing.
                    float scale = Math.max((float) Math.hypot(x - mid[0], y - mid[1]), handleRadius) / startDistance;
                    // Rebuilding from startMatrix makes the factor absolute: a press 100 px from
                    // the middle moved to 150 px gives 1.5 times the start size, not 1.5 times the
                    // last frame.
                    matrix.set(startMatrix);
                    // The middle is the pivot, so scaling and rotating leave it where it was when
                    // the drag began.
                    matrix.postScale(scale, scale, mid[0], mid[1]);
                    // The turn is the change in finger angle since the press; with y pointing
                    // down, positive degrees turn clockwise, matching postRotate.
                    matrix.postRotate(angle(mid, x, y) - startAngle, mid[0], mid[1]);
                    invalidate();
                }
                // Moves are consumed in every mode, because this view already owns the gesture
                // once it accepted the press.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = MODE_NONE;
                return true;
            default:
                return true;
        }
    }

    /** The bitmap's middle, which scaling and rotating about it leave in place. */
    private float[] middle() {
        float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    private static float angle(float[] mid, float x, float y) {
        // Degrees from -180 to 180 of the line from the middle to the finger.
        return (float) Math.toDegrees(Math.atan2(y - mid[1], x - mid[0]));
    }
}
