package com.evbera.photolabeffect.Activity;

import android.view.View;

/**
 * Holds no state of its own; each click calls setRightShadow.
 */
class RightShadowClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    RightShadowClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.setRightShadow();
    }
}
