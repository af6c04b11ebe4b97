/*
 * Shared text helpers: isValid treats null and white space alike and gates the others, then come
 * URL shaping for file paths and the server address, white-space tidying and a feedback report.
 */
package app.wallpaper;

import android.content.Context;
import android.os.Build;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Text checks and the shaping of file names and addresses.
 */
public final class TextUtils {
    /** The app's version name, as the manifest gives it. */
    private static final String APP_VERSION = "1.0.3";
    private static final TextUtils INSTANCE = new TextUtils();

    private TextUtils() {
    }

    public static TextUtils getInstance() {
        return INSTANCE;
    }

    /**
     * True for a text with at least one character that is not white space.
     */
    public boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /**
     * A file path with each segment made safe for a URL; the slashes stay.
     */
    public String toSafeName(String fileName) {
        if (!isValid(fileName)) {
            return "";
        }
        // The -1 limit keeps empty segments, so "a/b/" keeps its trailing slash.
        String[] segments = fileName.trim().split("/", -1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                builder.append('/');
            }
            // URLEncoder writes a space as "+" and a literal plus as "%2B", so only spaces become
            // %20: "my dir/a b+c.jpg" gives "my%20dir/a%20b%2Bc.jpg".
            builder.append(URLEncoder.encode(segments[i], StandardCharsets.UTF_8).replace("+", "%20"));
        }
        return builder.toString();
    }

    /**
     * The server address, ending with exactly one slash.
     */
    public String toBaseUrl(String url) {
        if (!isValid(url)) {
            return "";
        }
        String base = url.trim();
        while (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/";
    }

    public String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    public String sanitize(String text) {
        // Every run of white space, line breaks included, becomes one space before trimming.
        return text == null ? "" : text.replaceAll("\\s+", " ").trim();
    }

    /**
     * Device and app details for a feedback mail, followed by the given note.
     */
    public String getDeviceInfo(Context context, String note) {
        // A null context leaves the app name empty; the note is trimmed, and a null note adds
        // nothing.
        String appName = context == null ? "" : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        return appName + " v" + APP_VERSION + "\n"
                + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + normalize(note);
    }

    public String getAppVersion() {
        return APP_VERSION;
    }
}
