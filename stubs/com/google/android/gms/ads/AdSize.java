// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

import android.content.Context;

/** Ad size in dp. */
public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Adaptive banner size for the width: an eighth of it high, kept between 50 and 90. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // The context is ignored and the height comes from a fixed formula; the real SDK sizes the
        // adaptive banner from the device.
        return new AdSize(widthDp, Math.max(50, Math.min(90, widthDp / 8)));
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
