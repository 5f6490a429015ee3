package com.evbera.photolabeffect.Activity;

import android.widget.SeekBar;

class ImageEdit$9 implements SeekBar.OnSeekBarChangeListener {
    private ImageEdit imageEdit;

    ImageEdit$9(ImageEdit this$0) {
        this.imageEdit = this$0;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division: every three slider steps make one spacing unit, e.g. 7 gives 2.
        this.imageEdit.letterSpacing = progress / 3;
        this.imageEdit.setLetterApacing();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
