/*
 * Reports whether a banner or interstitial ad loaded, with identifying text.
 */
package com.pelrolix.croatia_free;

public interface AdCallback {
    // adType: 1 = banner, 2 = interstitial
    void onAdResult(int adType, String adInfo, boolean isLoaded);
}
