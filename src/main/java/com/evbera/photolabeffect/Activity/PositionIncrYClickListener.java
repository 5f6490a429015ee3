/*
 * Click handler that passes the fixed key "incrY" to ImageEdit.updatePositionSticker, which
 * interprets it.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class PositionIncrYClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    PositionIncrYClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View view) {
        imageEdit.updatePositionSticker("incrY");
    }
}
