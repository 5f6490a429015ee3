/*
 * Passes every colour from the picker to ImageEdit.updateShadow on the one editor it was built
 * for.
 */
package com.evbera.photolabeffect.Activity;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Each color picked here becomes the activity's text shadow color.
 */
class ShadowColorChangedListener implements OnColorChangedListener {
    private ImageEdit imageEdit;

    ShadowColorChangedListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onColorChanged(int newColor) {
        this.imageEdit.updateShadow(newColor);
    }
}
