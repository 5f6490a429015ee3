/*
 * Click handler that passes the fixed key "decY" to ImageEdit.updatePositionSticker, which
 * interprets it.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class PositionDecYClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    PositionDecYClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.updatePositionSticker("decY");
    }
}
