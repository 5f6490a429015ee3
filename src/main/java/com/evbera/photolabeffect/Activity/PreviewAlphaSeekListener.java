/*
 * Drives the editor's preview image from one slider, whose value both shows or hides the image and
 * sets its alpha.
 */
package com.evbera.photolabeffect.Activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class PreviewAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEdit imageEdit;

    PreviewAlphaSeekListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @SuppressLint({"WrongConstant"})
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Zero hides the preview; any other value shows it at that alpha and becomes blurProgress.
        if (progress != 0) {
            this.imageEdit.imgPreview.setVisibility(View.VISIBLE);
            // blurProgress keeps its last non-zero value when the slider goes back to zero.
            this.imageEdit.blurProgress = progress;
            // setImageAlpha needs API 16; older devices get setAlpha with the same value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Both calls take alpha on a 0 to 255 scale.
                this.imageEdit.imgPreview.setImageAlpha(progress);
                return;
            } else {
                this.imageEdit.imgPreview.setAlpha(progress);
                return;
            }
        }
        this.imageEdit.imgPreview.setVisibility(View.GONE);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
