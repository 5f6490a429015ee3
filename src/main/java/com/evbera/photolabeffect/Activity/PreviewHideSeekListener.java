/*
 * Uses any seek bar movement as a trigger to hide the editor's preview image and redraw the tiled
 * background.
 */
package com.evbera.photolabeffect.Activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.SeekBar;

class PreviewHideSeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    PreviewHideSeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // The progress value is not used: every change, whatever its size, hides imgPreview and
        // calls addTilesBG with 0.
        imageEdit.imgPreview.setVisibility(View.GONE);
        imageEdit.addTilesBG(0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }

}
