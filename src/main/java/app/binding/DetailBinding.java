/*
 * Binds fragment_detail by checking seven required children one after another and throwing with
 * the ID of the first one missing. inflate creates the layout, optionally attaches it, then binds
 * it. Three buttons, two RecyclerViews and two TextViews share types, so the constructor relies on
 * argument position to keep each field on its view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_detail layout, shared by the four tag detail screens: a header
 * with back, title and pages buttons, the image grid, and the page index panel drawn over it.
 */
public final class DetailBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton closeButton;
    public final MaterialButton moreButton;
    public final RecyclerView imageRecycler;
    public final RecyclerView tagRecycler;
    public final TextView moreText;
    public final TextView titleText;

    /**
     * The buttons are assigned by position (back, close, more), then the image grid before the
     * page index, then the title before the more text.
     */
    private DetailBinding(ConstraintLayout rootLayout, ConstraintLayout root, MaterialButton backButton, MaterialButton closeButton, MaterialButton moreButton, RecyclerView imageRecycler, RecyclerView tagRecycler, TextView titleText, TextView moreText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.moreButton = moreButton;
        this.imageRecycler = imageRecycler;
        this.tagRecycler = tagRecycler;
        this.titleText = titleText;
        this.moreText = moreText;
    }

    /**
     * Returns the root ConstraintLayout, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must be a ConstraintLayout; each child lookup must succeed or binding fails.
     */
    public static DetailBinding bind(View view) {
        // The cast comes first, so a root of another type throws ClassCastException rather than
        // the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId holds the ID being looked up, so the message names the first one not found.
        int missingId = R.id.mtBtnBack;
        // The lookup order is back, close, more, rvFragment, rvTagFragment, tvHeaderTitle, tvMore.
        // If only tvMore is missing, six lookups succeed and the message names tvMore.
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (backButton != null) {
            missingId = R.id.mtBtnClose;
            MaterialButton closeButton = ViewBindings.findChildViewById(view, R.id.mtBtnClose);
            if (closeButton != null) {
                missingId = R.id.mtBtnMore;
                MaterialButton moreButton = ViewBindings.findChildViewById(view, R.id.mtBtnMore);
                if (moreButton != null) {
                    missingId = R.id.rvFragment;
                    // This view has the same type as the next lookup, so only the ID decides which
                    // field gets which RecyclerView.
                    RecyclerView imageRecycler = ViewBindings.findChildViewById(view, R.id.rvFragment);
                    if (imageRecycler != null) {
                        missingId = R.id.rvTagFragment;
                        RecyclerView tagRecycler = ViewBindings.findChildViewById(view, R.id.rvTagFragment);
                        if (tagRecycler != null) {
                            missingId = R.id.tvHeaderTitle;
                            TextView titleText = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
                            if (titleText != null) {
                                missingId = R.id.tvMore;
                                TextView moreText = ViewBindings.findChildViewById(view, R.id.tvMore);
                                if (moreText != null) {
                                    // The argument order must match the constructor: the back,
                                    // close and more buttons, then the image grid, the page index,
                                    // the title and the more text.
                                    return new DetailBinding(rootLayout, rootLayout, backButton, closeButton, moreButton, imageRecycler, tagRecycler, titleText, moreText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null; getResourceName turns missingId into its
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates fragment_detail unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static DetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but without attaching still gives the root layout params
        // generated by viewGroup, and addView keeps them.
        View root = layoutInflater.inflate(R.layout.fragment_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already been added to viewGroup.
        return bind(root);
    }
}
