/*
 * Turns seek bar progress into the editor's lineSpacing field and asks ImageEdit to apply it.
 */
package com.evbera.photolabeffect.Activity;

import android.widget.SeekBar;

class LineSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {

    private ImageEdit imageEdit;

    LineSpacingSeekListener(ImageEdit imageEdit){
        this.imageEdit = imageEdit;
    }


    @Override
    public void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // Integer division drops the remainder, so progress 6 and 7 both give 3. The field is set
        // before setLineApacing runs.
        imageEdit.lineSpacing = progress / 2;
        imageEdit.setLineApacing();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seek) {
    }

}
