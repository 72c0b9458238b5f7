/*
 * Wraps the Google Mobile Ads SDK for one banner and one interstitial slot. The constructor
 * initializes the SDK once per process through a static flag and, when asked, starts an
 * interstitial load right away. createBannerAd puts a new AdView into a layout, sizes it as an
 * anchored adaptive banner from getAdaptiveAdSize and loads it. loadInterstitial and
 * showInterstitial share the interstitialAd field, which is null until a load starts and is
 * cleared again when a load fails or an ad is shown. Both ad listeners forward load success or
 * failure to the optional listener field, using adType 1 or 2.
 */
package com.pelrolix.croatia_free;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class AdManager {
    /**
     * Only written to the log in this class, at first initialization.
     */
    String appId = "ca-app-pub-0000000000000000~0000000000";
    private Context context;
    /**
     * Static, so it is shared by all instances and the SDK initialize call runs at most once per
     * process, however many managers are built.
     */
    private static boolean adsInitialized = false;
    /**
     * Null until loadInterstitial creates an ad, and reset to null after a failed load or after
     * the ad is shown, so the next load builds a fresh object.
     */
    private InterstitialAd interstitialAd;
    /**
     * Set after the first successful show; together with the repeat argument it limits
     * showInterstitial to a single show.
     */
    private boolean interstitialShown;
    /**
     * Fixed by the constructor; when false, showInterstitial never shows or loads anything.
     */
    private boolean interstitialEnabled;

    // notified about ad load results
    AdCallback listener;

    /**
     * Delegates with interstitials disabled, so no interstitial load is started.
     */
    public AdManager(Context context)
    {
        this (context, false);
    }

    public AdManager(Context context, boolean interstitialEnabled) {
        this.context = context;
        if (!adsInitialized) {
            MobileAds.initialize(context, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus status) {
                    Log.i("alwp_flag3d", "GOOGLE_AD Init completed!");
                }
            });
            // The flag is set right after the request rather than in the completion callback, so a
            // second manager built before initialization finishes does not call initialize again.
            adsInitialized = true;
            Log.i("alwp_flag3d", ">>>>>>> GOOGLE_AD Init APP_ID: "+appId+"<<<<<<<<");

            Log.i("alwp_flag3d", ">>>>>>> BANNER: ca-app-pub-0000000000000000/1111111111<<<<<<<<");
            Log.i("alwp_flag3d", ">>>>>>> FULLPAGE: ca-app-pub-0000000000000000/2222222222<<<<<<<<");
        }
        if (interstitialEnabled) {
            // Starts the load before the flag is stored; loadInterstitial does not read the flag.
            loadInterstitial();
            this.interstitialEnabled = true;
        }
            else
                this.interstitialEnabled = false;

            this.interstitialShown = false;
        }

    public AdSize getAdaptiveAdSize(ViewGroup contentView, Display display, Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        float density = metrics.density;

        // prefer the layout width, fall back to the screen width before layout
        float widthPixels = contentView.getWidth();
        // A view that has not been laid out yet reports width 0; in that case the full screen
        // width is used instead.
        if (widthPixels==0) {
            widthPixels = metrics.widthPixels;
        }

        Log.i("alwp_flag3d","ADAPTIVE_AD width: "+widthPixels);
        // Converts pixels to dp with truncation, e.g. 1080 px at density 2.625 gives 411.43,
        // stored as 411.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Treats a network that is still connecting as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null
        // otherwise check if we are connected
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    public void loadInterstitial() {
        // Loading proceeds only when Verifier.code returns the expected fixed string for the
        // banner unit ID, or when Settings.forceAds is set, which also overrides the permission
        // check below.
        if ("389933716".equals(Verifier.code("ca-app-pub-0000000000000000/1111111111","ca-app-pub-0000000000000000/1111111111")) || Settings.forceAds) {
            if(Settings.hasPermission(context,"INTERNET") || Settings.forceAds) {
                // An existing ad object, whether still loading or already loaded, is kept, so
                // repeated calls never start a second request.
                if (interstitialAd != null) {
                    Log.i("alwp_flag3d", "INTERSTITAL_AD iAd==null return");
                    return;
                }

                interstitialAd = new InterstitialAd(context);
                interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/2222222222");
                AdRequest adRequest = new AdRequest.Builder().build();

                interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdClicked()");
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdClosed()");
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdFailedToLoad() code=" + errorCode);
                        // The listener is called before the field is cleared because it reads the
                        // unit ID from the same object; clearing lets the next showInterstitial
                        // call start a new load.
                        if (listener != null)
                            listener.onAdResult(2, interstitialAd.getAdUnitId(), false);
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdImpression()");
                    }

                    @Override
                    public void onAdLeftApplication() {
                        super.onAdLeftApplication();
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdLeftApplication()");
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdLoaded()");
                        // Only success is reported here; the ad stays in the field until
                        // showInterstitial displays it.
                        if (listener != null)
                            listener.onAdResult(2, interstitialAd.getAdUnitId(), true);
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                        Log.i("alwp_flag3d", "INTERSTITAL_AD onAdOpened()");
                    }
                });

                interstitialAd.loadAd(adRequest);
                Log.i("alwp_flag3d", "INTERSTITAL_AD loading ID: " + interstitialAd.getAdUnitId());
            }
        }
    }

    /*
     creates an adaptive banner inside the given layout and starts loading it
     */
    public AdView createBannerAd(final ViewGroup layoutView, Context context)
    {
        try {
            final AdView adView = new AdView(context);
            adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

            // Any earlier banner or other child in the layout is removed, so the layout holds only
            // the new ad view.
            layoutView.removeAllViews();
            layoutView.addView(adView);
            // Determine the screen to use for the ad width.
                Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
                // The Activity cast above fails for any other context, which ends in the catch
                // block and a null result.
                AdSize adSize = getAdaptiveAdSize(layoutView, display, context);

                // Set the adaptive ad size on the ad view.
                adView.setAdSize(adSize);
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                // Example: a value of 50 at density 2 reserves 100 px.
                layoutView.setMinimumHeight(Math.round(adSize.getHeight() * metrics.density));
                Log.i("alwp_flag3d","ADAPTIVE_AD set Ad size="+adSize.getWidth()+"x"+adSize.getHeight());
            adView.setAdListener(new AdListener() {

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdImpression()");
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdLeftApplication()");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdLoaded() ID: "+adView.getAdUnitId());
                    // Banners report adType 1 with the view's unit ID; the view itself stays in
                    // the layout.
                    if (listener != null)
                        listener.onAdResult(1, adView.getAdUnitId(), true);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdOpened()");
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdClicked()");
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdClosed()");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    Log.i("alwp_flag3d", "ADAPTIVE_AD onAdFailedToLoad() code=" + errorCode);
                    // A failed banner stays in the layout and is not retried here; only the
                    // listener learns of the failure.
                    if (listener != null)
                        listener.onAdResult(1, adView.getAdUnitId(), false);
                }
            });

            adView.loadAd(new AdRequest.Builder().build());
            Log.i("alwp_flag3d", "ADAPTIVE_AD load ID: " + adView.getAdUnitId());
            return adView;
        } catch (Exception e) {
            // Any failure while building the banner is logged, takes the unconfigured ad view out
            // again and yields null instead of an exception.
            Log.e("alwp_flag3d", "ADAPTIVE_AD create failed", e);
            if (layoutView != null) layoutView.removeAllViews();
            return null;
        }
    }

    /**
     * Checks run in a fixed order: disabled, already shown without repeat, no ad object, not
     * loaded yet. Only the last path shows an ad, and true is returned only then.
     */
    public boolean showInterstitial(final boolean repeat) {
        if (!interstitialEnabled) {
            Log.i("alwp_flag3d", "INTERSTITAL_AD not enabled, return!");
            return false;
        }
        if (interstitialShown && !repeat) {
            Log.i("alwp_flag3d", "INTERSTITAL_AD shown before, non repeat mode call, return!");
            return false;
        }
        if (interstitialAd==null) {
            Log.i("alwp_flag3d", "INTERSTITAL_AD not init, init and return!");
            // Starts a load but returns false, so the caller must call again later to show it;
            // e.g. after a first show, a call with repeat true starts the load and a later call,
            // once the ad has loaded, shows it.
            loadInterstitial();
            return false;
        }
        if (interstitialAd.isLoaded()) {
            Log.i("alwp_flag3d", "INTERSTITAL_AD show() called");
            interstitialAd.show();
            // drop the shown ad so a new one is loaded next time
            interstitialAd = null;
            interstitialShown = true; // prevent multiple calls
            return true;
        }
        // A still-loading ad is left in place; a later call can show it once isLoaded becomes
        // true.
        Log.i("alwp_flag3d", "INTERSTITAL_AD not yet loaded, skip!");
        return false;
    }

}
