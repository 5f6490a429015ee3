package com.evbera.photolabeffect.Activity;

import android.app.Dialog;
import android.view.View;

class ImageEdit$44 implements View.OnClickListener {
    private ImageEdit imageEdit;
    private Dialog dialog;

    ImageEdit$44(ImageEdit this$0, Dialog val$dialog) {
        this.dialog = val$dialog;
    }

    /**
     * Closes the dialog without applying the typed text; no editor state changes.
     */
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
