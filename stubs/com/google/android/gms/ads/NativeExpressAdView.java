// Stand-in for the Google Mobile Ads SDK's NativeExpressAdView: an inflatable view that takes ad
// requests but never loads an ad, so its listener's onAdLoaded is never called.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {

    private AdListener adListener;
    private AdRequest lastRequest;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeExpressAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps the request; there is no ad service here, so no ad is ever loaded. */
    public void loadAd(AdRequest request) {
        lastRequest = request;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
