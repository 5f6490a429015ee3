/*
 * Clears edit mode on whichever sticker view and text view the ImageEdit activity holds as
 * current, skipping any that is null.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class EditModeResetListener implements View.OnClickListener {
    private ImageEdit imageEdit;

    EditModeResetListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    public void onClick(View v) {
        if (this.imageEdit.mCurrentView != null) {
            this.imageEdit.mCurrentView.setInEdit(false);
        }
        if (this.imageEdit.mCurrentTextView != null) {
            this.imageEdit.mCurrentTextView.setInEdit(false);
        }
    }
}
