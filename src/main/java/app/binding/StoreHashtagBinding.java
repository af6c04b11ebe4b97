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

/**
 * Holds the views of the fragment_store_hashtag layout: back image, list, header title, two
 * message texts and a header view.
 */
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
     * The three TextViews are assigned by position: header title, message, then the
     * hashtags-and-albums message.
     */
    private StoreHashtagBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, View view) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.backImage = imageView;
        this.recyclerView = recyclerView;
        this.headerTitleText = textView;
        this.messageText = textView2;
        this.messageHashtagsAndAlbumsText = textView3;
        this.headerView = view;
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
    public static StoreHashtagBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i follows the current lookup so the error names whichever ID was missing first.
        int i = R.id.ivBack;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBack);
        if (imageView != null) {
            i = R.id.rvFragment;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvFragment);
            if (recyclerView != null) {
                i = R.id.tvHeaderTitle;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
                if (textView != null) {
                    i = R.id.tvMessage;
                    TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvMessage);
                    if (textView2 != null) {
                        i = R.id.tvMessageHashtagsAndAlbums;
                        TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvMessageHashtagsAndAlbums);
                        if (textView3 != null) {
                            i = R.id.vHeader;
                            // vHeader is kept as a plain View, so its concrete type does not
                            // matter here.
                            View headerView = ViewBindings.findChildViewById(view, R.id.vHeader);
                            if (headerView != null) {
                                return new StoreHashtagBinding(constraintLayout, constraintLayout, imageView, recyclerView, textView, textView2, textView3, headerView);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a child lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates unattached and adds the view by hand when asked; viewGroup must be non-null in that
     * case.
     */
    public static StoreHashtagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_store_hashtag, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
