package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.github.chrisbanes.photoview.PhotoView;

/**
 * Holds the views of the fragment_zoom_image layout: a close image, a zoomable PhotoView and a
 * header view.
 */
public final class ZoomImageBinding {
    public final ImageView closeImage;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final View headerView;
    public final PhotoView zoomImageView;

    private ZoomImageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, PhotoView photoView, View view) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.closeImage = imageView;
        this.zoomImageView = photoView;
        this.headerView = view;
    }

    /**
     * Returns the root ConstraintLayout, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must be a ConstraintLayout, and ivZoomImage must be a PhotoView or the cast throws
     * ClassCastException.
     */
    public static ZoomImageBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks each lookup so the message names the first missing ID.
        int i = R.id.ivCloseFragment;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivCloseFragment);
        if (imageView != null) {
            i = R.id.ivZoomImage;
            PhotoView photoView = ViewBindings.findChildViewById(view, R.id.ivZoomImage);
            if (photoView != null) {
                i = R.id.vHeader;
                View headerView = ViewBindings.findChildViewById(view, R.id.vHeader);
                if (headerView != null) {
                    return new ZoomImageBinding(constraintLayout, constraintLayout, imageView, photoView, headerView);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching, then adds to viewGroup only if requested; viewGroup must then be
     * non-null.
     */
    public static ZoomImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_zoom_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
