/*
 * Checks AdManager against the stubbed Mobile Ads classes under Robolectric. Every listener
 * callback is recorded as a "type unitId loaded" string, so a test can compare the exact sequence;
 * banners report type 1 and interstitials type 2. Ad answers arrive as main-looper posts, and the
 * stub reads the network state only when that post runs. So results stay empty until
 * runMainLooper, and networkDown must come before it. Settings.forceAds is static, so the @After
 * hook clears it to stop one test's setting leaking into the next.
 */
package com.pelrolix.croatia_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The unit ids AdManager is expected to set on its banner and interstitial; the tests compare
     * them literally.
     */
    private static final String BANNER = "ca-app-pub-0000000000000000/1111111111";
    private static final String FULLPAGE = "ca-app-pub-0000000000000000/2222222222";

    /**
     * JUnit builds a new AdManagerTest for each test method, so every test gets its own activity,
     * layout and results list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout layout = new FrameLayout(activity);
    private final List<String> results = new ArrayList<>();

    @After
    public void resetForceAds() {
        Settings.forceAds = false;
    }

    /**
     * Managers built here append their callbacks to results; a manager created directly with new
     * AdManager gets no recording listener.
     */
    private AdManager manager(boolean interstitialEnabled) {
        AdManager manager = new AdManager(activity, interstitialEnabled);
        manager.listener = (adType, adInfo, isLoaded) -> results.add(adType + " " + adInfo + " " + isLoaded);
        return manager;
    }

    /**
     * Clearing the active network makes isNetworkAvailable false and makes the stub's posted load
     * answer fail with error 2, recorded as loaded=false.
     */
    private void networkDown() {
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * Runs every pending main-looper task, which is where the stubs deliver ad load results.
     */
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bannerReplacesLayoutContentAndReportsLoad() {
        activity.setContentView(layout);
        // The extra child shows that createBannerAd clears the layout, since afterwards the banner
        // must be the only child.
        layout.addView(new View(activity));
        AdManager manager = manager(false);
        AdView banner = manager.createBannerAd(layout, activity);

        assertEquals(1, layout.getChildCount());
        assertSame(banner, layout.getChildAt(0));
        assertEquals(BANNER, banner.getAdUnitId());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Ad sizes are in dp, so the layout's minimum height must be the height times density; at
        // xhdpi the density is 2, so a 50 dp banner expects 100 px.
        int heightDp = manager.getAdaptiveAdSize(layout, activity.getWindowManager().getDefaultDisplay(), activity).getHeight();
        assertEquals(Math.round(heightDp * metrics.density), layout.getMinimumHeight());
        // Before this the listener has not fired; idling the looper delivers exactly one banner
        // success.
        runMainLooper();
        assertEquals(List.of("1 " + BANNER + " true"), results);
    }

    @Test
    public void bannerReportsFailureWithoutNetworkAndNeedsAnActivity() {
        networkDown();
        manager(false).createBannerAd(layout, activity);
        runMainLooper();
        assertEquals(List.of("1 " + BANNER + " false"), results);

        // Passing the Application instead of an Activity makes createBannerAd return null.
        assertNull(manager(false).createBannerAd(layout, activity.getApplication()));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void adaptiveSizeUsesLayoutWidthElseScreenWidthInDp() {
        AdManager manager = manager(false);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // The layout has not been laid out, so its width is 0 and the expected width falls back to
        // the screen width in dp, truncated from pixels divided by density.
        assertEquals((int) (metrics.widthPixels / metrics.density),
                manager.getAdaptiveAdSize(layout, activity.getWindowManager().getDefaultDisplay(), activity).getWidth());

        // Laying the layout out 600 px wide at density 2 must give 600 / 2 = 300 dp, which takes
        // priority over the screen width.
        layout.layout(0, 0, 600, 100);
        assertEquals(300, manager.getAdaptiveAdSize(layout, activity.getWindowManager().getDefaultDisplay(), activity).getWidth());
    }

    @Test
    public void networkAvailableOnlyWithActiveNetwork() {
        AdManager manager = manager(false);
        // Robolectric starts with a connected active network, so this holds until networkDown
        // runs.
        assertTrue(manager.isNetworkAvailable());
        networkDown();
        assertFalse(manager.isNetworkAvailable());
    }

    @Test
    public void interstitialStaysBehindTheCheck() {
        AdManager manager = manager(true);
        // Without forceAds no interstitial is created, showing returns false, and even after the
        // looper runs no callback is recorded.
        assertNull(manager.getInterstitialAd());
        assertFalse(manager.showInterstitial(false));
        assertNull(manager.getInterstitialAd());
        runMainLooper();
        assertTrue(results.isEmpty());
    }

    @Test
    public void interstitialLoadsShowsOnceAndReloadsOnRepeat() {
        Settings.forceAds = true;
        // The one-argument constructor leaves interstitials off, so even with forceAds set,
        // nothing is created and showing fails.
        AdManager disabled = new AdManager(activity);
        assertFalse(disabled.showInterstitial(true));
        assertNull(disabled.getInterstitialAd());

        AdManager manager = manager(true);
        InterstitialAd ad = manager.getInterstitialAd();
        assertEquals(FULLPAGE, ad.getAdUnitId());
        // A second load must keep the same InterstitialAd object rather than build a new one.
        manager.loadInterstitial();
        assertSame(ad, manager.getInterstitialAd());
        // The stub has not yet marked the ad loaded, so showing fails until the looper runs.
        assertFalse(manager.showInterstitial(false));
        runMainLooper();
        assertEquals(List.of("2 " + FULLPAGE + " true"), results);

        // The first show after loading succeeds and immediate repeats fail; a show with true
        // succeeds again once the looper has delivered the next load.
        assertTrue(manager.showInterstitial(false));
        assertFalse(manager.showInterstitial(false));
        assertFalse(manager.showInterstitial(true));
        runMainLooper();
        assertTrue(manager.showInterstitial(true));
    }

    @Test
    public void interstitialLoadFailureReportsAndClearsAd() {
        Settings.forceAds = true;
        // With no network the stub posts error 2, so the manager must report loaded=false and drop
        // its interstitial.
        networkDown();
        AdManager manager = manager(true);
        runMainLooper();
        assertEquals(List.of("2 " + FULLPAGE + " false"), results);
        assertNull(manager.getInterstitialAd());
    }

    @Test
    public void hasPermissionFollowsTheManifest() {
        assertTrue(Settings.hasPermission(activity, "INTERNET"));
        assertFalse(Settings.hasPermission(activity, "CAMERA"));
    }
}
