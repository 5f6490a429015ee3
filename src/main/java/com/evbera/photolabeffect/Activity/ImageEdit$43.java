package com.evbera.photolabeffect.Activity;

import android.view.View;

class ImageEdit$43 implements Runnable {
    private View view;
    private ImageEdit imageEdit;

    /**
     * Unlike the touchedView runnables, the view to use is fixed at construction.
     */
    ImageEdit$43(ImageEdit this$0, View view) {
        this.imageEdit = this$0;
        this.view = view;
    }

    public void run() {
        this.imageEdit.textScrollView(this.view);
    }
}
