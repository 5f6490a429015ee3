package com.evbera.photolabeffect.Activity;

import com.google.android.gms.ads.AdListener;

class ImageEdit$46 extends AdListener {
    private ImageEdit imageEdit;

    ImageEdit$46(ImageEdit this$0) {
        this.imageEdit = this$0;
    }

    public void onAdLoaded() {
    }

    /**
     * Requests a fresh ad each time the current one is closed.
     */
    public void onAdClosed() {
        this.imageEdit.loadAdmobAd();
    }

    public void onAdOpened() {
    }
}
