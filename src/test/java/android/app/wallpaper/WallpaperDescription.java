package android.app.wallpaper;

/**
 * Stand-in for an API 36 class that Robolectric's WallpaperManager shadow names in a method
 * signature; android-all 35 lacks it, so without it WallpaperManager cannot load under SDK 35.
 */
public final class WallpaperDescription {
}
