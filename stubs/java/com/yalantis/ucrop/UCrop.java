// Stand-in for uCrop's UCrop: builds the Intent for UCropActivity and reads its result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.yalantis.ucrop.model.AspectRatio;

public final class UCrop {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OPTIONS = "com.yalantis.ucrop.Options";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.OutputImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.OutputImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";

    private final Uri source;
    private final Uri destination;
    private Bundle options = new Bundle();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /**
     * uCrop adds these options to its bundle; this stub replaces any earlier options with a copy.
     */
    public UCrop withOptions(Options options) {
        this.options = new Bundle(options.bundle);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(context, UCropActivity.class)
                .putExtra(EXTRA_INPUT_URI, source)
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OPTIONS, options);
    }

    @SuppressWarnings("deprecation")
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    public static int getOutputImageWidth(Intent result) {
        return result.getIntExtra(EXTRA_OUTPUT_IMAGE_WIDTH, -1);
    }

    public static int getOutputImageHeight(Intent result) {
        return result.getIntExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, -1);
    }

    /** Crop settings, kept in a Bundle of primitives so they travel in the Intent. */
    public static class Options {
        static final String KEY_MAX_WIDTH = "MaxWidth";
        static final String KEY_MAX_HEIGHT = "MaxHeight";
        static final String KEY_SELECTED_RATIO = "SelectedRatio";
        static final String KEY_RATIO_TITLES = "RatioTitles";
        static final String KEY_RATIO_X = "RatioX";
        static final String KEY_RATIO_Y = "RatioY";

        final Bundle bundle = new Bundle();

        public Options() {
        }

        public void withMaxResultSize(int maxWidth, int maxHeight) {
            bundle.putInt(KEY_MAX_WIDTH, maxWidth);
            bundle.putInt(KEY_MAX_HEIGHT, maxHeight);
        }

        /**
         * No check on selectedIndex here, unlike uCrop, which throws IllegalArgumentException when
         * it is not below the number of ratios; UCropActivity then crops without a ratio.
         */
        public void setAspectRatioOptions(int selectedIndex, AspectRatio... ratios) {
            String[] titles = new String[ratios.length];
            float[] xs = new float[ratios.length];
            float[] ys = new float[ratios.length];
            for (int i = 0; i < ratios.length; i++) {
                titles[i] = ratios[i].getTitle();
                xs[i] = ratios[i].getAspectX();
                ys[i] = ratios[i].getAspectY();
            }
            bundle.putInt(KEY_SELECTED_RATIO, selectedIndex);
            bundle.putStringArray(KEY_RATIO_TITLES, titles);
            bundle.putFloatArray(KEY_RATIO_X, xs);
            bundle.putFloatArray(KEY_RATIO_Y, ys);
        }
    }
}
