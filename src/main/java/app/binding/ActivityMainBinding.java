package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;

/**
 * Holds the views of the activity_main layout: the banner container and the included download
 * status overlay. The nav host (nav_main_fragment) is not held here.
 */
public final class ActivityMainBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final DownloadStatusBinding layoutLoading;

    private ActivityMainBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, FrameLayout frameLayout, DownloadStatusBinding downloadStatusBinding) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.adContainer = frameLayout;
        this.layoutLoading = downloadStatusBinding;
    }

    /**
     * Returns the root ConstraintLayout, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must be a ConstraintLayout; layoutLoading is the root of the included
     * layout_download_status and is bound with DownloadStatusBinding.
     */
    public static ActivityMainBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID being looked up, so the message names the first one not found.
        int i = R.id.adContainer;
        FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.adContainer);
        if (frameLayout != null) {
            i = R.id.layoutLoading;
            View loadingView = ViewBindings.findChildViewById(view, R.id.layoutLoading);
            if (loadingView != null) {
                DownloadStatusBinding downloadStatusBinding = DownloadStatusBinding.bind(loadingView);
                return new ActivityMainBinding(constraintLayout, constraintLayout, frameLayout, downloadStatusBinding);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates activity_main with no parent, for setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        return bind(inflate);
    }
}
