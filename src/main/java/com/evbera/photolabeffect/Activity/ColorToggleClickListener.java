/*
 * Opens or closes the colour panel, one of the editor's three option panels, and keeps the flags
 * flagforcolor, flagforframe and flagforfilter in step. flagforcolor being true means the next
 * click opens the colour panel.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class ColorToggleClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    ColorToggleClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View v) {
        // Opening hides the other panels and the controls and sets the other two flags true, so
        // their toggles open their panels on the next click.
        if (imageEdit.flagforcolor) {
            imageEdit.filtercolorclick.setVisibility(View.VISIBLE);
            imageEdit.hlistview_image.setVisibility(View.GONE);
            imageEdit.filterfilterclick.setVisibility(View.GONE);
            imageEdit.controlsLayout.setVisibility(View.GONE);
            imageEdit.flagforcolor = false;
            imageEdit.flagforframe = true;
            imageEdit.flagforfilter = true;
        } else {
            // Closing sets the other flags false, so for example the next frame click only hides
            // and flips flags, and a second click shows the frame list.
            imageEdit.hlistview_image.setVisibility(View.GONE);
            imageEdit.filtercolorclick.setVisibility(View.GONE);
            imageEdit.filterfilterclick.setVisibility(View.GONE);
            imageEdit.controlsLayout.setVisibility(View.GONE);
            imageEdit.flagforcolor = true;
            imageEdit.flagforframe = false;
            imageEdit.flagforfilter = false;
        }
    }
}
