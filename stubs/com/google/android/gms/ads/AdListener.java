// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

/** Ad listener; each event has an empty body. */
public abstract class AdListener {
    public void l() {} // clicked
    public void B() {} // closed
    public void D(int errorCode) {} // failed to load
    public void G() {} // impression
    public void I() {} // left the application
    public void N() {} // loaded
    public void O() {} // opened
}
