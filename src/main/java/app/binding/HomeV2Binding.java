/*
 * Binds fragment_home_v2 by checking eight required children in a fixed order and throwing with
 * the ID of the first one missing. inflate creates the layout, optionally attaches it, then binds
 * it. Seven of the eight views are MaterialButton, so the lookup order, the constructor's
 * parameter order and the field assignments must stay in step. The parameters run album, feedback,
 * parent tags, then menu, while the fields are declared with menu before parent tags.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the fragment_home_v2 layout: the top container of buttons and the image
 * pager.
 */
public final class HomeV2Binding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    /**
     * The field is typed as a plain View, so the lookup accepts whatever view class llTopContainer
     * is.
     */
    public final View topContainer;
    public final MaterialButton albumButton;
    public final MaterialButton feedbackButton;
    public final MaterialButton menuButton;
    public final MaterialButton parentTagsButton;
    public final MaterialButton randomTopButton;
    public final MaterialButton rateButton;
    public final MaterialButton searchButton;
    public final ViewPager2 viewPager;

    /**
     * The seven buttons are assigned by position: album, feedback, parent tags (hashtags), menu,
     * rate, search, then random/top.
     */
    private HomeV2Binding(ConstraintLayout rootLayout, ConstraintLayout root, View topContainer, MaterialButton albumButton, MaterialButton feedbackButton, MaterialButton parentTagsButton, MaterialButton menuButton, MaterialButton rateButton, MaterialButton searchButton, MaterialButton randomTopButton, ViewPager2 viewPager){
        this.rootLayout = rootLayout;
        this.root = root;
        this.topContainer = topContainer;
        this.albumButton = albumButton;
        this.feedbackButton = feedbackButton;
        this.parentTagsButton = parentTagsButton;
        this.menuButton = menuButton;
        this.rateButton = rateButton;
        this.searchButton = searchButton;
        this.randomTopButton = randomTopButton;
        this.viewPager = viewPager;
    }

    /**
     * Returns the root ConstraintLayout, the same object as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must be a ConstraintLayout; llTopContainer must be its direct child, since callers
     * cast its layout params to ConstraintLayout.LayoutParams.
     */
    public static HomeV2Binding bind(View view) {
        // The cast comes first, so a root of another type throws ClassCastException rather than
        // the missing-view message.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId holds the ID being looked up, so the message names the first one not found.
        int missingId = R.id.llTopContainer;
        // The lookup order is llTopContainer, mtBtnAlbums, mtBtnFeedback, mtBtnHashtags,
        // mtBtnMenu, mtBtnRateUs, mtBtnSearch, mtBtnTopRandom, vp2Fragment. If only vp2Fragment is
        // missing, eight lookups succeed and the message names vp2Fragment.
        View topContainer = ViewBindings.findChildViewById(view, R.id.llTopContainer);
        if (topContainer != null) {
            missingId = R.id.mtBtnAlbums;
            MaterialButton albumButton = ViewBindings.findChildViewById(view, R.id.mtBtnAlbums);
            if (albumButton != null) {
                missingId = R.id.mtBtnFeedback;
                MaterialButton feedbackButton = ViewBindings.findChildViewById(view, R.id.mtBtnFeedback);
                if (feedbackButton != null) {
                    missingId = R.id.mtBtnHashtags;
                    // mtBtnHashtags is stored as parentTagsButton, and its lookup comes before
                    // mtBtnMenu to match the constructor parameters.
                    MaterialButton parentTagsButton = ViewBindings.findChildViewById(view, R.id.mtBtnHashtags);
                    if (parentTagsButton != null) {
                        missingId = R.id.mtBtnMenu;
                        MaterialButton menuButton = ViewBindings.findChildViewById(view, R.id.mtBtnMenu);
                        if (menuButton != null) {
                            missingId = R.id.mtBtnRateUs;
                            MaterialButton rateButton = ViewBindings.findChildViewById(view, R.id.mtBtnRateUs);
                            if (rateButton != null) {
                                missingId = R.id.mtBtnSearch;
                                MaterialButton searchButton = ViewBindings.findChildViewById(view, R.id.mtBtnSearch);
                                if (searchButton != null) {
                                    missingId = R.id.mtBtnTopRandom;
                                    MaterialButton randomTopButton = ViewBindings.findChildViewById(view, R.id.mtBtnTopRandom);
                                    if (randomTopButton != null) {
                                        missingId = R.id.vp2Fragment;
                                        ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.vp2Fragment);
                                        if (viewPager != null) {
                                            // parentTagsButton is passed before menuButton, as the
                                            // constructor expects. Swapping two MaterialButton
                                            // arguments would still compile and wire the wrong
                                            // buttons.
                                            return new HomeV2Binding(rootLayout, rootLayout, topContainer, albumButton, feedbackButton, parentTagsButton, menuButton, rateButton, searchButton, randomTopButton, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null; getResourceName turns missingId into its
        // package:type/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates fragment_home_v2 unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static HomeV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with the parent but without attaching still gives the root layout params
        // generated by viewGroup, and addView keeps them.
        View root = layoutInflater.inflate(R.layout.fragment_home_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws after the root has
        // already been added to viewGroup.
        return bind(root);
    }
}
