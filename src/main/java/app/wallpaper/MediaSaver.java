/*
 * Reuses FileDownloader's download flow through its own shared instance, changing only where the
 * file goes and what follows its writing.
 */
package app.wallpaper;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.az.wallpapero.R;

import java.io.File;

/**
 * Downloads an image into the public pictures folder, where the gallery finds it, and tells the
 * app by broadcast when it is there.
 */
public final class MediaSaver extends FileDownloader {
    private static final MediaSaver INSTANCE = new MediaSaver();

    private MediaSaver() {
    }

    public static MediaSaver getInstance() {
        return INSTANCE;
    }

    @Override
    File targetDir(Context context) {
        // The public Pictures folder, in a subfolder named by the app_mapp string; fetch creates
        // it when missing.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.app_mapp));
    }

    @Override
    void onSaved(Context context, File file) {
        // The scan adds the file to the media store for the gallery; this broadcast, unlike the
        // parent's, carries no path.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        send(context, new Intent("com.az.wallpaperoImage_DM_PublicDir_Utils"));
    }
}
