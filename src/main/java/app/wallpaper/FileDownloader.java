/*
 * Runs a download in three steps: download() records the pending action in ConfigManager and
 * broadcasts the start on the calling thread, fetch() streams the body to disk on the background
 * pool, and onSaved() broadcasts the absolute path. MediaSaver overrides targetDir() and
 * onSaved(), which the package-private constructor lets it extend. An IOException is logged and
 * reported through the progress broadcast as a failure text.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.az.wallpapero.AppExecutors;
import com.az.wallpapero.R;

import enums.PendingAction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;

/**
 * Downloads an image into the app's own storage and tells the app by broadcast: started, progress
 * text, then the path of the finished file. The pending action says what the file is for.
 */
public class FileDownloader {
    static final String ACTION_STARTED = "com.az.wallpaperocl1";
    static final String ACTION_PROGRESS = "com.az.wallpaperocl2";
    static final String EXTRA_PROGRESS = "dm_2";
    private static final FileDownloader INSTANCE = new FileDownloader();

    FileDownloader() {
    }

    public static FileDownloader getInstance() {
        return INSTANCE;
    }

    public void download(Context context, String url, PendingAction action) {
        ConfigManager.getInstance().setPendingAction(action);
        send(context, new Intent(ACTION_STARTED));
        // Each call builds a new AppExecutors, but its pool is static, so all downloads share
        // three threads.
        new AppExecutors().backgroundExecutor().execute(() -> {
            try {
                File file = fetch(context, url, targetDir(context));
                onSaved(context, file);
            } catch (IOException e) {
                AppLogger.getInstance().logError("Download failed: " + e.getMessage());
                send(context, new Intent(ACTION_PROGRESS).putExtra(EXTRA_PROGRESS, context.getString(R.string.str_download_failed)));
            }
        });
    }

    File targetDir(Context context) {
        // Files go into a downloads folder in the app cache, which fetch creates when missing.
        return new File(context.getCacheDir(), "downloads");
    }

    void onSaved(Context context, File file) {
        send(context, new Intent("com.az.wallpaperoImage_DM_FileDir_Utils")
                .putExtra("VALUE_STR_PATH_FILE_DOWNLOAD_COMPLETED", file.getAbsolutePath()));
    }

    static void send(Context context, Intent intent) {
        // setPackage keeps every broadcast inside this app, so other apps' receivers never get it.
        context.sendBroadcast(intent.setPackage(context.getPackageName()));
    }

    /**
     * Copies the body of the address into a file of the directory named after the address,
     * broadcasting the percentage as it goes.
     */
    private static File fetch(Context context, String url, File dir) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            // The file is named after the address's last path segment; an existing file of that
            // name is overwritten.
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            // The length is -1 when the server sends none, and then no percentage is broadcast.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16384];
                long done = 0;
                int lastPercent = -1;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Computed in long. Example: total 200000 and a first read of 16384 bytes give
                    // 1638400 / 200000 = 8, so "8%" is sent.
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent && percent >= 0) {
                        lastPercent = percent;
                        send(context, new Intent(ACTION_PROGRESS).putExtra(EXTRA_PROGRESS, String.format(Locale.getDefault(), "%d%%", percent)));
                    }
                }
            }
            return file;
        } finally {
            // Runs after the inner try has closed both streams, on success and failure alike.
            connection.disconnect();
        }
    }
}
