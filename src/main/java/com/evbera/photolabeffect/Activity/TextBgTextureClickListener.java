/*
 * Builds a texture name by appending the tapped position to "btxt", so position 3 gives "btxt3",
 * and passes it to ImageEdit.setTextBgTexture.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

import com.evbera.photolabeffect.TextDemo.RecyclerItemClickListener;

class TextBgTextureClickListener implements RecyclerItemClickListener.OnItemClickListener {

    private ImageEdit imageEdit;

    TextBgTextureClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onItemClick(View view, int position) {
        imageEdit.setTextBgTexture("btxt"+position);
    }
}
