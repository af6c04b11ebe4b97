/*
 * Checks runtime permissions through ContextCompat on a shared instance, answering whether a
 * request is still needed.
 */
package app.wallpaper;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Tells whether any of the given permissions still has to be asked for.
 */
public final class PermissionChecker {
    private static final PermissionChecker INSTANCE = new PermissionChecker();

    private PermissionChecker() {
    }

    public static PermissionChecker getInstance() {
        return INSTANCE;
    }

    public boolean needsRequest(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array returns false, and a null one
        // throws.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
