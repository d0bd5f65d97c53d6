// Stand-in for the Facebook Audience Network SDK's InterstitialAd: never loads an ad, so it is
// never shown and its listener is never called.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    /** Asks for an ad; there is no ad service here, so nothing loads and nothing is reported. */
    @Override
    public void loadAd() {
    }

    /**
     * Always false, unlike the SDK once an ad loads.
     */
    public boolean isAdLoaded() {
        return false;
    }

    /** Shows the loaded ad; as none ever loads, nothing is shown and false is returned. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
        adListener = null;
    }
}
