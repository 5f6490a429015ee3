/*
 * Handles a dialog's cancel tap: it closes only the dialog given at construction and changes
 * nothing in the editor.
 */
package com.evbera.photolabeffect.Activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    private ImageEdit imageEdit;
    private Dialog dialog;

    DialogDismissClickListener(ImageEdit imageEdit, Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Closes the dialog without applying the typed text; no editor state changes.
     */
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
