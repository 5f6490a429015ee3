/*
 * An ImageView in the text layer that can be tinted with one colour, moved by a fixed step on
 * either axis, and outlined in white while it is selected. Tinting also sets colorType to
 * "colored", and nothing in the class sets it back.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.widget.ImageView;

/**
 * An image in the text layer that can be tinted and nudged, with a border while selected.
 * getColorType is "white" until a tint is set, then "colored".
 */
public class StickerView extends ImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean borderVisible;
    private int color;
    private String colorType = "white";

    public StickerView(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 2 dp wide: 6 px at density 3.0.
        borderPaint.setStrokeWidth(ImageUtils.dpToPx(context, 2));
        borderPaint.setColor(Color.WHITE);
    }

    public int getColor() {
        return color;
    }

    public String getColorType() {
        return colorType;
    }

    public void setColor(int color) {
        this.color = color;
        this.colorType = "colored";
        // SRC_IN keeps the image's alpha and paints every visible pixel in the colour, so the
        // shape stays while its colours are replaced.
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    public boolean getBorderVisbilty() {
        return borderVisible;
    }

    public void incrX() {
        // Each step is AutofitTextRel.NUDGE pixels; setX and setY move where the view is drawn
        // without changing its layout.
        setX(getX() + AutofitTextRel.NUDGE);
    }

    public void decX() {
        setX(getX() - AutofitTextRel.NUDGE);
    }

    public void incrY() {
        setY(getY() + AutofitTextRel.NUDGE);
    }

    public void decY() {
        setY(getY() - AutofitTextRel.NUDGE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible) {
            // The stroke is centred on the view's edge, so half of its width lies outside the
            // view's bounds.
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }
}
