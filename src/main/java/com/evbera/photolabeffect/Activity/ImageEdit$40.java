package com.evbera.photolabeffect.Activity;

class ImageEdit$40 implements Runnable {
    private ImageEdit imageEdit;

    ImageEdit$40(ImageEdit this$0) {
        this.imageEdit = this$0;
    }

    /**
     * Reads the static touchedView when run, not when this was posted.
     */
    public void run() {
        this.imageEdit.textScrollView(ImageEdit.touchedView);
    }
}
