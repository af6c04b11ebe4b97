/*
 * Writes debug and error lines to the Android log under one fixed tag.
 */
package app.wallpaper;

import android.util.Log;

/**
 * The app's log.
 */
public final class AppLogger {
    private static final String TAG = "Wallpapero";
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        // String.valueOf prints a null message as "null" instead of passing null to Log.
        Log.d(TAG, String.valueOf(message));
    }

    public void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
