package com.evbera.photolabeffect.Activity;

import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEdit imageEdit;

    TextAlphaSeekListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // progress is reused as the loop index, so its value is kept here first.
        int progressCurrent = progress;
        this.imageEdit.savedProgress = progress;
        // The child count is stored before looping and used as the loop bound.
        this.imageEdit.bitmapWidthCache = this.imageEdit.textContainer.getChildCount();
        for (progress = 0; progress < this.imageEdit.bitmapWidthCache; progress++) {
            this.imageEdit.viewV = this.imageEdit.textContainer.getChildAt(progress);
            if (this.imageEdit.viewV instanceof AutofitTextRel) {
                this.imageEdit.autofitTextRel = (AutofitTextRel) this.imageEdit.viewV;
                // Only AutofitTextRel children with a visible border get the new alpha; the rest
                // are skipped.
                if (this.imageEdit.autofitTextRel.getBorderVisibility()) {
                    this.imageEdit.autofitTextRel.setTextAlpha(progressCurrent);
                }
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
