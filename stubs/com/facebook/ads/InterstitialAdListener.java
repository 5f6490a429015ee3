/*
 * Stand-in for Facebook's Audience Network SDK, an ad service that no registry here serves: it
 * never delivers an ad.
 */
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
