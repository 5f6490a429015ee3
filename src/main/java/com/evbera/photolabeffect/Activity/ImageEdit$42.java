package com.evbera.photolabeffect.Activity;

class ImageEdit$42 implements Runnable {
    private ImageEdit imageEdit;

    ImageEdit$42(ImageEdit this$0) {
    }

    /**
     * Running this has no effect on the editor or any view.
     */
    public void run() {
    }
}
