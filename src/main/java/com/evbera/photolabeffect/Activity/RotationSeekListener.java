/*
 * Handles changes on the rotation seek bar by walking the editor's text container and calling
 * setDrawParams on each text view whose border is visible.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;
import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

class RotationSeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    RotationSeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // The bar is shifted by 360, so progress 0 gives -360 and progress 360 gives 0. Results
        // from -8 to 0 are set to -8.
        int rotation=seek.getProgress()-360;
        if(rotation<=0 && rotation>=-8)
            rotation=-8;
        int childCount = imageEdit.textContainer.getChildCount();
        for(int h=0; h<childCount; h++)
        {
            View child = imageEdit.textContainer.getChildAt(h);
            if(child instanceof AutofitTextRel)
            {
                imageEdit.autofitTextRel2 = (AutofitTextRel) child;
                if(imageEdit.autofitTextRel2.getBorderVisibility())
                {
                    // The shared autofitTextRel2 field is left pointing at the last text child
                    // scanned.
                    imageEdit.autofitTextRel2.setDrawParams();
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
