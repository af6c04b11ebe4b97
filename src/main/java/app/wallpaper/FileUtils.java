/*
 * Reads a file extension from the path text alone, through Android's MimeTypeMap, on a shared
 * instance.
 */
package app.wallpaper;

import android.content.Context;
import android.webkit.MimeTypeMap;

/**
 * File name helpers.
 */
public final class FileUtils {
    private static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    /**
     * The extension of a path without the dot, lower case; "jpg" when the path has none.
     */
    public String getExtension(Context context, String path) {
        // Spaces become %20 because MimeTypeMap finds no extension in a name with spaces; "my
        // pic.PNG" yields "png".
        String extension = path == null ? "" : MimeTypeMap.getFileExtensionFromUrl(path.replace(" ", "%20"));
        return TextUtils.getInstance().isValid(extension) ? extension.toLowerCase(java.util.Locale.ROOT) : "jpg";
    }
}
