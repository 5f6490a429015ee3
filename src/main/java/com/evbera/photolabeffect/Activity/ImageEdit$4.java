package com.evbera.photolabeffect.Activity;

import uz.shift.colorpicker.OnColorChangedListener;

/**
 * Each color picked here becomes the activity's text shadow color.
 */
class ImageEdit$4 implements OnColorChangedListener {
    private ImageEdit imageEdit;

    ImageEdit$4(ImageEdit this$0) {
        this.imageEdit = this$0;
    }

    public void onColorChanged(int newColor) {
        this.imageEdit.updateShadow(newColor);
    }
}
