/*
 * Stand-in for Facebook's Audience Network SDK, an ad service that no registry here serves: it
 * never delivers an ad. Every load ends in onError with a no-fill error.
 */
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            // onError fires inside loadAd here; the real SDK calls back asynchronously.
            listener.onError(this, new AdError("No fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
