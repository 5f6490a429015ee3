/*
 * Stand-in for Google's Mobile Ads SDK (play-services-ads), an ad service that no registry here
 * serves: it never delivers an ad.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
