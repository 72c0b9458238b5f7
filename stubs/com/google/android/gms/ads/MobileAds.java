// Stand-in for the Google Mobile Ads SDK: no real ads and no network calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** SDK entry point. */
public class MobileAds {
    /** Initialises the SDK. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once without initialising anything; the real SDK initialises and
        // reports completion asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }

    /** Answers a load later on the main thread: loaded with a connected network, else error 2 (network). */
    static void answer(Context context, AdListener listener, Runnable onLoaded) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                listener.onAdFailedToLoad(2);
                return;
            }
            onLoaded.run();
            listener.onAdLoaded();
        });
    }
}
