package com.evbera.photolabeffect.Activity;

class ImageEdit$41 implements Runnable {
    private ImageEdit imageEdit;

    ImageEdit$41(ImageEdit this$0) {
        this.imageEdit = this$0;
    }

    /**
     * Like the other runnable, touchedView is read only at run time.
     */
    public void run() {
        this.imageEdit.textScrollView(ImageEdit.touchedView);
    }
}
