/*
 * Holds the whole style of one text box in fields. Every setter stores its value and then calls
 * setDrawParams, which rebuilds the inner auto-sizing text view from all of the fields at once.
 * Position, size and rotation live on the view itself. setTextInfo and getTextInfo copy to and
 * from a TextInfo, which does not carry the bold, italic, underline, caps, alignment, spacing,
 * shadow opacity or offset fields. onTouchEvent picks a mode on the down event, works out each
 * move from values captured then, and reports every phase to the listener.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * One movable text box. Its text fills the box, sized to fit. While its border is visible it
 * draws a border and three handles: delete (top left), rotate (top right) and scale (bottom
 * right). Dragging elsewhere moves the box; a double tap asks to edit it.
 * Text alpha runs from 0 to 100, background and shadow alpha from 0 to 255.
 */
public class AutofitTextRel extends RelativeLayout {
    /**
     * Pixels moved by each call to incrX, decX, incrY or decY.
     */
    static final int NUDGE = 2;
    /**
     * Touch modes are chosen on the down event and kept until the next down.
     */
    private static final int MOVE = 0;
    private static final int SCALE = 1;
    private static final int ROTATE = 2;

    /**
     * The box reports its own touches here; which down, move and up calls it makes depends on the
     * mode chosen at down, and nothing in this class calls onEdit.
     */
    public interface TouchEventListener {
        void onDelete();

        void onDoubleTap();

        void onEdit(View view, Uri uri);

        void onRotateDown(View view);

        void onRotateMove(View view);

        void onRotateUp(View view);

        void onScaleDown(View view);

        void onScaleMove(View view);

        void onScaleUp(View view);

        void onTouchDown(View view);

        void onTouchMove(View view);

        void onTouchUp(View view);
    }

    private final AppCompatTextView textView;
    private final GestureDetector gestureDetector;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius in pixels, also the inset of the text view and the border; six times this
     * value is the smallest side a box can be scaled to.
     */
    private final int handleRadius;
    private TouchEventListener listener;
    /**
     * Shows the border and handles and turns on the delete, rotate and scale handles; moving and
     * double taps work without it.
     */
    private boolean borderVisible;

    /**
     * Style state read by setDrawParams; the defaults give white centred text in the default
     * typeface on a transparent colour background.
     */
    private String text = "";
    private String fontName = "";
    private Typeface typeface = Typeface.DEFAULT;
    private int textColor = Color.WHITE;
    private int textAlpha = 100;
    private int shadowColor = Color.BLACK;
    private int shadowProg;
    /**
     * Shadow alpha from 0 to 255, applied in place of the shadow colour's own alpha.
     */
    private int shadowOpacity = 255;
    private int leftRightShadow;
    private int topBottomShadow;
    private int bgColor = Color.TRANSPARENT;
    private String bgDrawable = "0";
    private int bgAlpha = 255;
    private String fieldTwo = "";
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean capital;
    private int gravity = Gravity.CENTER;
    private float letterSpacing;
    private float lineSpacing;

    /**
     * Gesture state captured on the down event; every move is worked out from these and the
     * current raw point.
     */
    private int mode;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private int startWidth;
    private int startHeight;
    private float startRotation;
    /**
     * The box centre on screen, used as the pivot when measuring rotation and scale.
     */
    private float centerRawX;
    private float centerRawY;

