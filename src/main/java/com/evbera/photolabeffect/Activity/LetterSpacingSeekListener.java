/*
 * Turns the letter-spacing slider's value into the editor's letterSpacing field and then asks the
 * editor to apply it.
 */
package com.evbera.photolabeffect.Activity;

import android.widget.SeekBar;

class LetterSpacingSeekListener implements SeekBar.OnSeekBarChangeListener {
    private ImageEdit imageEdit;

    LetterSpacingSeekListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division: every three slider steps make one spacing unit, e.g. 7 gives 2.
        this.imageEdit.letterSpacing = progress / 3;
        // The field is written first because setLetterApacing takes no argument and can only get
        // the new value through it.
        this.imageEdit.setLetterApacing();
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
