/*
 * Touch tests for stickers, the frame strip, photo gestures and the font grid, all on an editor
 * opened at frame 0. Touch helpers send plain single-pointer DOWN, MOVE and UP events at time 0
 * through dispatchTouchEvent. pick opens the sticker dialog and returns the editor's current
 * sticker, and box predicts where a new sticker's bitmap lies. Presses just outside that box test
 * whether the delete or scale handles are active.
 */
package com.evbera.photolabeffect.Activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.evbera.photolabeffect.MyTouch.MultiTouchListener;
import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.TextDemo.AutofitTextRel;
import com.evbera.photolabeffect.view.HorizontalListView;
import com.evbera.photolabeffect.view.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerStripTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent ev(int action, float x, float y) {
        // Single-pointer event with zero times and no meta state; the sticker and strip tests do
        // not depend on timing.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /** A press and release at one point; returns whether the press was consumed. */
    private static boolean tap(View v, float x, float y) {
        boolean consumed = v.dispatchTouchEvent(ev(ACTION_DOWN, x, y));
        v.dispatchTouchEvent(ev(ACTION_UP, x, y));
        return consumed;
    }

    private static void drag(View v, float x, float y, float dx, float dy) {
        v.dispatchTouchEvent(ev(ACTION_DOWN, x, y));
        v.dispatchTouchEvent(ev(ACTION_MOVE, x + dx, y + dy));
        v.dispatchTouchEvent(ev(ACTION_UP, x + dx, y + dy));
    }

    /** Opens the sticker dialog from its button and picks sticker {@code position}. */
    private static StickerView pick(ImageEdit ed, int position) {
        // The dialog must offer 30 stickers; after the pick and an idle for posted work, it must
        // be dismissed, and the new sticker is the editor's current view.
        ed.findViewById(R.id.ll_sticker).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = (GridView) dialog.findViewById(R.id.grid_sticker);
        assertEquals(30, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        idle();
        assertFalse(dialog.isShowing());
        return ed.mCurrentView;
    }

    /**
     * A new sticker's bitmap corners {left, top, right, bottom}: centred, its longer side a third
     * of the frame's shorter one.
     */
    private static float[] box(StickerView v, int resId) {
        Bitmap b = BitmapFactory.decodeResource(v.getResources(), resId);
        // Example: for a 600x900 view and a 200x100 bitmap, s = 300/200 = 1.5, half sizes 150 and
        // 75, giving corners (150, 375, 450, 525).
        float s = Math.min(v.getWidth(), v.getHeight()) / 3f / Math.max(b.getWidth(), b.getHeight());
        float w = b.getWidth() * s / 2, h = b.getHeight() * s / 2;
        return new float[]{v.getWidth() / 2f - w, v.getHeight() / 2f - h, v.getWidth() / 2f + w, v.getHeight() / 2f + h};
    }

    @Test
    public void pickedStickerIsInEditUntilAnotherIsPicked() {
        ImageEdit ed = Screens.openEditor(0);
        StickerView first = pick(ed, 0);
        float[] c = box(first, R.drawable.s_1);
        StickerView second = pick(ed, 1);
        assertSame(second, ed.mCurrentView);
        assertSame(ed.mainFrameLayout, second.getParent());
        // Without edit mode the first sticker has no delete handle to catch this press.
        assertFalse(tap(first, c[0] - 3, c[1] - 3));
        assertSame(ed.mainFrameLayout, first.getParent());
    }

    @Test
    public void draggingStickerMovesIt() {
        ImageEdit ed = Screens.openEditor(0);
        StickerView s = pick(ed, 0);
        // d is a quarter of the shorter side while the bitmap's half-width is at most a sixth of
        // it, so after the drag the old centre lies outside the sticker and the point d to the
        // right lies inside.
        float cx = s.getWidth() / 2f, cy = s.getHeight() / 2f, d = Math.min(cx, cy) / 2;
        drag(ed.mainFrameLayout, cx, cy, d, 0);
        assertFalse(tap(s, cx, cy));
        assertTrue(tap(s, cx + d, cy));
    }

    @Test
    public void deleteHandleRemovesSticker() {
        ImageEdit ed = Screens.openEditor(0);
        StickerView s = pick(ed, 0);
        float[] c = box(s, R.drawable.s_1);
        // The press lands just beyond the top-left corner, on the delete handle; deletion detaches
        // the view and removes it from the editor's private mViews list, read here by reflection.
        tap(ed.mainFrameLayout, c[0] - 3, c[1] - 3);
        assertNull(s.getParent());
        assertFalse(((List<?>) ReflectionHelpers.getField(ed, "mViews")).contains(s));
    }

    @Test
    public void tapOnEmptyCanvasEndsEdit() {
        ImageEdit ed = Screens.openEditor(0);
        StickerView s = pick(ed, 0);
        float[] c = box(s, R.drawable.s_1);
        // The sticker lets this press through to the frame layout, whose click ends edit mode.
        tap(ed.mainFrameLayout, 2, 2);
        idle();
        assertFalse(tap(s, c[0] - 3, c[1] - 3));
        assertSame(ed.mainFrameLayout, s.getParent());
        // EditModeResetListener ends it too.
        ed.setCurrentEdit(s);
        // The sticker is put back in edit mode first, so this listener is what ends it.
        new EditModeResetListener(ed).onClick(ed.mainFrameLayout);
        assertFalse(tap(s, c[0] - 3, c[1] - 3));
        assertSame(ed.mainFrameLayout, s.getParent());
    }

    /** Outside the bitmap only the two handles catch a press; the scale handle resizes. */
    @Test
    public void outsideBitmapOnlyHandlesCatchPresses() {
        ImageEdit ed = Screens.openEditor(0);
        StickerView s = pick(ed, 0);
        float[] c = box(s, R.drawable.s_1);
        // Three pixels past the top-right corner is neither handle nor bitmap, so the press passes
        // through.
        assertFalse(tap(s, c[2] + 3, c[1] - 3));
        // The scale handle doubles the sticker's size about its middle.
        drag(s, c[2], c[3], (c[2] - c[0]) / 2, (c[3] - c[1]) / 2);
        assertSame(ed.mainFrameLayout, s.getParent());
        ed.mainFrameLayout.performClick();
        // After the frame click ends edit mode, the old top-left corner is now inside the enlarged
        // bitmap and is consumed, while a point 3 pixels left of the new left edge is not.
        assertTrue(tap(s, c[0] - 3, c[1] - 3));
        assertFalse(tap(s, c[0] - (c[2] - c[0]) / 2 - 3, c[1]));
    }

    @Test
    public void tapOnThirdFrameOfStripShowsItsCard() {
        ImageEdit ed = Screens.openEditor(0);
        HorizontalListView strip = (HorizontalListView) ed.findViewById(R.id.hlistview);
        View third = strip.getChildAt(2);
        // The tap goes through the strip's own touch handling at the third child's centre rather
        // than performItemClick, so hit-testing is covered.
        tap(strip, third.getLeft() + third.getWidth() / 2f, third.getTop() + third.getHeight() / 2f);
        idle();
        Bitmap card = BitmapFactory.decodeResource(ed.getResources(), ed.cardmodels1.get(2).getCardid());
        assertTrue(((BitmapDrawable) ed.imgbg.getDrawable()).getBitmap().sameAs(card));
        assertTrue(strip.getChildAt(2).findViewById(R.id.lytselected).getBackground() != null);
        assertNull(strip.getChildAt(0).findViewById(R.id.lytselected).getBackground());
    }

    /** A tap goes to the item under it once the strip is scrolled; it never scrolls past its first item. */
    @Test
    public void stripTapReportsPositionUnderFinger() {
        ImageEdit ed = Screens.openEditor(0);
        HorizontalListView strip = (HorizontalListView) ed.findViewById(R.id.hlistview);
        int[] got = {-1};
        strip.setOnItemClickListener((parent, view, position, id) -> got[0] = position);
        float w = strip.getChildAt(0).getWidth(), y = strip.getHeight() / 2f;
        // Dragging right by one item width cannot scroll before the first item, so a tap at half a
        // width still reports item 0; dragging left by two widths then puts item 2 under the same
        // point.
        drag(strip, w / 2, y, w, 0);
        tap(strip, w / 2, y);
        assertEquals(0, got[0]);
        drag(strip, 3 * w, y, -2 * w, 0);
        tap(strip, w / 2, y);
        assertEquals(2, got[0]);
    }

    @Test
    public void draggingPhotoMovesIt() {
        ImageEdit ed = Screens.openEditor(0);
        ed.imagestic.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        idle();
        View f = ed.mainFrameLayout;
        drag(f, f.getWidth() / 2f, f.getHeight() / 2f, 30, 20);
        // The drag on the frame layout moves the photo by exactly the 30 and 20 pixel drag
        // offsets.
        assertEquals(30, ed.imagestic.getTranslationX(), 0.01);
        assertEquals(20, ed.imagestic.getTranslationY(), 0.01);
    }

    @Test
    public void twoFingersScaleAndRotatePhoto() {
        View v = new View(RuntimeEnvironment.getApplication());
        MultiTouchListener listener = new MultiTouchListener();
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
        MotionEvent.PointerCoords[] both = {a, b};
        b.x = 50;
        listener.onTouch(v, ev(ACTION_DOWN, 0, 0));
        // The second pointer goes down at (50, 0); its index 1 is packed into the action bits by
        // ACTION_POINTER_INDEX_SHIFT.
        listener.onTouch(v, MotionEvent.obtain(0, 0, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                2, new int[]{0, 1}, both, 0, 1, 1, 0, 0, 0, 0));
        b.x = 0;
        b.y = 100;
        // Pointer 1 moves to (0, 100) while pointer 0 stays at the origin: the span grows from 50
        // to 100, so the scale is 2, and the angle turns from 0° to 90°.
        listener.onTouch(v, MotionEvent.obtain(0, 0, ACTION_MOVE, 2, new int[]{0, 1}, both, 0, 1, 1, 0, 0, 0, 0));
        assertEquals(2, v.getScaleX(), 0.01);
        assertEquals(90, v.getRotation(), 0.01);
    }

    @Test
    public void fontGridSetsFontOnBorderedText() {
        ImageEdit ed = Screens.openEditor(0);
        ed.findViewById(R.id.add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtTextTemp)).setText("Hi");
        dialog.findViewById(R.id.btnTextDialogOk).performClick();
        GridView grid = (GridView) ed.findViewById(R.id.fontlist);
        assertEquals(14, grid.getAdapter().getCount());
        for (int i = 0; i < 14; i++) {
            // Every cell view is built once before the click.
            grid.getAdapter().getView(i, null, grid);
        }
        // Cell 3 gives "font4.ttf", and the newly added text keeps its border.
        grid.performItemClick(null, 3, 3);
        AutofitTextRel text = (AutofitTextRel) ed.textContainer.getChildAt(ed.textContainer.getChildCount() - 1);
        assertTrue(text.getBorderVisibility());
        assertEquals("font4.ttf", text.getFontName());
    }
}
