/*
 * Binds the fragment_zoom_image layout: a close ImageView, a PhotoView and a header view under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind. bind returns a binding
 * only when all three children are found, and otherwise throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class ZoomImageBinding {
    public final ImageView closeImage;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final View headerView;
    public final PhotoView zoomImageView;

    /**
     * bind passes its root view as both rootLayout and root.
     */
    private ZoomImageBinding(ConstraintLayout rootLayout, ConstraintLayout root, ImageView closeImage, PhotoView zoomImageView, View headerView){
        this.rootLayout = rootLayout;
        this.root = root;
        this.closeImage = closeImage;
        this.zoomImageView = zoomImageView;
        this.headerView = headerView;
    }

    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast throws ClassCastException for any view that is not a ConstraintLayout, before any
     * lookup.
     */
    public static ZoomImageBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId tracks each lookup so the message names the first missing ID.
        int missingId = R.id.ivCloseFragment;
        ImageView closeImage = ViewBindings.findChildViewById(view, R.id.ivCloseFragment);
        if (closeImage != null) {
            missingId = R.id.ivZoomImage;
            // The generic lookup is assigned to a PhotoView, so a view with ID ivZoomImage of
            // another type throws ClassCastException here.
            PhotoView zoomImageView = ViewBindings.findChildViewById(view, R.id.ivZoomImage);
            if (zoomImageView != null) {
                missingId = R.id.vHeader;
                View headerView = ViewBindings.findChildViewById(view, R.id.vHeader);
                if (headerView != null) {
                    return new ZoomImageBinding(rootLayout, rootLayout, closeImage, zoomImageView, headerView);
                }
            }
        }
        // With ivCloseFragment found but ivZoomImage missing, missingId is R.id.ivZoomImage and
        // its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The root is added by hand only when attachToParent is true, which needs a non-null
     * viewGroup.
     */
    public static ZoomImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_zoom_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
