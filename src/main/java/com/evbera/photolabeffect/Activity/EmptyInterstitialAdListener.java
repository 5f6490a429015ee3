/*
 * Implements every callback of the com.facebook.ads interstitial listener with an empty body. An
 * interstitial ad given this listener can load, show, fail, be clicked or be dismissed without any
 * reaction from the editor.
 */
package com.evbera.photolabeffect.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class EmptyInterstitialAdListener implements InterstitialAdListener {

    private ImageEdit imageEdit;

    EmptyInterstitialAdListener(ImageEdit imageEdit) {

    }


    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
