package com.evbera.photolabeffect.Activity;

import uz.shift.colorpicker.OnColorChangedListener;

class ImageEdit$5 implements OnColorChangedListener {
    private ImageEdit imageEdit;

    ImageEdit$5(ImageEdit this$0) {
        this.imageEdit = this$0;
    }

    /**
     * Each color picked here becomes the text color through updateColor.
     */
    public void onColorChanged(int newColor) {
        this.imageEdit.updateColor(newColor);
    }
}
