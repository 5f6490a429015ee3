/*
 * Swaps which of the two ImageEdit panels is on screen each time the arrow is clicked. The
 * editor's shownPanel field is the only state: 0 means the first panel is showing and 1 means the
 * second. Each click flips that value, switches the panels' visibility and swaps the arrow images.
 */
package com.evbera.photolabeffect.Activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.evbera.photolabeffect.R;

class ArrowToggleClickListener implements View.OnClickListener {

    private ImageEdit imageEdit;

    ArrowToggleClickListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View view) {
        if (imageEdit.shownPanel == 0) {
            imageEdit.shownPanel = 1;
            imageEdit.secondPanel.setVisibility(View.VISIBLE);
            imageEdit.firstPanel.setVisibility(View.GONE);
            // The second branch sets these two drawables the other way round, so the arrows'
            // pictures follow whichever panel is showing.
            imageEdit.imgArrowLeft.setImageDrawable(imageEdit.getResources().getDrawable(R.drawable.arrowleft));
            imageEdit.imgArrowRight.setImageDrawable(imageEdit.getResources().getDrawable(R.drawable.arrowright));
        } else if (imageEdit.shownPanel == 1) {
            imageEdit.shownPanel = 0;
            imageEdit.imgArrowLeft.setImageDrawable(imageEdit.getResources().getDrawable(R.drawable.arrowright));
            imageEdit.imgArrowRight.setImageDrawable(imageEdit.getResources().getDrawable(R.drawable.arrowleft));
            // Only this branch resets imgToggle. Any shownPanel value other than 0 or 1 leaves every
            // view unchanged.
            imageEdit.imgToggle.setImageDrawable(imageEdit.getResources().getDrawable(R.drawable.icon_2));
            imageEdit.firstPanel.setVisibility(View.VISIBLE);
            imageEdit.secondPanel.setVisibility(View.GONE);
        }
    }
}
