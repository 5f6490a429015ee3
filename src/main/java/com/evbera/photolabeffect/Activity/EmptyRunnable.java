/*
 * A Runnable built for the editor that does nothing when it runs.
 */
package com.evbera.photolabeffect.Activity;

class EmptyRunnable implements Runnable {
    private ImageEdit imageEdit;

    EmptyRunnable(ImageEdit imageEdit) {
    }

    /**
     * Running this has no effect on the editor or any view.
     */
    public void run() {
    }
}
