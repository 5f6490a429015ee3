/*
 * Static helpers for the text editing screens: two 300 ms slide animations for panels, typefaces
 * read from two bundled font assets, and a builder that covers a bitmap-sized area with a repeated
 * texture chosen by index into imageId. Each method builds and returns a new object on every call,
 * and nothing but imageId is kept in fields.
 */
package com.evbera.photolabeffect.TextDemo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;

import com.evbera.photolabeffect.R;

public class Constants {

    /** The text background textures; the one at index i is the drawable named "btxt" + i. */
    public static int[] imageId = {R.drawable.btxt0, R.drawable.btxt1, R.drawable.btxt2, R.drawable.btxt3,
            R.drawable.btxt4, R.drawable.btxt5, R.drawable.btxt6, R.drawable.btxt7, R.drawable.btxt8,
            R.drawable.btxt9};

    /** Slides a panel up from below its own bottom edge into place. */
    public static Animation getAnimUp(Context context) {
        return slide(1.0f, 0.0f);
    }

    /** Slides a panel down from its place to below its own bottom edge. */
    public static Animation getAnimDown(Context context) {
        return slide(0.0f, 1.0f);
    }

    /**
     * All four values are fractions of the animated view's own size, so a panel of any height
     * moves exactly its own height and X never changes.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(300);
        return animation;
    }

    public static Typeface getTextTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font1.ttf");
    }

    public static Typeface getHeaderTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "font2.otf");
    }

    /**
     * Returns a bitmap of the size of the given one covered with texture i, repeated as square
     * tiles whose side in pixels is the bar's progress plus 10.
     */
    public static Bitmap getTiledBitmap(Context context, int i, Bitmap bitmap, SeekBar seekBar) {
        // The +10 keeps tiles at least 10 px wide: progress 0 gives 10 by 10 px tiles, and
        // progress 40 gives 50 by 50.
        int tileSize = seekBar.getProgress() + 10;
        // The texture is decoded at full size and then squeezed to a square, so its aspect ratio
        // is lost; an index outside 0 to 9 throws from imageId.
        Bitmap tile = Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(context.getResources(), imageId[i]), tileSize, tileSize, true);
        // Only the width and height of the given bitmap are used; its pixels are never read.
        Bitmap tiled = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        // REPEAT on both axes lets one drawRect fill the whole bitmap, with tiles starting at the
        // top-left corner, so the last row and column may be cut off.
        paint.setShader(new BitmapShader(tile, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        new Canvas(tiled).drawRect(0, 0, tiled.getWidth(), tiled.getHeight(), paint);
        return tiled;
    }
}
