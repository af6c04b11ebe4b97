/*
 * Stateless singleton; rateApp opens this app's own store page through openStorePage.
 */
package util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's page in the store, or on the web when no store app is there.
 */
public final class RateManager {
    private static final RateManager INSTANCE = new RateManager();

    private RateManager() {
    }

    public static RateManager getInstance() {
        return INSTANCE;
    }

    public void rateApp(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    public void openStorePage(Activity activity, String packageName) {
        try {
            // The market scheme is handled only by an installed store app; without one,
            // startActivity throws ActivityNotFoundException and the store's web page is opened
            // instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
