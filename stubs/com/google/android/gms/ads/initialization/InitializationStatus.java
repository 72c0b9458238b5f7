// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads.initialization;

/** Initialisation status. */
public class InitializationStatus {
}
