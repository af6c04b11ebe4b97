package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of the item_child_img layout, whose root is a MotionLayout rather than a
 * ConstraintLayout.
 */
public final class ChildImgItemBinding {
    public final RecyclerView childRecyclerView;
    public final View backgroundView;
    public final MaterialButton bookmarkButton;
    public final MaterialCardView fakeViewCard;
    public final MotionLayout root;
    private final MotionLayout rootLayout;
    public final MaterialButton shareButton;
    public final MaterialButton showMoreButton;
    public final ShapeableImageView thumbImage;
    public final ImageView unfoldMoreImage;
    public final MaterialButton zoomButton;

    /**
     * The four buttons are assigned by position: bookmark, share, show more, then zoom; bind must
     * pass them in that order.
     */
    private ChildImgItemBinding(MotionLayout motionLayout, MotionLayout motionLayout2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialCardView materialCardView, ImageView imageView, RecyclerView recyclerView, ShapeableImageView shapeableImageView, View view) {
        this.rootLayout = motionLayout;
        this.root = motionLayout2;
        this.bookmarkButton = materialButton;
        this.shareButton = materialButton2;
        this.showMoreButton = materialButton3;
        this.zoomButton = materialButton4;
        this.fakeViewCard = materialCardView;
        this.unfoldMoreImage = imageView;
        this.childRecyclerView = recyclerView;
        this.thumbImage = shapeableImageView;
        this.backgroundView = view;
    }

    /**
     * Returns the root MotionLayout, the same object as the public root field.
     */
    public MotionLayout getRoot() {
        return rootLayout;
    }

    /**
     * The view must be a MotionLayout or the cast throws; nine children are looked up and the
     * first missing one stops binding.
     */
    public static ChildImgItemBinding bind(View view) {
        MotionLayout motionLayout = (MotionLayout) view;
        // i holds the ID being looked up, so the message reports the first one not found.
        int i = R.id.mtBtnBookmark;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnBookmark);
        if (materialButton != null) {
            i = R.id.mtBtnShare;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnShare);
            if (materialButton2 != null) {
                i = R.id.mtBtnShowMore;
                MaterialButton materialButton3 = ViewBindings.findChildViewById(view, R.id.mtBtnShowMore);
                if (materialButton3 != null) {
                    i = R.id.mtBtnZoom;
                    MaterialButton materialButton4 = ViewBindings.findChildViewById(view, R.id.mtBtnZoom);
                    if (materialButton4 != null) {
                        i = R.id.mtCvFakeViewAdapterItem;
                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.mtCvFakeViewAdapterItem);
                        if (materialCardView != null) {
                            i = R.id.mtUnfoldMore;
                            ImageView imageView = ViewBindings.findChildViewById(view, R.id.mtUnfoldMore);
                            if (imageView != null) {
                                i = R.id.rvChildOne3Fragment;
                                RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvChildOne3Fragment);
                                if (recyclerView != null) {
                                    i = R.id.shaIvThumbAdapterItem;
                                    // shaIvThumbAdapterItem must be a ShapeableImageView, or the
                                    // cast throws ClassCastException instead of the missing-view
                                    // error.
                                    ShapeableImageView shapeableImageView = ViewBindings.findChildViewById(view, R.id.shaIvThumbAdapterItem);
                                    if (shapeableImageView != null) {
                                        i = R.id.vBg;
                                        // vBg is kept as a plain View, so any view type is
                                        // accepted under that ID.
                                        View backgroundView = ViewBindings.findChildViewById(view, R.id.vBg);
                                        if (backgroundView != null) {
                                            return new ChildImgItemBinding(motionLayout, motionLayout, materialButton, materialButton2, materialButton3, materialButton4, materialCardView, imageView, recyclerView, shapeableImageView, backgroundView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // ID in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates item_child_img unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static ChildImgItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_child_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
