package com.evbera.photolabeffect.Activity;

import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

/**
 * Applies the bar's value as shadow opacity to AutofitTextRel children of textContainer whose
 * border is visible.
 */
class TextShadowOpacitySeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    TextShadowOpacitySeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // The child count is read once. Loop state lives in activity fields, so other listeners
        // that write them share it.
        imageEdit.counterP = imageEdit.textContainer.getChildCount();
        for(int h=0; h<imageEdit.counterP; h++)
        {
            imageEdit.viewQ = imageEdit.textContainer.getChildAt(h);
            if(imageEdit.viewQ instanceof AutofitTextRel)
            {
                imageEdit.autofitTextRel = (AutofitTextRel) imageEdit.viewQ;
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