    public AutofitTextRel(Context context) {
        super(context);
        handleRadius = ImageUtils.dpToPx(context, 12);
        // Starts at 200 by 100 dp, and because the params are set here, getLayoutParams returns
        // them before the box has a parent; setTextInfo later changes the size.
        setLayoutParams(new RelativeLayout.LayoutParams(ImageUtils.dpToPx(context, 200), ImageUtils.dpToPx(context, 100)));
        textView = new AppCompatTextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Insetting the text by the handle radius puts the border on the text area's edge, and the
        // handle circles centred on its corners just reach the box edge.
        params.setMargins(handleRadius, handleRadius, handleRadius, handleRadius);
        addView(textView, params);
        // The support library picks the text size to fit, between 6 and 400 sp in 1 sp steps, so
        // no setter sets a size.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, 6, 400, 1, TypedValue.COMPLEX_UNIT_SP);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(ImageUtils.dpToPx(context, 2));
        borderPaint.setColor(Color.WHITE);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(ImageUtils.dpToPx(context, 2));
        markPaint.setColor(Color.WHITE);
        // Only double taps are detected; onTouchEvent passes it every event except a press on the
        // delete handle.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (listener != null) {
                    listener.onDoubleTap();
                }
                return true;
            }
        });
        // Pushes the default state into the text view before any setter runs.
        setDrawParams();
    }

    public void setOnTouchCallbackListener(TouchEventListener listener) {
        this.listener = listener;
    }

    /** Applies the whole TextInfo; the border is shown unless hideBorder is set. */
    public void setTextInfo(TextInfo textInfo, boolean hideBorder) {
        text = textInfo.getTEXT();
        textColor = textInfo.getTEXT_COLOR();
        textAlpha = textInfo.getTEXT_ALPHA();
        shadowColor = textInfo.getSHADOW_COLOR();
        shadowProg = textInfo.getSHADOW_PROG();
        bgColor = textInfo.getBG_COLOR();
        bgDrawable = textInfo.getBG_DRAWABLE();
        bgAlpha = textInfo.getBG_ALPHA();
        fieldTwo = textInfo.getFIELD_TWO();
        // The new size goes through setLayoutParams so that the next layout pass uses it.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = textInfo.getWIDTH();
        params.height = textInfo.getHEIGHT();
        setLayoutParams(params);
        setX(textInfo.getPOS_X());
        setY(textInfo.getPOS_Y());
        setRotation(textInfo.getROTATION());
        // setTextFont comes last because its setDrawParams call draws every field set above;
        // fields that TextInfo does not hold keep their current values.
        setTextFont(textInfo.getFONT_NAME());
        setBorderVisibility(!hideBorder);
    }

    /** Returns a new TextInfo holding what the box shows now. */
    public TextInfo getTextInfo() {
        // Shadow opacity, offsets, bold, italic, underline, caps, alignment and spacing are not
        // saved, so a box rebuilt from this TextInfo loses them.
        TextInfo textInfo = new TextInfo();
        textInfo.setPOS_X(getX());
        textInfo.setPOS_Y(getY());
        textInfo.setWIDTH(getLayoutParams().width);
        textInfo.setHEIGHT(getLayoutParams().height);
        textInfo.setTEXT(text);
        textInfo.setFONT_NAME(fontName);
        textInfo.setTEXT_COLOR(textColor);
        textInfo.setTEXT_ALPHA(textAlpha);
        textInfo.setSHADOW_COLOR(shadowColor);
        textInfo.setSHADOW_PROG(shadowProg);
        textInfo.setBG_COLOR(bgColor);
        textInfo.setBG_DRAWABLE(bgDrawable);
        textInfo.setBG_ALPHA(bgAlpha);
        textInfo.setROTATION(getRotation());
        textInfo.setFIELD_TWO(fieldTwo);
        return textInfo;
    }

    /** Re-applies the current state to the drawn text. */
    @SuppressWarnings("deprecation")
    public void setDrawParams() {
        textView.setText(text);
        // Bold and italic combine as style bits, and both together give BOLD | ITALIC.
        textView.setTypeface(typeface, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
        // The 0 to 100 text alpha is scaled to 0 to 255 with integer maths, so 50 gives 127; the
        // colour's own alpha is dropped.
        textView.setTextColor(withAlpha(textColor, textAlpha * 255 / 100));
        // Only the underline bit of the paint flags changes, and the other flags stay as they are.
        textView.setPaintFlags(underline ? textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG
                : textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        textView.setAllCaps(capital);
        textView.setGravity(gravity);
        // setLetterSpacing exists from API 21; on earlier devices letterSpacing is only stored.
        if (Build.VERSION.SDK_INT >= 21) {
            textView.setLetterSpacing(letterSpacing);
        }
        // A multiplier of 1 + lineSpacing with no extra pixels, so 0.5 gives one and a half line
        // heights.
        textView.setLineSpacing(0, 1 + lineSpacing);
        // A shadow is drawn when there is a blur amount or an offset, with radius 1 + shadowProg /
        // 4, so 20 gives 6 px, and offsets in pixels; otherwise a zero radius removes it.
        if (shadowProg > 0 || leftRightShadow != 0 || topBottomShadow != 0) {
            textView.setShadowLayer(1 + shadowProg / 4f, leftRightShadow, topBottomShadow, withAlpha(shadowColor, shadowOpacity));
        } else {
            textView.setShadowLayer(0, 0, 0, 0);
        }
        // "0" uses a colour drawable; any other name is looked up as a drawable resource in the
        // app package, where an unknown name gives id 0, which getDrawable throws on, and mutate
        // keeps the alpha from changing other users of that drawable.
        Drawable background = "0".equals(bgDrawable) ? new ColorDrawable(bgColor)
                : getResources().getDrawable(getResources().getIdentifier(bgDrawable, "drawable", getContext().getPackageName())).mutate();
        background.setAlpha(bgAlpha);
        textView.setBackgroundDrawable(background);
        // Also redraws the border and handles through dispatchDraw.
        invalidate();
    }

    private static int withAlpha(int color, int alpha) {
        // Replaces the top byte of an ARGB colour, so alpha must be between 0 and 255; white with
        // 127 gives 0x7FFFFFFF.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** An empty name means the default typeface; any other is a font file in the assets. */
    public void setTextFont(String fontName) {
        this.fontName = fontName;
        // createFromAsset throws when the named font file is not in the assets.
        typeface = fontName.length() == 0 ? Typeface.DEFAULT : Typeface.createFromAsset(getContext().getAssets(), fontName);
        setDrawParams();
    }

    public String getFontName() {
        return fontName;
    }

    public void setTextColor(int color) {
        textColor = color;
        setDrawParams();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextAlpha(int alpha) {
        textAlpha = alpha;
        setDrawParams();
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public void setTextShadowColor(int color) {
        shadowColor = color;
        setDrawParams();
    }

    public int getTextShadowColor() {
        return shadowColor;
    }

    public void setTextShadowProg(int progress) {
        shadowProg = progress;
        setDrawParams();
    }

    public int getTextShadowProg() {
        return shadowProg;
    }

    public void setTextShadowOpacity(int opacity) {
        shadowOpacity = opacity;
        setDrawParams();
    }

    public void setLeftRightShadow(int offset) {
        leftRightShadow = offset;
        setDrawParams();
    }

    public void setTopBottomShadow(int offset) {
        topBottomShadow = offset;
        setDrawParams();
    }

    /** A plain background colour; it replaces any background drawable. */
    public void setBgColor(int color) {
        // Setting the name to "0" makes setDrawParams use the colour rather than a drawable.
        bgColor = color;
        bgDrawable = "0";
        setDrawParams();
    }

    public int getBgColor() {
        return bgColor;
    }

    /** A background drawable by name, such as "btxt3"; "0" means none. */
    public void setBgDrawable(String name) {
        bgDrawable = name;
        setDrawParams();
    }

    public String getBgDrawable() {
        return bgDrawable;
    }

    public void setBgAlpha(int alpha) {
        bgAlpha = alpha;
        setDrawParams();
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBoldFont() {
        // Flips rather than sets, so two calls undo each other; the italic, underline and capital
        // methods below work the same way.
        bold = !bold;
        setDrawParams();
    }

    public void setItalicFont() {
        italic = !italic;
        setDrawParams();
    }

    public void setUnderLineFont() {
        underline = !underline;
        setDrawParams();
    }

    public void setCapitalFont() {
        capital = !capital;
        setDrawParams();
    }

    public void setLeftAlignMent() {
        // These three only change horizontal alignment, and all keep the text vertically centred.
        gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        setDrawParams();
    }

    public void setCenterAlignMent() {
        gravity = Gravity.CENTER;
        setDrawParams();
    }

    public void setRightAlignMent() {
        gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        setDrawParams();
    }

    /** Letter spacing in ems. */
    public void applyLetterSpacing(float spacing) {
        letterSpacing = spacing;
        setDrawParams();
    }

    /** Extra line spacing as a fraction of the normal line height. */
    public void applyLineSpacing(float spacing) {
        lineSpacing = spacing;
        setDrawParams();
    }

    public void incrX() {
        // Moves through setX and setY, the same position that dragging changes and getTextInfo
        // saves.
        setX(getX() + NUDGE);
    }

    public void decX() {
        setX(getX() - NUDGE);
    }

    public void incrY() {
        setY(getY() + NUDGE);
    }

    public void decY() {
        setY(getY() - NUDGE);
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        // invalidate makes dispatchDraw run again so the border and handles are added or dropped.
        invalidate();
    }

    public boolean getBorderVisibility() {
        return borderVisible;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after the children puts the border and handles over the text.
        super.dispatchDraw(canvas);
        if (!borderVisible) {
            return;
        }
        float r = handleRadius;
        float right = getWidth() - r;
        float bottom = getHeight() - r;
        canvas.drawRect(r, r, right, bottom, borderPaint);
        // m is half the radius, the half-size of each handle's mark: a cross on red delete, a
        // 270-degree arc on blue rotate and a diagonal line on green scale.
        float m = r / 2;
        drawHandle(canvas, r, r, Color.RED);
        canvas.drawLine(r - m, r - m, r + m, r + m, markPaint);
        canvas.drawLine(r - m, r + m, r + m, r - m, markPaint);
        drawHandle(canvas, right, r, Color.BLUE);
        canvas.drawArc(new RectF(right - m, r - m, right + m, r + m), 0, 270, false, markPaint);
        drawHandle(canvas, right, bottom, Color.rgb(0, 150, 0));
        canvas.drawLine(right - m, bottom - m, right + m, bottom + m, markPaint);
    }

    private void drawHandle(Canvas canvas, float cx, float cy, int color) {
        handlePaint.setColor(color);
        canvas.drawCircle(cx, cy, handleRadius, handlePaint);
    }

    private boolean onHandle(MotionEvent event, float cx, float cy) {
        // The hit test uses the box's own coordinates, so with a 24 px radius a touch 20 px from
        // the centre counts.
        return Math.hypot(event.getX() - cx, event.getY() - cy) <= handleRadius;
    }

    /** The box takes every touch itself, so its text view never sees one. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        float right = getWidth() - handleRadius;
        // A down on the delete handle while the border shows removes the box from its parent at
        // once and reports onDelete; nothing else runs for that touch.
        if (action == MotionEvent.ACTION_DOWN && borderVisible && onHandle(event, handleRadius, handleRadius)) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.removeView(this);
            if (listener != null) {
                listener.onDelete();
            }
            return true;
        }
        // Every other event goes to the detector, so double taps are found alongside moves.
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            // The touched text becomes the last child, the one that a double tap and the Edit tab edit.
            bringToFront();
            mode = MOVE;
            // The rotate and scale handles count only while the border shows, and rotate is
            // checked first.
            if (borderVisible && onHandle(event, right, handleRadius)) {
                mode = ROTATE;
            } else if (borderVisible && onHandle(event, right, getHeight() - handleRadius)) {
                mode = SCALE;
            }
            // Raw screen coordinates are used because the box moves and rotates under the finger,
            // which would shift its own coordinates.
            downRawX = event.getRawX();
            downRawY = event.getRawY();
            startX = getX();
            startY = getY();
            startWidth = getLayoutParams().width;
            startHeight = getLayoutParams().height;
            startRotation = getRotation();
            int[] parentOnScreen = new int[2];
            ((View) getParent()).getLocationOnScreen(parentOnScreen);
            // For example, a parent at screen (0, 200) and a 400 by 200 box at x 100, y 50 give a
            // centre of (300, 350).
            centerRawX = parentOnScreen[0] + startX + startWidth / 2f;
            centerRawY = parentOnScreen[1] + startY + startHeight / 2f;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            if (mode == MOVE) {
                // The finger's offset from its down point is added to the start position, so start
                // x 100, down at 500 and now at 560 give x 160.
                setX(startX + rawX - downRawX);
                setY(startY + rawY - downRawY);
            } else if (mode == ROTATE) {
                // Adds the change in the finger's angle round the centre since down; atan2 on
                // screen coordinates grows clockwise, the same as View rotation.
                setRotation(startRotation + angleFromCenter(rawX, rawY) - angleFromCenter(downRawX, downRawY));
            } else {
                // The box keeps its centre and grows or shrinks with the handle's distance from it.
                float factor = distanceFromCenter(rawX, rawY) / distanceFromCenter(downRawX, downRawY);
                // Neither side goes below six radii, 144 px for a 24 px radius; a factor of 2 on
                // 400 by 200 gives 800 by 400 and moves x by (400 - 800) / 2 = -200.
                int minSize = handleRadius * 6;
                int width = Math.max(minSize, Math.round(startWidth * factor));
                int height = Math.max(minSize, Math.round(startHeight * factor));
                ViewGroup.LayoutParams params = getLayoutParams();
                params.width = width;
                params.height = height;
                setLayoutParams(params);
                setX(startX + (startWidth - width) / 2f);
                setY(startY + (startHeight - height) / 2f);
            }
        } else if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            // Other actions, such as extra fingers going down or up, stop here and reach no
            // listener; up and cancel fall through to report the end.
            return true;
        }
        if (listener != null) {
            notifyListener(action);
        }
        return true;
    }

    private void notifyListener(int action) {
        // The callback is chosen from the mode set at down and the current action; up and cancel
        // both lead to the up call.
        boolean down = action == MotionEvent.ACTION_DOWN;
        boolean move = action == MotionEvent.ACTION_MOVE;
        if (mode == ROTATE) {
            if (down) {
                listener.onRotateDown(this);
            } else if (move) {
                listener.onRotateMove(this);
            } else {
                listener.onRotateUp(this);
            }
        } else if (mode == SCALE) {
            if (down) {
                listener.onScaleDown(this);
            } else if (move) {
                listener.onScaleMove(this);
            } else {
                listener.onScaleUp(this);
            }
        } else if (down) {
            listener.onTouchDown(this);
        } else if (move) {
            listener.onTouchMove(this);
        } else {
            listener.onTouchUp(this);
        }
    }

    private float angleFromCenter(float rawX, float rawY) {
        // Gives the angle in degrees, from -180 to 180, of a screen point round the centre
        // captured at down.
        return (float) Math.toDegrees(Math.atan2(rawY - centerRawY, rawX - centerRawX));
    }

    private float distanceFromCenter(float rawX, float rawY) {
        // Gives the screen distance from the captured centre; scaling uses the ratio of two of
        // these.
        return (float) Math.hypot(rawX - centerRawX, rawY - centerRawY);
    }
}
