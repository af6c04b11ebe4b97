/*
 * Gives typed access to the views of the item_child_img layout, whose root is a MotionLayout. A
 * caller either inflates the layout through inflate or hands an existing view to bind, and both
 * paths end in bind. bind looks up nine child views by ID one after another and builds the binding
 * only when all of them are present. The first lookup that returns null ends the chain and becomes
 * a NullPointerException naming that ID, so a returned binding holds no null view.
 */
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
 * Instances come only from bind, since the constructor is private, and every field is final, so
 * the view references cannot change after construction.
 */
public final class ChildImgItemBinding {
    public final RecyclerView childRecyclerView;
    public final View backgroundView;
    public final MaterialButton bookmarkButton;
    public final MaterialCardView fakeViewCard;
    /**
     * bind passes the same MotionLayout for root and rootLayout, so this public field and getRoot
     * return one object.
     */
    public final MotionLayout root;
    private final MotionLayout rootLayout;
    public final MaterialButton shareButton;
    public final MaterialButton showMoreButton;
    public final ShapeableImageView thumbImage;
    public final ImageView unfoldMoreImage;
    public final MaterialButton zoomButton;

    /**
     * The argument order differs from the field order, so the call inside bind must keep each view
     * in its matching parameter position.
     */
    private ChildImgItemBinding(MotionLayout rootLayout, MotionLayout root, MaterialButton bookmarkButton, MaterialButton shareButton, MaterialButton showMoreButton, MaterialButton zoomButton, MaterialCardView fakeViewCard, ImageView unfoldMoreImage, RecyclerView childRecyclerView, ShapeableImageView thumbImage, View backgroundView){
        this.rootLayout = rootLayout;
        this.root = root;
        this.bookmarkButton = bookmarkButton;
        this.shareButton = shareButton;
        this.showMoreButton = showMoreButton;
        this.zoomButton = zoomButton;
        this.fakeViewCard = fakeViewCard;
        this.unfoldMoreImage = unfoldMoreImage;
        this.childRecyclerView = childRecyclerView;
        this.thumbImage = thumbImage;
        this.backgroundView = backgroundView;
    }

    public MotionLayout getRoot() {
        return rootLayout;
    }

    /**
     * The cast runs before any lookup and throws ClassCastException for a view that is not a
     * MotionLayout. ViewBindings.findChildViewById searches the descendants of view and returns
     * null when the ID is absent.
     */
    public static ChildImgItemBinding bind(View view) {
        MotionLayout rootLayout = (MotionLayout) view;
        // missingId holds the ID being looked up, so the message reports the first one not found.
        int missingId = R.id.mtBtnBookmark;
        // Each nested check runs the next lookup only if the previous one succeeded; a missing
        // mtBtnShare, for example, skips the seven lookups after it.
        MaterialButton bookmarkButton = ViewBindings.findChildViewById(view, R.id.mtBtnBookmark);
        if (bookmarkButton != null) {
            missingId = R.id.mtBtnShare;
            MaterialButton shareButton = ViewBindings.findChildViewById(view, R.id.mtBtnShare);
            if (shareButton != null) {
                missingId = R.id.mtBtnShowMore;
                MaterialButton showMoreButton = ViewBindings.findChildViewById(view, R.id.mtBtnShowMore);
                if (showMoreButton != null) {
                    missingId = R.id.mtBtnZoom;
                    MaterialButton zoomButton = ViewBindings.findChildViewById(view, R.id.mtBtnZoom);
                    if (zoomButton != null) {
                        missingId = R.id.mtCvFakeViewAdapterItem;
                        MaterialCardView fakeViewCard = ViewBindings.findChildViewById(view, R.id.mtCvFakeViewAdapterItem);
                        if (fakeViewCard != null) {
                            missingId = R.id.mtUnfoldMore;
                            ImageView unfoldMoreImage = ViewBindings.findChildViewById(view, R.id.mtUnfoldMore);
                            if (unfoldMoreImage != null) {
                                missingId = R.id.rvChildOne3Fragment;
                                RecyclerView childRecyclerView = ViewBindings.findChildViewById(view, R.id.rvChildOne3Fragment);
                                if (childRecyclerView != null) {
                                    missingId = R.id.shaIvThumbAdapterItem;
                                    ShapeableImageView thumbImage = ViewBindings.findChildViewById(view, R.id.shaIvThumbAdapterItem);
                                    if (thumbImage != null) {
                                        missingId = R.id.vBg;
                                        View backgroundView = ViewBindings.findChildViewById(view, R.id.vBg);
                                        if (backgroundView != null) {
                                            // Reached only after all nine lookups returned a view;
                                            // rootLayout is passed twice to fill both rootLayout
                                            // and root.
                                            return new ChildImgItemBinding(rootLayout, rootLayout, bookmarkButton, shareButton, showMoreButton, zoomButton, fakeViewCard, unfoldMoreImage, childRecyclerView, thumbImage, backgroundView);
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
        // ID in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * attachToRoot is false so inflate returns the layout root itself while viewGroup still
     * supplies its layout parameters. When attachToParent is true the root is added by hand, which
     * needs a non-null viewGroup. That happens before bind runs, so a layout missing a required
     * child is already attached when the exception is thrown.
     */
    public static ChildImgItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.item_child_img, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
