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
    private HomeV2Binding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, MaterialButton materialButton5, MaterialButton materialButton6, MaterialButton materialButton7, ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.topContainer = view;
        this.albumButton = materialButton;
        this.feedbackButton = materialButton2;
        this.parentTagsButton = materialButton3;
        this.menuButton = materialButton4;
        this.rateButton = materialButton5;
        this.searchButton = materialButton6;
        this.randomTopButton = materialButton7;
        this.viewPager = viewPager2;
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
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i holds the ID being looked up, so the message names the first one not found.
        int i = R.id.llTopContainer;
        View topContainer = ViewBindings.findChildViewById(view, R.id.llTopContainer);
        if (topContainer != null) {
            i = R.id.mtBtnAlbums;
            MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnAlbums);
            if (materialButton != null) {
                i = R.id.mtBtnFeedback;
                MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnFeedback);
                if (materialButton2 != null) {
                    i = R.id.mtBtnHashtags;
                    MaterialButton materialButton3 = ViewBindings.findChildViewById(view, R.id.mtBtnHashtags);
                    if (materialButton3 != null) {
                        i = R.id.mtBtnMenu;
                        MaterialButton materialButton4 = ViewBindings.findChildViewById(view, R.id.mtBtnMenu);
                        if (materialButton4 != null) {
                            i = R.id.mtBtnRateUs;
                            MaterialButton materialButton5 = ViewBindings.findChildViewById(view, R.id.mtBtnRateUs);
                            if (materialButton5 != null) {
                                i = R.id.mtBtnSearch;
                                MaterialButton materialButton6 = ViewBindings.findChildViewById(view, R.id.mtBtnSearch);
                                if (materialButton6 != null) {
                                    i = R.id.mtBtnTopRandom;
                                    MaterialButton materialButton7 = ViewBindings.findChildViewById(view, R.id.mtBtnTopRandom);
                                    if (materialButton7 != null) {
                                        i = R.id.vp2Fragment;
                                        ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.vp2Fragment);
                                        if (viewPager2 != null) {
                                            return new HomeV2Binding(constraintLayout, constraintLayout, topContainer, materialButton, materialButton2, materialButton3, materialButton4, materialButton5, materialButton6, materialButton7, viewPager2);
                                        }
                                    }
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
     * Inflates fragment_home_v2 unattached and adds it by hand only when asked; viewGroup must be
     * non-null when attachToParent is true.
     */
    public static HomeV2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_home_v2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
