/*
 * Passes every colour from the picker to ImageEdit.updateColor on the editor it was built for.
 */
package com.evbera.photolabeffect.Activity;

import uz.shift.colorpicker.OnColorChangedListener;

class TextColorChangedListener implements OnColorChangedListener {
    private ImageEdit imageEdit;

    TextColorChangedListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    /**
     * Each color picked here becomes the text color through updateColor.
     */
    public void onColorChanged(int newColor) {
        this.imageEdit.updateColor(newColor);
    }
}
