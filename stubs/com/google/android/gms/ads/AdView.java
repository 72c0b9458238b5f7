// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** Banner view. */
public class AdView extends View {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** The stand-in draws nothing, so the size is not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void loadAd(AdRequest request) {
        // Never fetches an ad, unlike the real AdView; success or failure depends only on the
        // current network state.
        MobileAds.answer(getContext(), listener, () -> { });
    }
}
