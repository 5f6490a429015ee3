/*
 * Opens or closes the frame list and keeps the three shared panel flags in step. flagforframe
 * being true means the next click opens the list.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class FrameToggleClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    FrameToggleClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View v) {
        // Opening hides the colour and filter panels and the controls, then sets their flags true
        // so their toggles open them on the next click.
        if (imageEdit.flagforframe) {
            imageEdit.hlistview_image.setVisibility(View.VISIBLE);
            imageEdit.filtercolorclick.setVisibility(View.GONE);
            imageEdit.filterfilterclick.setVisibility(View.GONE);
            imageEdit.controlsLayout.setVisibility(View.GONE);
            imageEdit.flagforframe = false;
            imageEdit.flagforcolor = true;
            imageEdit.flagforfilter = true;
        }
        else {
            // Closing sets flagforcolor and flagforfilter false; for example, after this the first
            // colour click just hides panels and flips flags, and only the second shows the colour
            // panel.
            imageEdit.hlistview_image.setVisibility(View.GONE);
            imageEdit.filtercolorclick.setVisibility(View.GONE);
            imageEdit.filterfilterclick.setVisibility(View.GONE);
            imageEdit.controlsLayout.setVisibility(View.GONE);
            imageEdit.flagforframe = true;
            imageEdit.flagforcolor = false;
            imageEdit.flagforfilter = false;
        }
    }
}
