/*
 * Applies the seek bar's progress as background alpha, but only to those text views in the
 * editor's text container whose border is visible.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;
import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

class BgAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    BgAlphaSeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        int childCount = imageEdit.textContainer.getChildCount();
        for(int h=0; h<childCount; h++)
        {
            View child = imageEdit.textContainer.getChildAt(h);
            if(child instanceof AutofitTextRel)
            {
				imageEdit.autofitTextRel = (AutofitTextRel) child;
                // bgAlphaValue keeps its old value when no child has a visible border. The shared
                // autofitTextRel field ends up pointing at the last text child scanned, whether or
                // not it was bordered.
                if(imageEdit.autofitTextRel.getBorderVisibility())
                {
					imageEdit.autofitTextRel.setBgAlpha(progress);
					imageEdit.bgAlphaValue = progress;
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }

}
