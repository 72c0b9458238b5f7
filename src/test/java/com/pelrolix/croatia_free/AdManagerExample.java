/*
 * Runs AdManager once under Robolectric as a demo that prints instead of asserting. It builds an
 * activity whose content is a FrameLayout and attaches a banner to it. It then drains the main
 * looper so the queued ad callback fires, and prints network availability and the interstitial
 * show result.
 */
package com.pelrolix.croatia_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Example: a screen that shows a banner and asks for an interstitial, run with
 * mvn test -Dtest=AdManagerExample.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerExample {
    @Test
    public void run() {
        // Sends android.util.Log output to standard output so log lines appear in the Maven
        // console.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout layout = new FrameLayout(activity);
        activity.setContentView(layout);

        AdManager adManager = new AdManager(activity, true);
        adManager.listener = (adType, adInfo, isLoaded) ->
                System.out.println("onAdResult: type=" + adType + " id=" + adInfo + " loaded=" + isLoaded);
        adManager.createBannerAd(layout, activity);
        // The ad load answer is posted to the main looper, so idling it here makes the listener
        // print before the method returns.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("isNetworkAvailable: " + adManager.isNetworkAvailable());
        System.out.println("showInterstitial: " + adManager.showInterstitial(false));
    }
}
