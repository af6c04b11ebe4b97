/*
 * Binds the fragment_store_hashtag layout: a back ImageView, a RecyclerView, three TextViews and a
 * header view under a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind looks up the six children in turn and returns a binding only when each one is
 * present. The first missing child ends the chain with a NullPointerException that names its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;

public final class StoreHashtagBinding {
    public final ImageView backImage;
    public final TextView headerTitleText;
    public final TextView messageHashtagsAndAlbumsText;
    public final TextView messageText;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final View headerView;

    /**
     * bind is the only caller and passes the same ConstraintLayout as rootLayout and root.
     */
    private StoreHashtagBinding(ConstraintLayout rootLayout, ConstraintLayout root, ImageView backImage, RecyclerView recyclerView, TextView headerTitleText, TextView messageText, TextView messageHashtagsAndAlbumsText, View headerView){
        this.rootLayout = rootLayout;
        this.root = root;
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.headerTitleText = headerTitleText;
        this.messageText = messageText;
        this.messageHashtagsAndAlbumsText = messageHashtagsAndAlbumsText;
        this.headerView = headerView;
    }

    /**
     * Returns the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * view must be this layout's ConstraintLayout root; other types fail the cast with
     * ClassCastException before any child lookup.
     */
    public static StoreHashtagBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId follows the current lookup so the error names whichever ID was missing first.
        int missingId = R.id.ivBack;
        ImageView backImage = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (backImage != null) {
            missingId = R.id.rvFragment;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
            if (recyclerView != null) {
                missingId = R.id.tvHeaderTitle;
                TextView headerTitleText = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
                if (headerTitleText != null) {
                    missingId = R.id.tvMessage;
                    // tvMessage and tvMessageHashtagsAndAlbums are separate IDs, looked up one
                    // after the other, and both must exist for the binding to be built.
                    TextView messageText = ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (messageText != null) {
                        missingId = R.id.tvMessageHashtagsAndAlbums;
                        TextView messageHashtagsAndAlbumsText = ViewBindings.findChildViewById(view, R.id.tvMessageHashtagsAndAlbums);
                        if (messageHashtagsAndAlbumsText != null) {
                            missingId = R.id.vHeader;
                            View headerView = ViewBindings.findChildViewById(view, R.id.vHeader);
                            if (headerView != null) {
                                // All six lookups have returned views at this point, so every
                                // field is non-null.
                                return new StoreHashtagBinding(rootLayout, rootLayout, backImage, recyclerView, headerTitleText, messageText, messageHashtagsAndAlbumsText, headerView);
                            }
                        }
                    }
                }
            }
        }
        // If every lookup up to tvMessage succeeds but tvMessageHashtagsAndAlbums is missing,
        // missingId is R.id.tvMessageHashtagsAndAlbums and its resource name ends the message;
        // vHeader is then never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflated unattached so the root itself is returned. It is added to viewGroup only when
     * attachToParent is true, which needs a non-null viewGroup, and bind runs on it in both cases.
     */
    public static StoreHashtagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_store_hashtag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
