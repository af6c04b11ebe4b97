// Stand-in for uCrop's UCropActivity: crops without UI to the selected aspect ratio, centred.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class UCropActivity extends Activity {
    private static final int QUALITY = 90;

    @Override
    @SuppressWarnings("deprecation")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        try {
            Uri source = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
            Uri destination = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
            Bundle options = intent.getBundleExtra(UCrop.EXTRA_OPTIONS);
            if (source == null || destination == null) {
                throw new IllegalArgumentException("source and destination uris are required");
            }
            Bitmap result = crop(decode(source), options == null ? new Bundle() : options);
            write(result, destination);
            setResult(RESULT_OK, new Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, destination)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, result.getWidth())
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, result.getHeight()));
        } catch (Exception | OutOfMemoryError e) {
            // Failure gives RESULT_CANCELED and the error as text here, whereas uCrop answers with
            // its own RESULT_ERROR code and the Throwable itself.
            setResult(RESULT_CANCELED, new Intent().putExtra(UCrop.EXTRA_ERROR, String.valueOf(e)));
        }
        finish();
    }

    private Bitmap decode(Uri source) throws IOException {
        try (InputStream in = "file".equals(source.getScheme())
                ? new FileInputStream(source.getPath()) : getContentResolver().openInputStream(source)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("cannot decode image " + source);
            }
            return bitmap;
        }
    }

    /** Largest centred rectangle of the selected ratio, scaled down to fit the max result size. */
    private static Bitmap crop(Bitmap image, Bundle options) {
        int width = image.getWidth();
        int height = image.getHeight();
        float[] xs = options.getFloatArray(UCrop.Options.KEY_RATIO_X);
        float[] ys = options.getFloatArray(UCrop.Options.KEY_RATIO_Y);
        int index = options.getInt(UCrop.Options.KEY_SELECTED_RATIO, 0);
        if (xs != null && ys != null && index >= 0 && index < Math.min(xs.length, ys.length)
                && xs[index] > 0 && ys[index] > 0) {
            float ratio = xs[index] / ys[index];
            if ((float) width / height > ratio) {
                width = Math.max(1, Math.min(width, Math.round(height * ratio)));
            } else {
                height = Math.max(1, Math.min(height, Math.round(width / ratio)));
            }
        }
        float scale = 1f;
        int maxWidth = options.getInt(UCrop.Options.KEY_MAX_WIDTH, 0);
        int maxHeight = options.getInt(UCrop.Options.KEY_MAX_HEIGHT, 0);
        if (maxWidth > 0) {
            scale = Math.min(scale, (float) maxWidth / width);
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, (float) maxHeight / height);
        }
        Bitmap cropped = Bitmap.createBitmap(image, (image.getWidth() - width) / 2,
                (image.getHeight() - height) / 2, width, height);
        if (scale >= 1f) {
            return cropped;
        }
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    private void write(Bitmap bitmap, Uri destination) throws IOException {
        String name = String.valueOf(destination.getLastPathSegment()).toLowerCase(Locale.ROOT);
        // The format follows the destination's extension here; uCrop takes it from its options and
        // defaults to JPEG.
        Bitmap.CompressFormat format = name.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : name.endsWith(".webp") ? Bitmap.CompressFormat.WEBP_LOSSY : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = "file".equals(destination.getScheme())
                ? new FileOutputStream(destination.getPath()) : getContentResolver().openOutputStream(destination)) {
            if (out == null || !bitmap.compress(format, QUALITY, out)) {
                throw new IOException("cannot write image " + destination);
            }
        }
    }
}
