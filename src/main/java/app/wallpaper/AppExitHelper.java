/*
 * Exposes one shared instance whose two calls hand the activity to RateManager: exit uses its
 * rating call, exitWithUrl opens the store page of the given package. Neither method finishes the
 * activity itself.
 */
package app.wallpaper;

import android.app.Activity;

import util.RateManager;

/**
 * Sends the user to the store before the app closes: to this app's page for an update, or to the
 * page of the package that replaces it.
 */
public final class AppExitHelper {
    private static final AppExitHelper INSTANCE = new AppExitHelper();

    private AppExitHelper() {
    }

    public static AppExitHelper getInstance() {
        return INSTANCE;
    }

    public void exit(Activity activity) {
        RateManager.getInstance().rateApp(activity);
    }

    public void exitWithUrl(Activity activity, String packageName) {
        RateManager.getInstance().openStorePage(activity, packageName);
    }
}
