/*
 * Exercises AutofitTextRel inside a FrameLayout that is the activity's content view. setUp gives
 * the box the text "Hi" at (60, 100), logs every TouchEventListener callback by name, and lets
 * layout finish. The helpers touch and drag take points relative to the box, add its screen
 * position, and dispatch through the root view, so the box's own hit-testing decides which handle
 * a touch lands on. The tests cover copying TextInfo in and out, the corner handles for scale,
 * rotate and delete, dragging, and drawing the border.
 */
package com.evbera.photolabeffect.TextDemo;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AutofitTextRelTest {
    /**
     * Each callback appends its method name and a space, so a test can compare the whole call
     * order as one string.
     */
    private final StringBuilder calls = new StringBuilder();
    private FrameLayout parent;
    private AutofitTextRel box;
    /**
     * 12 dp in pixels; the tests treat a point r in from a corner as lying on that corner's
     * handle.
     */
    private int r;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        parent = new FrameLayout(activity);
        activity.setContentView(parent);
        box = new AutofitTextRel(activity);
        parent.addView(box);
        r = ImageUtils.dpToPx(activity, 12);
        TextInfo info = box.getTextInfo();
        info.setTEXT("Hi");
        info.setPOS_X(60);
        info.setPOS_Y(100);
        box.setTextInfo(info, false);
        // A dynamic proxy logs every interface method without implementing each one. Its return
        // value, the StringBuilder, is ignored for void methods.
        box.setOnTouchCallbackListener((AutofitTextRel.TouchEventListener) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class[]{AutofitTextRel.TouchEventListener.class},
                (proxy, method, args) -> calls.append(method.getName()).append(' ')));
        // Layout must run here so that the tests read a real width, height and screen position.
        layout();
    }

    private void layout() {
        // Running the queued main-looper tasks completes pending layout, so sizes and positions
        // are current before they are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the window at a point given in the box's own coordinates. */
    private void touch(int action, float x, float y) {
        int[] at = new int[2];
        box.getLocationOnScreen(at);
        // Dispatching from the root view sends the event through the parent as a real touch would,
        // instead of calling the box directly.
        parent.getRootView().dispatchTouchEvent(
                MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0));
    }

    private void drag(float x, float y, float dx, float dy) {
        int[] at = new int[2];
        box.getLocationOnScreen(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // DOWN goes to the start point, and MOVE and UP both go to start plus (dx, dy). For
            // example, drag(10, 10, 30, 45) sends DOWN at (10, 10), then MOVE and UP at (40, 55).
            float d = action == MotionEvent.ACTION_DOWN ? 0 : 1;
            parent.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action,
                    at[0] + x + d * dx, at[1] + y + d * dy, 0));
        }
        // Layout again so that size or position changes made by the gesture show in getWidth, getX
        // and the like.
        layout();
    }

    @Test
    public void textInfoRoundTripsThroughTheBox() throws Exception {
        TextInfo in = new TextInfo();
        in.setPOS_X(12.5f);
        in.setPOS_Y(40);
        in.setWIDTH(300);
        in.setHEIGHT(120);
        in.setTEXT("Round");
        in.setFONT_NAME("font1.ttf");
        in.setTEXT_COLOR(Color.RED);
        in.setTEXT_ALPHA(80);
        in.setSHADOW_COLOR(Color.BLUE);
        in.setSHADOW_PROG(7);
        in.setBG_COLOR(Color.GREEN);
        in.setBG_DRAWABLE("btxt3");
        in.setBG_ALPHA(90);
        in.setROTATION(30);
        in.setFIELD_TWO("two");
        box.setTextInfo(in, true);
        TextInfo out = box.getTextInfo();
        // Every declared field is compared by reflection, so a TextInfo field that setTextInfo or
        // getTextInfo fails to carry breaks this test, with the field's name as the message.
        for (Field field : TextInfo.class.getDeclaredFields()) {
            field.setAccessible(true);
            assertEquals(field.getName(), field.get(in), field.get(out));
        }
        assertEquals("Round", ((TextView) box.getChildAt(0)).getText().toString());
        // After setTextInfo(in, true) the border is expected to be off.
        assertTrue(!box.getBorderVisibility());
    }

    @Test
    public void handlesScaleRotateAndDeleteOnlyWhileBordered() {
        int w = box.getWidth();
        int h = box.getHeight();
        // Dragging the bottom-right handle by (40, 20) must grow the box in both directions.
        drag(w - r, h - r, 40, 20);
        assertTrue(box.getWidth() > w && box.getHeight() > h);
        box.setBorderVisibility(false);
        // With the border off, a touch on the top-left (delete) corner must leave the box
        // attached.
        touch(MotionEvent.ACTION_DOWN, r, r);
        assertEquals(box, parent.getChildAt(0));
        box.setBorderVisibility(true);
        // Dragging the top-right handle straight down by 200 px must turn the box by more than 20
        // degrees.
        drag(box.getWidth() - r, r, 0, 200);
        assertTrue(box.getRotation() > 20);
        // The rotation is reset so that the offset (r, r) again aims at the unrotated top-left
        // handle.
        box.setRotation(0);
        touch(MotionEvent.ACTION_DOWN, r, r);
        assertNull(box.getParent());
        // The whole sequence must match exactly, so an extra, missing or reordered callback fails.
        // The last entry, onDelete, comes with the box being detached.
        assertEquals("onScaleDown onScaleMove onScaleUp onTouchDown onTouchUp onRotateDown onRotateMove onRotateUp onDelete ",
                calls.toString());
    }

    @Test
    public void dragMovesTheBoxByTheFingersPath() {
        float x = box.getX();
        drag(box.getWidth() / 2f, box.getHeight() / 2f, 30, 45);
        assertEquals(x + 30, box.getX(), 0.01);
        // POS_Y started at 100 in setUp, so 100 + 45 = 145 shows that the drag updates the model
        // as well as the view.
        assertEquals(145, box.getTextInfo().getPOS_Y(), 0.01);
    }

    @Test
    public void borderAndHandlesAreDrawnOnlyWhenTheBorderIsOn() {
        Bitmap bitmap = Bitmap.createBitmap(box.getWidth(), box.getHeight(), Bitmap.Config.ARGB_8888);
        box.draw(new Canvas(bitmap));
        // A point 1.5 r across and r/3 down, just past the top-left handle, is expected to be
        // border red.
        assertEquals(Color.RED, bitmap.getPixel(r + r / 2, r / 3));
        box.setBorderVisibility(false);
        // Clearing to transparent ensures that the second check sees only what the second draw
        // paints.
        bitmap.eraseColor(0);
        box.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(r + r / 2, r / 3));
    }
}
