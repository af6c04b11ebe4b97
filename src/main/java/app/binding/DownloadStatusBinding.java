package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of a download status layout. This binding has only bind and no root, so the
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
    private DownloadStatusBinding(ConstraintLayout rootLayout, ConstraintLayout root, LinearProgressIndicator progressIndicator, TextView statusText, View backgroundView){
        this.rootLayout = rootLayout;
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.backgroundView = backgroundView;
    }

    /**
     * The view must be a ConstraintLayout; the progress bar, status text and background must all
     * be present.
     */
    public static DownloadStatusBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId is set before each lookup so the exception names the missing ID.
        int missingId = R.id.linPBDownloadLoading;
        LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, R.id.linPBDownloadLoading);
        if (progressIndicator != null) {
            missingId = R.id.tvStatusDownload;
            TextView statusText = ViewBindings.findChildViewById(view, R.id.tvStatusDownload);
            if (statusText != null) {
                missingId = R.id.vBgDownloadLoading;
                View backgroundView = ViewBindings.findChildViewById(view, R.id.vBgDownloadLoading);
                if (backgroundView != null) {
                    return new DownloadStatusBinding(rootLayout, rootLayout, progressIndicator, statusText, backgroundView);
                }
            }
        }
        // Thrown only when a lookup returned null, with the resource name of the ID in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
