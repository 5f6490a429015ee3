/*
 * A TextView that outlines itself in grey while in edit mode: setInEdit stores the flag and asks
 * for a redraw, and onDraw adds the outline after the normal text.
 */
package com.evbera.photolabeffect.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * A TextView that draws a border around itself while it is in edit mode.
 */
public class CustomTextView extends TextView {

    private final Paint borderPaint = new Paint();
    private boolean inEdit;

    public CustomTextView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is 2 dp wide: 6 px at density 3.0.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.GRAY);
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        // invalidate makes onDraw run again, so the border appears or disappears at once.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text is drawn first, so the border lies on top of it.
        super.onDraw(canvas);
        if (inEdit) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }
}
