package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;

/**
 * Holds the views of the fragment_menu layout, found once in bind so callers use fields instead of
 * repeated lookups.
 */
public final class MenuBinding {
    public final TextView bookmarkText;
    public final ImageView closeImage;
    public final TextView feedbackText;
    public final TextView historyText;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final TextView rateUsText;
    public final TextView versionText;

    private MenuBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.closeImage = imageView;
        this.bookmarkText = textView;
        this.feedbackText = textView2;
        this.historyText = textView3;
        this.rateUsText = textView4;
        this.versionText = textView5;
    }

    /**
     * Returns the root ConstraintLayout, the same object as the public root field.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The passed view must be the ConstraintLayout root of fragment_menu, otherwise the cast fails
     * at once.
     */
    public static MenuBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is set before each lookup so the error message reports the first missing ID.
        int i = R.id.ivCloseFragment;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivCloseFragment);
        if (imageView != null) {
            i = R.id.tvBookmark;
            TextView textView = ViewBindings.findChildViewById(view, R.id.tvBookmark);
            if (textView != null) {
                i = R.id.tvFeedback;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.tvFeedback);
                if (textView2 != null) {
                    i = R.id.tvHistory;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.tvHistory);
                    if (textView3 != null) {
                        i = R.id.tvRateUs;
                        TextView textView4 = ViewBindings.findChildViewById(view, R.id.tvRateUs);
                        if (textView4 != null) {
                            i = R.id.tvVersion;
                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.tvVersion);
                            if (textView5 != null) {
                                return new MenuBinding(constraintLayout, constraintLayout, imageView, textView, textView2, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // Reached only if a lookup returned null; the message holds the resource name of the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflation is done with false and the view is added afterwards, so the returned binding wraps
     * the inflated root; viewGroup must be non-null when attachToParent is true.
     */
    public static MenuBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_menu, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
