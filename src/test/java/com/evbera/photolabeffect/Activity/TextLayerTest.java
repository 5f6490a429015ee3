/*
 * Tests of text layers in ImageEdit: adding through the dialog, selection by the border, styling,
 * dragging, deleting, double-tap editing, duplication, and the alpha and shadow bars. setUp opens
 * a fresh editor at frame 0 for each test, and addText returns the newest child of textContainer.
 * Timed taps with idle let double-tap detection and posted work behave as on a device. Several
 * views are reached by the raw ids that ResourcesTest pins to R.id fields.
 */
package com.evbera.photolabeffect.Activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.TextDemo.AutofitTextRel;
import com.evbera.photolabeffect.TextDemo.TextInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextLayerTest {
    private ImageEdit editor;

    @Before
    public void setUp() {
        editor = Screens.openEditor(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The new text is read as the last child, so this assumes each OK click appends one view to
     * textContainer.
     */
    private AutofitTextRel addText(String text) {
        editor.findViewById(R.id.add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtTextTemp)).setText(text);
        dialog.findViewById(R.id.btnTextDialogOk).performClick();
        idle();
        return (AutofitTextRel) editor.textContainer.getChildAt(editor.textContainer.getChildCount() - 1);
    }

    private static void touch(View view, int action, float x, float y, long time) {
        // Down time and event time are both set to time, so callers control the gaps that
        // double-tap detection measures.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private static void tap(View view, float x, float y, long time) {
        touch(view, MotionEvent.ACTION_DOWN, x, y, time);
        // UP follows 10 ms after DOWN, and idle runs whatever the tap posted before the test
        // continues.
        touch(view, MotionEvent.ACTION_UP, x, y, time + 10);
        idle();
    }

    private static void assertSameInfo(TextInfo expected, TextInfo actual) throws Exception {
        // Compares every declared field of TextInfo, static ones included, by reflection, and uses
        // the field name as the failure message.
        for (Field field : TextInfo.class.getDeclaredFields()) {
            field.setAccessible(true);
            assertEquals(field.getName(), field.get(expected), field.get(actual));
        }
    }

    @Test
    public void okAddsTheTypedTextWithItsBorderInTheFrame() {
        // As textScrollView leaves it: add text scrolls the text layer back into the frame.
        editor.findViewById(R.id.lay_scroll).setY(-50f);
        AutofitTextRel box = addText("Hello");
        assertEquals(1, editor.textContainer.getChildCount());
        assertEquals("Hello", box.getTextInfo().getTEXT());
        assertTrue(box.getBorderVisibility() && box.isShown() && box.getWidth() > 0);
        assertEquals(View.VISIBLE, editor.textResPanel.getVisibility());
        // A positive x and y show the box was not left at the container's origin.
        assertTrue("not at the corner", box.getX() > 0 && box.getY() > 0);
        int[] boxAt = new int[2];
        int[] frameAt = new int[2];
        box.getLocationOnScreen(boxAt);
        editor.mainFrameLayout.getLocationOnScreen(frameAt);
        assertTrue("text lies in the frame", boxAt[1] >= frameAt[1] && boxAt[0] >= frameAt[0]
                && boxAt[0] < frameAt[0] + editor.mainFrameLayout.getWidth()
                && boxAt[1] < frameAt[1] + editor.mainFrameLayout.getHeight());

        AutofitTextRel world = addText("World");
        assertEquals(2, editor.textContainer.getChildCount());
        // Adding a second text moves the border from the first text to the new one.
        assertTrue(world.getBorderVisibility() && !box.getBorderVisibility());
    }

    @Test
    public void okOnBlankTextWarnsAndKeepsTheDialog() {
        editor.findViewById(R.id.add_text).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtTextTemp)).setText("  ");
        dialog.findViewById(R.id.btnTextDialogOk).performClick();
        // Two spaces count as blank: a toast warns and the dialog stays open, with no text added.
        assertEquals("Please enter text here.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(0, editor.textContainer.getChildCount());
    }

    @Test
    public void stylesReachOnlyTheBorderedText() throws Exception {
        AutofitTextRel other = addText("One");
        TextInfo before = other.getTextInfo();
        AutofitTextRel box = addText("Two");
        // Tapping the second text makes sure it holds the border before styles are applied.
        tap(box, box.getWidth() / 2f, box.getHeight() / 2f, SystemClock.uptimeMillis());
        assertTrue(box.getBorderVisibility() && !other.getBorderVisibility());

        editor.findViewById(R.id.bold_font).performClick();
        // 2131230921 is the literal id ResourcesTest pairs with R.id.lin_color; an UP near the
        // picker's top-right corner then sets the text colour, expected to be 0xFFCC0033.
        editor.findViewById(2131230921).performClick();
        idle();
        View picker = editor.findViewById(R.id.picker);
        touch(picker, MotionEvent.ACTION_UP, picker.getWidth() - 1, 1, 0);
        // 2131230918 is the id ResourcesTest pairs with R.id.lin_background; a tap on the fourth
        // texture cell gives background "btxt3".
        editor.findViewById(2131230918).performClick();
        idle();
        RecyclerView textures = (RecyclerView) editor.findViewById(R.id.txt_bg_recycle);
        View cell = textures.getChildAt(3);
        tap(textures, cell.getLeft() + 2, cell.getTop() + 2, SystemClock.uptimeMillis());
        editor.findViewById(R.id.setcurveleftshadow).performClick();
        // 2131230789 is the id ResourcesTest pairs with R.id.move_right; one press and release
        // moves POS_X by 2.
        View right = editor.findViewById(2131230789);
        touch(right, MotionEvent.ACTION_DOWN, 1, 1, 0);
        touch(right, MotionEvent.ACTION_UP, 1, 1, 0);

        TextView text = (TextView) box.getChildAt(0);
        TextInfo info = box.getTextInfo();
        assertTrue(text.getTypeface().isBold());
        assertEquals(0xFFCC0033, info.getTEXT_COLOR());
        assertEquals("btxt3", info.getBG_DRAWABLE());
        assertEquals(-4, text.getShadowDx(), 0);
        assertEquals(before.getPOS_X() + 2, info.getPOS_X(), 0);
        assertFalse(((TextView) other.getChildAt(0)).getTypeface().isBold());
        // The unbordered text keeps every TextInfo field it had before the styling.
        assertSameInfo(before, other.getTextInfo());
    }

    @Test
    public void draggingTheTextMovesIt() {
        AutofitTextRel box = addText("Hello");
        float x = box.getX();
        float y = box.getY();
        long time = SystemClock.uptimeMillis();
        // The MOVE at the DOWN point comes first, so the later MOVE to (80, 100) is a clean offset
        // of 30 and 60.
        touch(box, MotionEvent.ACTION_DOWN, 50, 40, time);
        touch(box, MotionEvent.ACTION_MOVE, 50, 40, time + 10);
        touch(box, MotionEvent.ACTION_MOVE, 80, 100, time + 20);
        touch(box, MotionEvent.ACTION_UP, 80, 100, time + 30);
        assertEquals(x + 30, box.getX(), 0.01);
        assertEquals(y + 60, box.getY(), 0.01);
    }

    @Test
    public void deleteHandleRemovesTheTextAndHidesItsPanel() {
        AutofitTextRel box = addText("Hello");
        tap(box, box.getWidth() / 2f, box.getHeight() / 2f, SystemClock.uptimeMillis());
        assertEquals(View.VISIBLE, editor.textResPanel.getVisibility());
        // r is how much taller the box is than its text child; pressing at (r/4, r/4) lands in
        // that band at the top-left corner, where the delete handle sits.
        int r = box.getHeight() - ((View) box.getChildAt(0)).getHeight();
        touch(box, MotionEvent.ACTION_DOWN, r / 4f, r / 4f, SystemClock.uptimeMillis());
        assertEquals(0, editor.textContainer.getChildCount());
        assertEquals(View.GONE, editor.textResPanel.getVisibility());
    }

    @Test
    public void doubleTapEditsTheTextInPlace() {
        addText("Hello");
        AutofitTextRel box = addText("World");
        // The latest dialog here is the one used to add "World", so a different dialog after the
        // double tap proves a new one opened.
        Dialog first = ShadowDialog.getLatestDialog();
        long time = SystemClock.uptimeMillis();
        // The two taps are 100 ms apart, which counts as a double tap.
        tap(box, 60, 40, time);
        tap(box, 60, 40, time + 100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(first, dialog);
        assertTrue(dialog.isShowing());
        editLatestDialog("World", "World 2");
        // Editing in place keeps the count at 2 and replaces the second text, and adding text
        // still works afterwards.
        assertEquals(2, editor.textContainer.getChildCount());
        assertEquals("World 2", ((AutofitTextRel) editor.textContainer.getChildAt(1)).getTextInfo().getTEXT());
        assertEquals("Again", addText("Again").getTextInfo().getTEXT());
        assertEquals(3, editor.textContainer.getChildCount());
    }

    private AutofitTextRel[] helloAndWorldApart() {
        AutofitTextRel hello = addText("Hello");
        AutofitTextRel world = addText("World");
        long time = SystemClock.uptimeMillis();
        touch(world, MotionEvent.ACTION_DOWN, 50, 40, time);
        // Dragging "World" 300 pixels down keeps the two texts from overlapping, so later taps hit
        // one text only.
        touch(world, MotionEvent.ACTION_MOVE, 50, 340, time + 10);
        touch(world, MotionEvent.ACTION_UP, 50, 340, time + 20);
        idle();
        return new AutofitTextRel[] {hello, world};
    }

    private void editLatestDialog(String expected, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = (EditText) dialog.findViewById(R.id.txtTextTemp);
        assertEquals(expected, field.getText().toString());
        field.setText(text);
        dialog.findViewById(R.id.btnTextDialogOk).performClick();
    }

    @Test
    public void doubleTapAndEditTabEditTheTouchedText() {
        AutofitTextRel[] texts = helloAndWorldApart();
        long time = SystemClock.uptimeMillis();
        tap(texts[0], 60, 40, time);
        tap(texts[0], 60, 40, time + 100);
        editLatestDialog("Hello", "Hello 2");
        assertEquals("World", texts[1].getTextInfo().getTEXT());
        assertEquals("Hello 2", texts[0].getTextInfo().getTEXT());
        assertEquals(2, editor.textContainer.getChildCount());

        // This tap is 1000 ms after the last, so it only selects; 2131230925, which ResourcesTest
        // pairs with R.id.edit_text_again, then opens the dialog filled with the selected text.
        tap(texts[1], 60, 40, SystemClock.uptimeMillis() + 1000);
        editor.findViewById(2131230925).performClick();
        editLatestDialog("World", "World 2");
        assertEquals("World 2", texts[1].getTextInfo().getTEXT());
        assertEquals("Hello 2", texts[0].getTextInfo().getTEXT());
    }

    @Test
    public void touchingATextLeavesTheOldSelectionsAlpha() {
        AutofitTextRel[] texts = helloAndWorldApart();
        SeekBar alpha = (SeekBar) editor.findViewById(R.id.seek_alpha);
        tap(texts[0], 60, 40, SystemClock.uptimeMillis());
        // Each text keeps the alpha set while it was selected, and touching a text takes the
        // border without applying the bar's current value to it.
        alpha.setProgress(40);
        tap(texts[1], 60, 40, SystemClock.uptimeMillis() + 1000);
        alpha.setProgress(80);
        tap(texts[0], 60, 40, SystemClock.uptimeMillis() + 2000);
        assertEquals(40, texts[0].getTextInfo().getTEXT_ALPHA());
        assertEquals(80, texts[1].getTextInfo().getTEXT_ALPHA());
        assertTrue(texts[0].getBorderVisibility() && !texts[1].getBorderVisibility());
    }

    @Test
    public void shadowOpacityBarReachesOnlyTheSelectedText() {
        // Both texts get a shadow amount, so either one's opacity shows in its drawing.
        AutofitTextRel other = addText("One");
        ((SeekBar) editor.findViewById(R.id.seek_shadow)).setProgress(20);
        AutofitTextRel box = addText("Two");
        ((SeekBar) editor.findViewById(R.id.seek_shadow)).setProgress(20);
        editor.findViewById(R.id.lin_shadow).performClick();
        Bitmap otherBefore = render(other);
        Bitmap before = render(box);
        ((SeekBar) editor.findViewById(R.id.seek_shadow_blur)).setProgress(40);
        assertEquals(40, Color.alpha(((TextView) box.getChildAt(0)).getShadowColor()));
        assertFalse(before.sameAs(render(box)));
        assertTrue(otherBefore.sameAs(render(other)));
    }

    @Test
    public void shadowAndBgAlphaListenersGiveALaterTextTheBarValue() {
        addText("One");
        AutofitTextRel box = addText("Two");
        SeekBar bar = (SeekBar) editor.findViewById(R.id.seek_shadow);
        // The listeners are built directly on the editor, and each value reaches both the bordered
        // text and the editor's field.
        new TextShadowProgressSeekListener(editor).onProgressChanged(bar, 20, true);
        new BgAlphaSeekListener(editor).onProgressChanged(bar, 50, true);
        assertEquals(20, box.getTextShadowProg());
        assertEquals(20, editor.textShadowProgress);
        assertEquals(50, box.getBgAlpha());
        assertEquals(50, editor.bgAlphaValue);
    }

    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // No base colour here, so transparent parts stay transparent and renders compare only with
        // each other.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void duplicateAddsACopyWithTheSameTextInfo() throws Exception {
        AutofitTextRel box = addText("Hello");
        // The duplicate matches the source in every TextInfo field, including position, and takes
        // the border from it.
        editor.findViewById(R.id.dublicate).performClick();
        assertEquals(2, editor.textContainer.getChildCount());
        AutofitTextRel copy = (AutofitTextRel) editor.textContainer.getChildAt(1);
        assertSameInfo(box.getTextInfo(), copy.getTextInfo());
        assertTrue(copy.getBorderVisibility() && !box.getBorderVisibility());
    }
}
