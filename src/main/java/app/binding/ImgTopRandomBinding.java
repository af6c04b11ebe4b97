/*
 * Binds the fragment_img_top_random layout: a ConstraintLayout root holding three buttons, a
 * RecyclerView and a message TextView. inflate creates the layout and passes its root to bind.
 * bind checks the five children in a fixed order and either returns a binding with every field set
 * or throws on the first ID it cannot find.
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

public final class ImgTopRandomBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton randomButton;
    public final MaterialButton topViewButton;
    public final RecyclerView recyclerView;
    public final TextView messageText;

    /**
     * Only bind calls this, and it passes the same ConstraintLayout as rootLayout and root.
     */
    private ImgTopRandomBinding(ConstraintLayout rootLayout, ConstraintLayout root, MaterialButton backButton, MaterialButton randomButton, MaterialButton topViewButton, RecyclerView recyclerView, TextView messageText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.backButton = backButton;
        this.randomButton = randomButton;
        this.topViewButton = topViewButton;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    /**
     * Returns the same object as the public root field, the view that bind received.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast throws ClassCastException if view is not a ConstraintLayout, so bind works on the
     * top view of this layout and not on one of its children.
     */
    public static ImgTopRandomBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId always holds the ID being looked up, so the exception below names the first
        // child that was not found.
        int missingId = R.id.mtBtnBack;
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (backButton != null) {
            missingId = R.id.mtBtnRandom;
            MaterialButton randomButton = ViewBindings.findChildViewById(view, R.id.mtBtnRandom);
            if (randomButton != null) {
                missingId = R.id.mtBtnTopView;
                MaterialButton topViewButton = ViewBindings.findChildViewById(view, R.id.mtBtnTopView);
                if (topViewButton != null) {
                    missingId = R.id.rvFragment;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
                    if (recyclerView != null) {
                        missingId = R.id.tvMessage;
                        TextView messageText = ViewBindings.findChildViewById(view, R.id.tvMessage);
                        if (messageText != null) {
                            // At this point all five lookups have succeeded, so no field of the
                            // new binding is null.
                            return new ImgTopRandomBinding(rootLayout, rootLayout, backButton, randomButton, topViewButton, recyclerView, messageText);
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. With mtBtnBack and mtBtnRandom found but
        // mtBtnTopView missing, missingId is R.id.mtBtnTopView and getResourceName puts that ID's
        // readable name at the end of the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * attachToRoot is false, so the returned view is the layout root rather than viewGroup. A true
     * attachToParent then adds the root by hand, which requires viewGroup to be non-null.
     */
    public static ImgTopRandomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_img_top_random, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
