/*
 * Applies the seek bar's progress as text shadow opacity to every text view in the editor's text
 * container whose border is visible.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;
import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

class TextShadowOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    TextShadowOpacitySeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // The child count is read once.
        int childCount = imageEdit.textContainer.getChildCount();
        for(int h=0; h<childCount; h++)
        {
            View child = imageEdit.textContainer.getChildAt(h);
            if(child instanceof AutofitTextRel)
            {
                imageEdit.autofitTextRel = (AutofitTextRel) child;
                // No editor field records this value, so it is held only in the text views. The
                // shared autofitTextRel field is left pointing at the last text child scanned.
                if(imageEdit.autofitTextRel.getBorderVisibility())
                {
                    imageEdit.autofitTextRel.setTextShadowOpacity(progress);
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
