/*
 * Binds activity_main by looking up its two required children under the root and throwing with the
 * first missing ID; inflate creates the layout and hands it to bind. The included status overlay
 * is wrapped in its own DownloadStatusBinding, so its children are checked there, not here.
 */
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
    /**
     * This field and root hold the same ConstraintLayout, which bind passes twice.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final FrameLayout adContainer;
    public final DownloadStatusBinding layoutLoading;

    private ActivityMainBinding(ConstraintLayout rootLayout, ConstraintLayout root, FrameLayout adContainer, DownloadStatusBinding layoutLoading){
        this.rootLayout = rootLayout;
        this.root = root;
        this.adContainer = adContainer;
        this.layoutLoading = layoutLoading;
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
        // A root of any other type throws ClassCastException here, before any lookup runs.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId holds the ID being looked up, so the message names the first one not found.
        int missingId = R.id.adContainer;
        // findChildViewById searches the root's children, so the root's own ID does not match.
        FrameLayout adContainer = ViewBindings.findChildViewById(view, R.id.adContainer);
        if (adContainer != null) {
            missingId = R.id.layoutLoading;
            View loadingView = ViewBindings.findChildViewById(view, R.id.layoutLoading);
            if (loadingView != null) {
                // This line runs only when both views exist; the included root is then bound as
                // its own unit.
                DownloadStatusBinding layoutLoading = DownloadStatusBinding.bind(loadingView);
                return new ActivityMainBinding(rootLayout, rootLayout, adContainer, layoutLoading);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates activity_main with no parent, for setContentView.
     */
    public static ActivityMainBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes from XML are not turned into layout
        // params; setContentView supplies them instead.
        View root = layoutInflater.inflate(R.layout.activity_main, null, false);
        return bind(root);
    }
}
