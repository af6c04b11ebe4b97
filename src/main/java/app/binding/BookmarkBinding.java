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
    private BookmarkBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.backButton = materialButton;
        this.recyclerView = recyclerView;
        this.titleText = textView;
        this.emptyText = textView2;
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
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID being looked up, so the message names the first one not found.
        int i = R.id.mtBtnBack;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (materialButton != null) {
            i = R.id.rvFragment;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
            if (recyclerView != null) {
                i = R.id.tvHeaderTitle;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
                if (textView != null) {
                    i = R.id.tvMessage;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (textView2 != null) {
                        return new BookmarkBinding(constraintLayout, constraintLayout, materialButton, recyclerView, textView, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates fragment_bookmark unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static BookmarkBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_bookmark, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
