// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

/** Ad request. */
public class e {
    /** Builder of the request. */
    public static class a {
        public e d() {
            return new e();
        }
    }
}
