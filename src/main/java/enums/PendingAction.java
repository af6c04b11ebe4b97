/*
 * Three uses a finished download can be waiting for: saving it, setting it as wallpaper, or
 * sharing it.
 */
package enums;

/**
 * What a finished download is for.
 */
public enum PendingAction {
    KEY_DOWNLOAD_CLICKED,
    KEY_SET_WALLPAPER_CLICKED,
    KEY_SHARE_CLICKED
}
