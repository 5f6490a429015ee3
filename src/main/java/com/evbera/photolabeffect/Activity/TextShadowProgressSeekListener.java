package com.evbera.photolabeffect.Activity;

import android.widget.SeekBar;

import com.evbera.photolabeffect.TextDemo.AutofitTextRel;

/**
 * Applies the bar's value as shadow progress to AutofitTextRel children of textContainer whose
 * border is visible.
 */
class TextShadowProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    TextShadowProgressSeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
		imageEdit.counterR = imageEdit.textContainer.getChildCount();
        for(int h=0; h<imageEdit.counterR; h++)
        {
            imageEdit.viewS = imageEdit.textContainer.getChildAt(h);
            if(imageEdit.viewS instanceof AutofitTextRel)
            {
				imageEdit.autofitTextRel = (AutofitTextRel) imageEdit.viewS;
                if(imageEdit.autofitTextRel.getBorderVisibility())
                {
					imageEdit.autofitTextRel.setTextShadowProg(progress);
					// textShadowProgress is updated only when at least one bordered text view is
					// found.
					imageEdit.textShadowProgress = progress;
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
