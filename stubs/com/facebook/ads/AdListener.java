/*
 * Stand-in for Facebook's Audience Network SDK, an ad service that no registry here serves: it
 * never delivers an ad.
 */
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
