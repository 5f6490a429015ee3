/*
 * Closes every option panel and the controls layout, then calls ImageEdit.openGallary. The panel
 * flags are left unchanged, so a toggle whose panel was open runs its hiding branch on its next
 * click.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class GalleryClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    GalleryClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View v) {
        imageEdit.hlistview_image.setVisibility(View.GONE);
        imageEdit.filtercolorclick.setVisibility(View.GONE);
        imageEdit.filterfilterclick.setVisibility(View.GONE);
        imageEdit.controlsLayout.setVisibility(View.GONE);
        imageEdit.openGallary();
    }
}
