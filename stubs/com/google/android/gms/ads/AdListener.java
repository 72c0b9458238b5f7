// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

/** Ad listener; each event has an empty body. */
public abstract class AdListener {
    public void onAdClicked() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
    public void onAdImpression() {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdOpened() {}
}
