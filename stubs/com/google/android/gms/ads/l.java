// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Interstitial ad. */
public class l {
    private final Context context;
    private String adUnitId;
    private c listener;
    private boolean loaded;

    public l(Context context) {
        this.context = context;
    }

    public void i(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String c() {
        return adUnitId;
    }

    public void g(c listener) {
        this.listener = listener;
    }

    /** Loads the interstitial. */
    public void f(e request) {
        o.answer(context, listener, () -> loaded = true);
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
