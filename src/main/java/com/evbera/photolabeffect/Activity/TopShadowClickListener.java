/*
 * Click handler with no state of its own that forwards each click to ImageEdit.setTopShadow.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class TopShadowClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    TopShadowClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.setTopShadow();
    }
}
