/*
 * Binds the fragment_store_albums layout: five buttons, a RecyclerView and a message TextView
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind. bind
 * searches for the seven children in a fixed order and returns a binding only when all are found.
 * On the first null it throws a NullPointerException naming that child's ID.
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

public final class StoreAlbumsBinding {
    public final MaterialButton backButton;
    public final MaterialButton newestButton;
    public final TextView messageText;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton sortAlphabetButton;
    public final MaterialButton transformButton;
    public final MaterialButton trendingButton;

    /**
     * Private, so bind is the only caller; it passes one ConstraintLayout for both rootLayout and
     * root, so getRoot and the root field return the same view.
     */
    private StoreAlbumsBinding(ConstraintLayout rootLayout, ConstraintLayout root, MaterialButton backButton, MaterialButton newestButton, MaterialButton sortAlphabetButton, MaterialButton transformButton, MaterialButton trendingButton, RecyclerView recyclerView, TextView messageText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.backButton = backButton;
        this.newestButton = newestButton;
        this.sortAlphabetButton = sortAlphabetButton;
        this.transformButton = transformButton;
        this.trendingButton = trendingButton;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    /**
     * Returns the view bind received, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast comes first, so a view that is not a ConstraintLayout fails with ClassCastException
     * before any lookup and without the missing-view message.
     */
    public static StoreAlbumsBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId is updated before each lookup so the exception reports the first ID not found.
        int missingId = R.id.mtBtnBack;
        // Each lookup searches the descendants of view and yields null when the ID is absent. The
        // nesting then skips every later lookup and falls through to the throw.
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (backButton != null) {
            missingId = R.id.mtBtnNewest;
            MaterialButton newestButton = ViewBindings.findChildViewById(view, R.id.mtBtnNewest);
            if (newestButton != null) {
                missingId = R.id.mtBtnSortAlphabet;
                MaterialButton sortAlphabetButton = ViewBindings.findChildViewById(view, R.id.mtBtnSortAlphabet);
                if (sortAlphabetButton != null) {
                    missingId = R.id.mtBtnTransform;
                    MaterialButton transformButton = ViewBindings.findChildViewById(view, R.id.mtBtnTransform);
                    if (transformButton != null) {
                        missingId = R.id.mtBtnTrending;
                        MaterialButton trendingButton = ViewBindings.findChildViewById(view, R.id.mtBtnTrending);
                        if (trendingButton != null) {
                            missingId = R.id.rvFragment;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
                            if (recyclerView != null) {
                                missingId = R.id.tvMessage;
                                TextView messageText = ViewBindings.findChildViewById(view, R.id.tvMessage);
                                if (messageText != null) {
                                    // Reached after all seven lookups succeed. The arguments match
                                    // the constructor's parameter order, which differs from the
                                    // order of the fields.
                                    return new StoreAlbumsBinding(rootLayout, rootLayout, backButton, newestButton, sortAlphabetButton, transformButton, trendingButton, recyclerView, messageText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // If the four buttons before mtBtnTrending are found but mtBtnTrending is not, missingId
        // is R.id.mtBtnTrending. The message ends with that ID's readable resource name, and
        // recyclerView and messageText are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * The layout is inflated unattached so the returned view is its root, with layout parameters
     * taken from viewGroup. A true attachToParent adds it to viewGroup, which must then be
     * non-null, before bind validates the children.
     */
    public static StoreAlbumsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_store_albums, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
