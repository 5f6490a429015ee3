/*
 * Click handler that passes the fixed key "incrX" to ImageEdit.updatePositionSticker, which
 * interprets it.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class PositionIncrXClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    PositionIncrXClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.updatePositionSticker("incrX");
    }
}
