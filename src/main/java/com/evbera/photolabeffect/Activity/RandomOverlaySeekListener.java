/*
 * Tints the editor's imagestic view with a random colour in OVERLAY mode whenever the seek bar
 * moves off zero, and removes the tint at zero.
 */
package com.evbera.photolabeffect.Activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.SeekBar;

import java.util.Random;

class RandomOverlaySeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    RandomOverlaySeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {

        Random r=new Random();
        if (progress==0)
        {
            imageEdit.imagestic.clearColorFilter();
        }
        else{
            // A new colour is drawn on every progress change, so dragging shows a run of different
            // tints. nextInt(255) gives each channel a value from 0 to 254.
            imageEdit.imagestic.setColorFilter(new PorterDuffColorFilter(Color.rgb(r.nextInt(255), r.nextInt(255),r.nextInt(255)), PorterDuff.Mode.OVERLAY));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }
}
