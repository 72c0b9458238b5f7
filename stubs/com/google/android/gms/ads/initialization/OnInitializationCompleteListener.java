// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads.initialization;

/** Listener for the end of initialisation. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
