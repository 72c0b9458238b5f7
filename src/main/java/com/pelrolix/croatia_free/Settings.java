/*
 * Holds a global ad switch and asks PackageManager whether this app's own package was granted a
 * permission given by its short name.
 */
package com.pelrolix.croatia_free;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Switches and checks shared by the ad code.
 */
public class Settings {
    // loads interstitials even where the Verifier check or the INTERNET permission fails
    public static boolean forceAds = false;

    /**
     * Whether the app holds android.permission.NAME, as its PackageManager reports it.
     */
    public static boolean hasPermission(Context context, String name) {
        // For example, "INTERNET" is checked as android.permission.INTERNET; any result other than
        // PERMISSION_GRANTED gives false.
        return context.getPackageManager().checkPermission("android.permission." + name, context.getPackageName())
                == PackageManager.PERMISSION_GRANTED;
    }
}
