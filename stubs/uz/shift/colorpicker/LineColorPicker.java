/*
 * Stand-in for the colour picker library uz.shift:colorpicker, which no registry here serves:
 * written for this project from its callers, with only the members it calls. It shows its colours
 * as equal cells in a row; a touch selects the cell under it.
 */
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class LineColorPicker extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = new int[]{Color.WHITE};
    private int selected;
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        selected = 0;
        invalidate();
    }

    /** Selects the first cell of that colour; a colour not in the row leaves the selection as it is. */
    public void setSelectedColor(int color) {
        for (int i = 0; i < colors.length; i++) {
            if (colors[i] == color) {
                selected = i;
                invalidate();
                return;
            }
        }
    }

    public int getColor() {
        return colors[selected];
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        int cell = (int) (event.getX() * colors.length / getWidth());
        cell = Math.max(0, Math.min(colors.length - 1, cell));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            selected = cell;
            invalidate();
            if (listener != null) {
                listener.onColorChanged(colors[cell]);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / colors.length;
        float inset = getHeight() / 5f;
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            // The selected cell is drawn at full height, the others inset from top and bottom.
            float pad = i == selected ? 0 : inset;
            canvas.drawRect(i * cellWidth, pad, (i + 1) * cellWidth, getHeight() - pad, paint);
        }
    }
}
