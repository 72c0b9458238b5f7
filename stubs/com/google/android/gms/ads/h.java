// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Banner view. */
public class h extends View {
    private String adUnitId;
    private c listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The stand-in draws nothing, so the size is not kept. */
    public void setAdSize(f adSize) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void b(e request) {
        o.answer(getContext(), listener, () -> { });
    }
}
