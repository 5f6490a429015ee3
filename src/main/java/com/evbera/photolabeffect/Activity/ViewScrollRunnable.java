/*
 * Asks the editor to scroll to one view chosen when the runnable is built, whenever it is posted
 * to run.
 */
package com.evbera.photolabeffect.Activity;

import android.view.View;

class ViewScrollRunnable implements Runnable {
    private View view;
    private ImageEdit imageEdit;

    /**
     * Unlike TouchedViewScrollRunnable, the view to use is fixed at construction.
     */
    ViewScrollRunnable(ImageEdit imageEdit, View view) {
        this.imageEdit = imageEdit;
        this.view = view;
    }

    public void run() {
        this.imageEdit.textScrollView(this.view);
    }
}
