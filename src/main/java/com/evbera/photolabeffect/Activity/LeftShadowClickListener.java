/*
 * Click handler with no state of its own that forwards each click to ImageEdit.setLeftShadow.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class LeftShadowClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    LeftShadowClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.setLeftShadow();
    }
}
