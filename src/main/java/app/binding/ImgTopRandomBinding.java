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
 * Holds the views of the fragment_img_top_random layout, looked up once in bind so callers reach
 * them as fields.
 */
public final class ImgTopRandomBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton randomButton;
    public final MaterialButton topViewButton;
    public final RecyclerView recyclerView;
    public final TextView messageText;

    private ImgTopRandomBinding(ConstraintLayout rootLayout, ConstraintLayout constraintLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, RecyclerView recyclerView, TextView textView) {
        this.rootLayout = rootLayout;
        this.root = constraintLayout;
        this.backButton = materialButton;
        this.randomButton = materialButton2;
        this.topViewButton = materialButton3;
        this.recyclerView = recyclerView;
        this.messageText = textView;
    }

    /**
     * Returns the same ConstraintLayout as the public root field, since bind passes the inflated
     * view for both.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must itself be a ConstraintLayout, or the cast throws ClassCastException before any
     * child is looked up.
     */
    public static ImgTopRandomBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i always holds the ID being looked up, so the exception below names the first child that
        // was not found.
        int i = R.id.mtBtnBack;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (materialButton != null) {
            i = R.id.mtBtnRandom;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnRandom);
            if (materialButton2 != null) {
                i = R.id.mtBtnTopView;
                MaterialButton materialButton3 = ViewBindings.findChildViewById(view, R.id.mtBtnTopView);
                if (materialButton3 != null) {
                    i = R.id.rvFragment;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
                    if (recyclerView != null) {
                        i = R.id.tvMessage;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.tvMessage);
                        if (textView != null) {
                            return new ImgTopRandomBinding(constraintLayout, constraintLayout, materialButton, materialButton2, materialButton3, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The layout is inflated with attachToParent false and added by hand afterwards, so the
     * inflated root is what gets returned; viewGroup must be non-null when attachToParent is true.
     */
    public static ImgTopRandomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_img_top_random, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
