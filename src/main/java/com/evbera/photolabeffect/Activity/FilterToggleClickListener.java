/*
 * Opens or closes the filter panel and keeps the three shared panel flags in step. flagforfilter
 * being true means the next click opens the filter panel.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class FilterToggleClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    FilterToggleClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @Override
    public void onClick(View v) {
        // Opening hides the frame list, the colour panel and the controls, then sets the other two
        // flags true so their toggles open their panels on the next click.
        if (imageEdit.flagforfilter) {
            imageEdit.filterfilterclick.setVisibility(View.VISIBLE);
            imageEdit.filtercolorclick.setVisibility(View.GONE);
            imageEdit.hlistview_image.setVisibility(View.GONE);
            imageEdit.controlsLayout.setVisibility(View.GONE);
            imageEdit.flagforfilter = false;
            imageEdit.flagforcolor = true;
            imageEdit.flagforframe = true;
        }
        else {
            // Closing sets flagforcolor and flagforframe false, so after this the next colour or
            // frame click only hides panels and flips flags before a second click opens that
            // panel.
            imageEdit.filterfilterclick.setVisibility(View.GONE);
            imageEdit.hlistview_image.setVisibility(View.GONE);
            imageEdit.filtercolorclick.setVisibility(View.GONE);
            imageEdit.controlsLayout.setVisibility(View.GONE);
            imageEdit.flagforfilter = true;
            imageEdit.flagforcolor = false;
            imageEdit.flagforframe = false;
        }
    }
}
