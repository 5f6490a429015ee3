/*
 * Applies the text-alpha slider to the editor's text boxes: it records the value in savedProgress,
 * then walks textContainer and sets that alpha on each text box whose border shows.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;
import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

class TextAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEdit imageEdit;

    TextAlphaSeekListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.imageEdit.savedProgress = progress;
        // The child count is read once before looping and used as the loop bound.
        int childCount = this.imageEdit.textContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.imageEdit.textContainer.getChildAt(i);
            if (child instanceof AutofitTextRel) {
                // autofitTextRel is left pointing at the last text box visited, whether or not its
                // border shows.
                this.imageEdit.autofitTextRel = (AutofitTextRel) child;
                // Only AutofitTextRel children with a visible border get the new alpha; the rest
                // are skipped.
                if (this.imageEdit.autofitTextRel.getBorderVisibility()) {
                    // progress is taken as text alpha on the 0 to 100 scale, which the box maps to
                    // 0 to 255 when it draws.
                    this.imageEdit.autofitTextRel.setTextAlpha(progress);
                }
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
