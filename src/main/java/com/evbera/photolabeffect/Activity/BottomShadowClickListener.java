/*
 * Click handler with no state of its own that forwards each click to ImageEdit.setBottomShadow.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class BottomShadowClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    BottomShadowClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.setBottomShadow();
    }
}
