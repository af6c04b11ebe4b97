/*
 * Binds fragment_bookmark by checking its four required children in a fixed order (back button,
 * grid, title, hint) and throwing with the ID of the first one missing. inflate creates the
 * layout, optionally attaches it, then binds it. The result holds direct references, so callers
 * reach the views without further lookups.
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
 * Holds the views of the fragment_bookmark layout: a back button, a title, the image grid and an
 * empty-list hint.
 */
public final class BookmarkBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final TextView titleText;

    /**
     * The two TextViews are assigned by position: title, then the empty-list hint.
     */
    private BookmarkBinding(ConstraintLayout rootLayout, ConstraintLayout root, MaterialButton backButton, RecyclerView recyclerView, TextView titleText, TextView emptyText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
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
    public static BookmarkBinding bind(View view) {
        // The cast comes first, so a root of another type throws ClassCastException rather than
        // the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId holds the ID being looked up, so the message names the first one not found.
        int missingId = R.id.mtBtnBack;
        // Each lookup runs only after the previous one succeeds. For example, a missing rvFragment
        // leaves missingId at rvFragment and skips the title and hint lookups.
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (backButton != null) {
            missingId = R.id.rvFragment;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
            if (recyclerView != null) {
                missingId = R.id.tvHeaderTitle;
                TextView titleText = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
                if (titleText != null) {
                    missingId = R.id.tvMessage;
                    TextView emptyText = ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (emptyText != null) {
                        // The arguments follow the constructor order, title before hint. Both are
                        // TextView, so swapping them would still compile and bind the wrong views.
                        return new BookmarkBinding(rootLayout, rootLayout, backButton, recyclerView, titleText, emptyText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates fragment_bookmark unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static BookmarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but without attaching still gives the root layout params
        // generated by viewGroup, and addView keeps them.
        View root = layoutInflater.inflate(R.layout.fragment_bookmark, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already been added to viewGroup.
        return bind(root);
    }
}
