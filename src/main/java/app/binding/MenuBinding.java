/*
 * Binds the fragment_menu layout: a close ImageView and five TextViews under a ConstraintLayout
 * root. inflate creates the layout and passes it to bind, or callers call bind directly on an
 * existing root view. bind finds each of the six children in turn and returns a binding only if
 * none is missing. The first missing child stops the chain with a NullPointerException that names
 * its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;

public final class MenuBinding {
    public final TextView bookmarkText;
    public final ImageView closeImage;
    public final TextView feedbackText;
    public final TextView historyText;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final TextView rateUsText;
    public final TextView versionText;

    /**
     * bind passes its root view as both rootLayout and root, so the two fields never differ.
     */
    private MenuBinding(ConstraintLayout rootLayout, ConstraintLayout root, ImageView closeImage, TextView bookmarkText, TextView feedbackText, TextView historyText, TextView rateUsText, TextView versionText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.closeImage = closeImage;
        this.bookmarkText = bookmarkText;
        this.feedbackText = feedbackText;
        this.historyText = historyText;
        this.rateUsText = rateUsText;
        this.versionText = versionText;
    }

    /**
     * Returns the same ConstraintLayout as the public root field.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * view must be the ConstraintLayout root of the menu layout; any other type fails the cast
     * with ClassCastException before any child is searched.
     */
    public static MenuBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId is set before each lookup so the error message reports the first missing ID.
        int missingId = R.id.ivCloseFragment;
        ImageView closeImage = ViewBindings.findChildViewById(view, R.id.ivCloseFragment);
        if (closeImage != null) {
            missingId = R.id.tvBookmark;
            TextView bookmarkText = ViewBindings.findChildViewById(view, R.id.tvBookmark);
            if (bookmarkText != null) {
                missingId = R.id.tvFeedback;
                TextView feedbackText = ViewBindings.findChildViewById(view, R.id.tvFeedback);
                if (feedbackText != null) {
                    missingId = R.id.tvHistory;
                    TextView historyText = ViewBindings.findChildViewById(view, R.id.tvHistory);
                    if (historyText != null) {
                        missingId = R.id.tvRateUs;
                        TextView rateUsText = ViewBindings.findChildViewById(view, R.id.tvRateUs);
                        if (rateUsText != null) {
                            missingId = R.id.tvVersion;
                            TextView versionText = ViewBindings.findChildViewById(view, R.id.tvVersion);
                            // versionText is the last lookup, so a binding is built only once all
                            // six children have been found.
                            if (versionText != null) {
                                return new MenuBinding(rootLayout, rootLayout, closeImage, bookmarkText, feedbackText, historyText, rateUsText, versionText);
                            }
                        }
                    }
                }
            }
        }
        // If tvHistory is absent, the close image, bookmark and feedback views were found but the
        // chain stops there. missingId is then R.id.tvHistory, and the message carries that ID's
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The layout is inflated unattached so the returned view is its own root. When attachToParent
     * is true it is added to viewGroup, which must then be non-null, before bind checks its
     * children.
     */
    public static MenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
