// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad. */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void i(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String c() {
        return adUnitId;
    }

    public void g(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the interstitial. */
    public void f(AdRequest request) {
        MobileAds.answer(context, listener, () -> loaded = true);
    }

    /** Whether it has loaded. */
    public boolean d() {
        return loaded;
    }

    /** Shows it. */
    public void l() {
        listener.O();
    }
}
