// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads.z;

/** Listener for the end of initialisation. */
public interface c {
    void a(b status);
}
