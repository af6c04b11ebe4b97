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
    private DetailBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.backButton = materialButton;
        this.closeButton = materialButton2;
        this.moreButton = materialButton3;
        this.imageRecycler = recyclerView;
        this.tagRecycler = recyclerView2;
        this.titleText = textView;
        this.moreText = textView2;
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
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID being looked up, so the message names the first one not found.
        int i = R.id.mtBtnBack;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (materialButton != null) {
            i = R.id.mtBtnClose;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnClose);
            if (materialButton2 != null) {
                i = R.id.mtBtnMore;
                MaterialButton materialButton3 = ViewBindings.findChildViewById(view, R.id.mtBtnMore);
                if (materialButton3 != null) {
                    i = R.id.rvFragment;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
                    if (recyclerView != null) {
                        i = R.id.rvTagFragment;
                        RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.rvTagFragment);
                        if (recyclerView2 != null) {
                            i = R.id.tvHeaderTitle;
                            TextView textView = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
                            if (textView != null) {
                                i = R.id.tvMore;
                                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvMore);
                                if (textView2 != null) {
                                    return new DetailBinding(constraintLayout, constraintLayout, materialButton, materialButton2, materialButton3, recyclerView, recyclerView2, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates fragment_detail unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static DetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
