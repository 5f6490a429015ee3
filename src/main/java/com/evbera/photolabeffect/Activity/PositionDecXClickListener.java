/*
 * Click handler that passes the fixed key "decX" to ImageEdit.updatePositionSticker, which
 * interprets it.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class PositionDecXClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    PositionDecXClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.updatePositionSticker("decX");
    }
}
