/*
 * Where a wallpaper is applied: the home screen, the lock screen, or both.
 */
package enums;

public enum WallpaperScreen {
    KEY_HOME_SCREEN,
    KEY_LOCK_SCREEN,
    KEY_HOME_AND_LOCK_SCREEN
}
