// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

/** Ad request. */
public class AdRequest {
    /** Builder of the request. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
