/*
 * Connects the colour picker library to the editor by passing every colour the picker reports
 * straight to ImageEdit.updateBgColor.
 */
package com.evbera.photolabeffect.Activity;

import uz.shift.colorpicker.OnColorChangedListener;

class ColorChangedListener implements OnColorChangedListener {

    private ImageEdit imageEdit;

    ColorChangedListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onColorChanged(int color) {
        imageEdit.updateBgColor(color);
    }
}
