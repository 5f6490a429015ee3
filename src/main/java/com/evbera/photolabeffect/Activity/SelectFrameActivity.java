/*
 * Builds the frame list, shows it in a grid, and on a tap fills shared static state before the
 * editor starts: the position goes in cardid, and the tinted and contrast variants of that frame
 * go in Glob. The editor is started only after makeVariants returns, so both arrays are filled
 * before it opens.
 */
package com.evbera.photolabeffect.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.evbera.photolabeffect.Adapters.Cardadapter;
import com.evbera.photolabeffect.R;
import com.evbera.photolabeffect.model.Cardmodel;
import com.evbera.photolabeffect.util.Glob;

import java.util.ArrayList;

/**
 * The frame grid. A tap chooses the frame, makes its colour and filter variants and opens the
 * editor on it.
 */
public class SelectFrameActivity extends AppCompatActivity {

    /** Position of the chosen frame in cardmodels. */
    public static int cardid;
    /** The frames as Cardmodel, in the order of the editor's frame strip. */
    public static ArrayList cardmodels;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_frame);
        // The editor's own addthumbandcard builds the list, so grid and strip positions agree.
        ImageEdit frames = new ImageEdit();
        frames.addthumbandcard();
        cardmodels = frames.cardmodels1;
        GridView gridView = (GridView) findViewById(R.id.grid_frame);
        gridView.setAdapter(new Cardadapter(this, cardmodels));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                cardid = i;
                // getCardid is used as a drawable resource id, and the decode and both variant
                // loops run on the UI thread before the editor starts.
                makeVariants(BitmapFactory.decodeResource(getResources(), ((Cardmodel) cardmodels.get(i)).getCardid()));
                startActivity(new Intent(SelectFrameActivity.this, ImageEdit.class));
            }
        });
    }

    /**
     * Glob.bitmapColors gets 25 tints: hues evenly round the colour wheel, mixed half and half into
     * the card's opaque parts, its transparent parts left clear. Glob.bitmapfilter gets 17
     * contrast and brightness steps from darker to lighter; step 8 is the card unchanged.
     */
    static void makeVariants(Bitmap card) {
        Glob.bitmapColors = new Bitmap[25];
        for (int i = 0; i < Glob.bitmapColors.length; i++) {
            // Each tint is a new bitmap the size of the card, so all 25 copies stay in memory
            // together.
            Bitmap tint = Bitmap.createBitmap(card.getWidth(), card.getHeight(), Bitmap.Config.ARGB_8888);
            Paint paint = new Paint();
            // Hues step by 360 / 25 = 14.4 degrees, so i = 5 gives 72; alpha 128 gives the
            // half-and-half mix.
            int color = Color.HSVToColor(128, new float[]{i * 360f / Glob.bitmapColors.length, 1f, 1f});
            paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
            new Canvas(tint).drawBitmap(card, 0f, 0f, paint);
            Glob.bitmapColors[i] = tint;
        }
        Glob.bitmapfilter = new Bitmap[17];
        for (int i = 0; i < Glob.bitmapfilter.length; i++) {
            // i = 0 passes contrast 0.6 and brightness -80, and i = 16 passes 1.4 and 80, in steps
            // of 0.05 and 10.
            Glob.bitmapfilter[i] = ImageEdit.changeBitmapContrastBrightness(card, 1f + (i - 8) / 20f, (i - 8) * 10f);
        }
    }
}
