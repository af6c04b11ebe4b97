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
 * Holds the views of the fragment_store_albums layout: back, newest, alphabet sort, transform and
 * trending buttons, a list and a message text.
 */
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
     * The five buttons are assigned by position, so their argument order must match the order bind
     * passes them.
     */
    private StoreAlbumsBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.backButton = materialButton;
        this.newestButton = materialButton2;
        this.sortAlphabetButton = materialButton3;
        this.transformButton = materialButton4;
        this.trendingButton = materialButton5;
        this.recyclerView = recyclerView;
        this.messageText = textView;
    }

    /**
     * Returns the root ConstraintLayout, the same object as the root field.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Requires a ConstraintLayout root; seven children are looked up and binding stops at the
     * first one missing.
     */
    public static StoreAlbumsBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is updated before each lookup so the exception reports the first ID not found.
        int i = R.id.mtBtnBack;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (materialButton != null) {
            i = R.id.mtBtnNewest;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnNewest);
            if (materialButton2 != null) {
                i = R.id.mtBtnSortAlphabet;
                MaterialButton materialButton3 = ViewBindings.findChildViewById(view, R.id.mtBtnSortAlphabet);
                if (materialButton3 != null) {
                    i = R.id.mtBtnTransform;
                    MaterialButton materialButton4 = ViewBindings.findChildViewById(view, R.id.mtBtnTransform);
                    if (materialButton4 != null) {
                        i = R.id.mtBtnTrending;
                        MaterialButton materialButton5 = ViewBindings.findChildViewById(view, R.id.mtBtnTrending);
                        if (materialButton5 != null) {
                            i = R.id.rvFragment;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
                            if (recyclerView != null) {
                                i = R.id.tvMessage;
                                TextView textView = ViewBindings.findChildViewById(view, R.id.tvMessage);
                                if (textView != null) {
                                    return new StoreAlbumsBinding(constraintLayout, constraintLayout, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, recyclerView, textView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null, with the resource name of that ID in the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates fragment_store_albums unattached, adding it to viewGroup only when attachToParent
     * is true; viewGroup must then be non-null.
     */
    public static StoreAlbumsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_store_albums, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
