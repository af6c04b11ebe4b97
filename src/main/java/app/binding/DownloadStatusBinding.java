package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of a download status layout. This binding has only bind and no inflate, so the
 * caller supplies an already inflated view.
 */
public final class DownloadStatusBinding {
    public final View backgroundView;
    public final LinearProgressIndicator progressIndicator;
    public final TextView statusText;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;

    /**
     * Both layout arguments receive the same view from bind. No getRoot exists here, so callers
     * use the public root field.
     */
    private DownloadStatusBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearProgressIndicator linearProgressIndicator, TextView textView, View view) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.progressIndicator = linearProgressIndicator;
        this.statusText = textView;
        this.backgroundView = view;
    }

    /**
     * The view must be a ConstraintLayout; the progress bar, status text and background must all
     * be present.
     */
    public static DownloadStatusBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set before each lookup so the exception names the missing ID.
        int i = R.id.linPBDownloadLoading;
        LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(view, R.id.linPBDownloadLoading);
        if (linearProgressIndicator != null) {
            i = R.id.tvStatusDownload;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvStatusDownload);
            if (textView != null) {
                i = R.id.vBgDownloadLoading;
                View backgroundView = ViewBindings.findChildViewById(view, R.id.vBgDownloadLoading);
                if (backgroundView != null) {
                    return new DownloadStatusBinding(constraintLayout, constraintLayout, linearProgressIndicator, textView, backgroundView);
                }
            }
        }
        // Thrown only when a lookup returned null, with the resource name of the ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
