/*
 * Handles taps in the font list: each tap loads that font file from the assets into type and
 * passes the same file name to the editor's setTextFonts.
 */
package com.evbera.photolabeffect.Activity;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    private ImageEdit imageEdit;
    /**
     * Replaced on every tap; it holds the typeface of the last font chosen.
     */
    public Typeface type;

    FontItemClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The list position indexes fontNames directly, so list order must match that array.
        this.type = Typeface.createFromAsset(this.imageEdit.getAssets(), this.imageEdit.fontNames[position]);
        this.imageEdit.setTextFonts(this.imageEdit.fontNames[position]);
    }
}
