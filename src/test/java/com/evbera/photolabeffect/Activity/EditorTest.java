/*
 * Robolectric tests that drive the ImageEdit editor the way a user does, after Screens.openEditor
 * has opened it from the frame grid. The DecodingMedia shadow makes a gallery result carry the
 * real pixels of the picked file, and pick feeds such results back through the started intent. The
 * tests check the frame card and its colour and filter variants, the frame strip, the gallery
 * photo, and the saved JPEG. The JPEG is checked pixel by pixel against renders of the frame with
 * one layer changed at a time. Tests share static state, Glob's bitmap arrays and ImageEdit._url,
 * so values one step writes are read by the next step.
 */
package com.evbera.photolabeffect.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.TextDemo.AutofitTextRel;
import com.evbera.photolabeffect.util.Glob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Config registers DecodingMedia for every test in the class, so each
 * MediaStore.Images.Media.getBitmap call goes through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = EditorTest.DecodingMedia.class)
public class EditorTest {

    /** Decodes the picked file as the framework does; Robolectric's own shadow gives a blank bitmap. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // The stream is opened through the resolver for the file Uri that pick supplies, and
            // try-with-resources closes it even when decoding fails; BitmapFactory returns null
            // for bytes it cannot decode.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static Bitmap shown(ImageView view) {
        // The cast needs a BitmapDrawable; an ImageView with another drawable type fails with
        // ClassCastException, and one with no drawable fails with a NullPointerException.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static Bitmap card(Context context, int id) {
        // Tests compare this freshly decoded copy with sameAs, which checks size, config and every
        // pixel, so they need no identity with the editor's own bitmap.
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    private static File image(Context context, String name, Bitmap.CompressFormat format) throws IOException {
        // A solid 200x150 blue image; at quality 100 a PNG reads back exactly Color.BLUE, which
        // galleryResultShowsThePhotoAndACancelChangesNothing relies on, while the JPEG form is
        // only used where its Uri matters.
        Bitmap bitmap = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    private static void pick(ImageEdit editor, int result, File file) {
        // Clicking the gallery button must start an activity, because getNextStartedActivity
        // returns that request and receiveResult routes the result back to the editor by it; the
        // same file Uri is sent even for a cancel.
        editor.findViewById(R.id.ll_gallery).performClick();
        Intent request = shadowOf(editor).getNextStartedActivity();
        shadowOf(editor).receiveResult(request, result, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void thirdFrameOpensWithItsCardAndTheBarsShowItsVariants() {
        // Grid position 2 opens with card R.drawable.u; each seek bar shows the very bitmap stored
        // at its progress index in Glob, checked with assertSame.
        ImageEdit editor = Screens.openEditor(2);
        Bitmap card = card(editor, R.drawable.u);
        assertTrue(shown(editor.imgbg).sameAs(card));
        editor.<SeekBar>findViewById(R.id.seek_color).setProgress(5);
        assertSame(Glob.bitmapColors[5], shown(editor.imgbg));
        assertFalse(card.sameAs(Glob.bitmapColors[5]));
        // A colour value of 0 has alpha 0, so at the card's centre the colour variant is fully
        // transparent.
        assertEquals(0, Glob.bitmapColors[5].getPixel(card.getWidth() / 2, card.getHeight() / 2));
        editor.<SeekBar>findViewById(R.id.seek_filter).setProgress(3);
        assertSame(Glob.bitmapfilter[3], shown(editor.imgbg));
        assertFalse(card.sameAs(Glob.bitmapfilter[3]));
    }

    @Test
    public void stripTapMovesTheHighlight() {
        ImageEdit editor = Screens.openEditor(2);
        // Strip item 4 shows card c, and only row 4's lytselected gets a background; row 2, the
        // frame the editor opened with, loses it.
        editor.hlistview_image.performItemClick(null, 4, 4);
        assertTrue(shown(editor.imgbg).sameAs(card(editor, R.drawable.c)));
        assertNotNull(editor.listadapter.getView(4, null, editor.hlistview_image).findViewById(R.id.lytselected).getBackground());
        assertNull(editor.listadapter.getView(2, null, editor.hlistview_image).findViewById(R.id.lytselected).getBackground());
        editor.<SeekBar>findViewById(R.id.seek_filter).setProgress(8);
        // After a strip pick, moving the filter bar to 8 leaves card c on screen.
        assertTrue(shown(editor.imgbg).sameAs(card(editor, R.drawable.c)));
    }

    @Test
    public void galleryResultShowsThePhotoAndACancelChangesNothing() throws IOException {
        ImageEdit editor = Screens.openEditor(0);
        File photo = image(editor, "photo.png", Bitmap.CompressFormat.PNG);
        pick(editor, Activity.RESULT_OK, photo);
        // (20, 15) lies inside the 200x150 photo, so the blue read there comes from the decoded
        // file.
        assertEquals(Color.BLUE, shown(editor.imagestic).getPixel(20, 15));
        Drawable before = editor.imagestic.getDrawable();
        pick(editor, Activity.RESULT_CANCELED, photo);
        // The cancelled result carries the same file, so an unchanged drawable object shows the
        // result code alone is honoured.
        assertSame(before, editor.imagestic.getDrawable());
    }

    private static int[] pixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Row-major copy with stride equal to the width, so index i is pixel (i % width, i /
        // width).
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }

    private static int[] render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // Every render starts from the same opaque black base, so pixels no layer covers match
        // across renders.
        bitmap.eraseColor(Color.BLACK);
        view.draw(new Canvas(bitmap));
        return pixels(bitmap);
    }

    private static int distance(int a, int b) {
        // Sum of the absolute red, green and blue differences, ignoring alpha, ranging from 0 to
        // 765; for example blue against black gives 255.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b));
    }

    /** Where the other look differs from the plain one, the JPEG is nearer the plain one. */
    private static void showsPlainWhereOtherDiffers(int[] jpeg, int[] plain, int[] other) {
        // Only pixels where the two renders differ by more than 120 count. The check needs at
        // least one of them and more than 95% where the JPEG is nearer the plain render; with 200
        // such pixels, 191 must agree. The margin allows for JPEG loss.
        int differ = 0;
        int kept = 0;
        for (int i = 0; i < plain.length; i++) {
            if (distance(plain[i], other[i]) > 120) {
                differ++;
                kept += distance(jpeg[i], plain[i]) < distance(jpeg[i], other[i]) ? 1 : 0;
            }
        }
        assertTrue(differ > 0 && kept > differ * 0.95);
    }

