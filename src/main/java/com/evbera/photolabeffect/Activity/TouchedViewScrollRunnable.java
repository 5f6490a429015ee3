/*
 * Asks the editor to scroll to whichever view is in ImageEdit.touchedView at the moment it runs.
 */
package com.evbera.photolabeffect.Activity;

class TouchedViewScrollRunnable implements Runnable {
    private ImageEdit imageEdit;

    TouchedViewScrollRunnable(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    /**
     * Reads the static touchedView when run, not when this was posted.
     */
    public void run() {
        this.imageEdit.textScrollView(ImageEdit.touchedView);
    }
}
