/*
 * Runnable that sets the editor's slideBarFrame to GONE when run; because it touches a view, it
 * has to run on the UI thread.
 */
package com.evbera.photolabeffect.Activity;

import android.annotation.SuppressLint;
import android.view.View;

class HideSlideBarRunnable implements Runnable {

    private ImageEdit imageEdit;

    HideSlideBarRunnable(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        imageEdit.slideBarFrame.setVisibility(View.GONE);
    }
}
