/*
 * Click handler that toggles sticker mode on ImageEdit, first hiding the image list, color, filter
 * and controls panels in both branches, then flipping shared mode flags.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class StickerToggleListener implements View.OnClickListener {
    private ImageEdit imageEdit;

    StickerToggleListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onClick(View v) {
        // When set, opens the sticker dialog and flips flagforstickers off while the color, filter
        // and frame flags turn on.
        if (this.imageEdit.flagforstickers) {
            this.imageEdit.hlistview_image.setVisibility(View.GONE);
            this.imageEdit.filtercolorclick.setVisibility(View.GONE);
            this.imageEdit.filterfilterclick.setVisibility(View.GONE);
            this.imageEdit.controlsLayout.setVisibility(View.GONE);
            this.imageEdit.showStickerDialog();
            this.imageEdit.flagforstickers = false;
            this.imageEdit.flagforcolor = true;
            this.imageEdit.flagforfilter = true;
            this.imageEdit.flagforframe = true;
            return;
        }
        // Only hides panels and reverses all four flags, so the next click opens the dialog again.
        this.imageEdit.hlistview_image.setVisibility(View.GONE);
        this.imageEdit.filtercolorclick.setVisibility(View.GONE);
        this.imageEdit.filterfilterclick.setVisibility(View.GONE);
        this.imageEdit.controlsLayout.setVisibility(View.GONE);
        this.imageEdit.flagforstickers = true;
        this.imageEdit.flagforcolor = false;
        this.imageEdit.flagforfilter = false;
        this.imageEdit.flagforframe = false;
    }
}