    @Test
    public void saveWritesFramePhotoTextAndStickerWithoutHandlesAndShowsIt() throws IOException {
        ImageEdit editor = Screens.openEditor(2);
        pick(editor, Activity.RESULT_OK, image(editor, "photo.png", Bitmap.CompressFormat.PNG));
        // The empty string opens the text dialog directly, without the add-text button.
        editor.addTextDialog("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtTextTemp)).setText("Hi");
        dialog.findViewById(R.id.btnTextDialogOk).performClick();
        editor.findViewById(R.id.ll_sticker).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker)).performItemClick(null, 0, 0);
        // Runs the posted work from the sticker pick before saving, so the sticker is laid out in
        // the frame.
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.save).performClick();

        // ImageEdit._url is the static path the save click wrote, and it is expected in the
        // app_name folder of external storage.
        File saved = new File(ImageEdit._url);
        assertEquals(new File(Environment.getExternalStorageDirectory(), Glob.app_name), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(saved.getPath());
        View frame = editor.mainFrameLayout;
        // Sizes are compared as one "WxH" string so a failure message shows both sizes together.
        assertEquals(frame.getWidth() + "x" + frame.getHeight(), jpeg.getWidth() + "x" + jpeg.getHeight());
        int[] plain = render(frame);
        AutofitTextRel text = (AutofitTextRel) editor.textContainer.getChildAt(0);
        // Hiding each layer in turn changes the render, and the JPEG must side with the full
        // render there, which proves the background, photo, text and sticker were all drawn into
        // the file.
        for (View part : new View[]{editor.imgbg, editor.imagestic, text, editor.mCurrentView}) {
            part.setVisibility(View.INVISIBLE);
            showsPlainWhereOtherDiffers(pixels(jpeg), plain, render(frame));
            part.setVisibility(View.VISIBLE);
        }
        // Turning the text border, and then the sticker's edit mode, on changes the render; the
        // JPEG must side with the render from before, so neither border nor handles were saved.
        text.setBorderVisibility(true);
        showsPlainWhereOtherDiffers(pixels(jpeg), plain, render(frame));
        text.setBorderVisibility(false);
        editor.mCurrentView.setInEdit(true);
        showsPlainWhereOtherDiffers(pixels(jpeg), plain, render(frame));

        // The save click also started ShareActivity; built from that intent, it must show a bitmap
        // identical to the file.
        Intent next = shadowOf(editor).getNextStartedActivity();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        assertTrue(jpeg.sameAs(shown(share.findViewById(R.id.img_share))));
    }

    @Test
    public void shareSendsTheSavedJpeg() throws IOException {
        // _url is set before ShareActivity is built, because the activity reads this static path
        // rather than anything in its intent.
        File file = image(RuntimeEnvironment.getApplication(), "saved.jpeg", Bitmap.CompressFormat.JPEG);
        ImageEdit._url = file.getPath();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        share.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // Sharing wraps an ACTION_SEND intent of type image/jpeg in a chooser, with the file's Uri
        // as EXTRA_STREAM.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void arrowsSwapThePanels() {
        ImageEdit editor = Screens.openEditor(0);
        // The left arrow shows secondPanel and hides firstPanel, and the right arrow restores
        // them; each panel uses GONE, not INVISIBLE.
        editor.imgArrowLeft.performClick();
        assertEquals(View.VISIBLE, editor.secondPanel.getVisibility());
        assertEquals(View.GONE, editor.firstPanel.getVisibility());
        editor.imgArrowRight.performClick();
        assertEquals(View.VISIBLE, editor.firstPanel.getVisibility());
        assertEquals(View.GONE, editor.secondPanel.getVisibility());
    }

    @Test
    public void backFinishesTheEditor() {
        ImageEdit editor = Screens.openEditor(0);
        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void contrastBrightnessScalesThenOffsetsAndClamps() {
        // Pixel 2 is never set, so it keeps the transparent colour of a new bitmap.
        Bitmap source = Bitmap.createBitmap(3, 1, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.rgb(100, 100, 100));
        source.setPixel(1, 0, Color.rgb(250, 0, 50));
        Bitmap out = ImageEdit.changeBitmapContrastBrightness(source, 1.2f, 10f);
        // Each channel becomes value × 1.2 + 10, clamped to 0–255: 100 gives 130; 250 gives 310,
        // clamped to 255; 0 gives 10; 50 gives 70.
        assertEquals(Color.rgb(130, 130, 130), out.getPixel(0, 0));
        assertEquals(Color.rgb(255, 10, 70), out.getPixel(1, 0));
        assertEquals(0, Color.alpha(out.getPixel(2, 0)));
    }

    @Test
    public void cropKeepsTheVisibleBoundsOrGivesNull() throws Exception {
        // The method is private static, so it is reached by reflection and invoked with a null
        // target.
        Method crop = ImageEdit.class.getDeclaredMethod("CropBitmapTransparency", Bitmap.class);
        crop.setAccessible(true);
        Bitmap bitmap = Bitmap.createBitmap(100, 80, Bitmap.Config.ARGB_8888);
        // A fully transparent bitmap has no visible bounds, and the crop returns null.
        assertNull(crop.invoke(null, bitmap));
        bitmap.setPixel(10, 5, Color.RED);
        bitmap.setPixel(19, 9, Color.BLUE);
        Bitmap out = (Bitmap) crop.invoke(null, bitmap);
        // Opaque pixels at (10,5) and (19,9) give an inclusive box with x from 10 to 19 and y from
        // 5 to 9, so 10 wide and 5 tall, and the red pixel becomes the origin.
        assertEquals(10, out.getWidth());
        assertEquals(5, out.getHeight());
        assertEquals(Color.RED, out.getPixel(0, 0));
    }
}
