/*
 * Ties ad events to one ImageEdit: opening or loading an ad does nothing, and only closing one
 * makes the editor load the next.
 */
package com.evbera.photolabeffect.Activity;

import com.google.android.gms.ads.AdListener;

class AdmobReloadAdListener extends AdListener {
    private ImageEdit imageEdit;

    AdmobReloadAdListener(ImageEdit imageEdit) {
        this.imageEdit = imageEdit;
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
