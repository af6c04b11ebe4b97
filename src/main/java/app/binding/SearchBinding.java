package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the fragment_search layout: the search field, the two tag buttons with their
 * lists, and a message text.
 */
public final class SearchBinding {
    public final ImageView backImage;
    public final EditText searchEditText;
    public final MaterialButton normalTagButton;
    public final RecyclerView normalTagList;
    public final MaterialCardView fakeHeaderCard;
    public final TextView messageText;
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton specialTagButton;
    public final RecyclerView specialTagList;

    /**
     * Constructor order differs from the field order; normalTagButton and normalTagList take the
     * first button and list, the special ones the second.
     */
    private SearchBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, EditText editText, ImageView imageView, MaterialButton materialButton, MaterialButton materialButton2, MaterialCardView materialCardView, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.searchEditText = editText;
        this.backImage = imageView;
        this.normalTagButton = materialButton;
        this.specialTagButton = materialButton2;
        this.fakeHeaderCard = materialCardView;
        this.normalTagList = recyclerView;
        this.specialTagList = recyclerView2;
        this.messageText = textView;
    }

    /**
     * Returns the root ConstraintLayout, the same object bind stores in root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The view must be a ConstraintLayout; eight children are looked up in a fixed order and the
     * first missing one stops binding.
     */
    public static SearchBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i tracks the current lookup so the thrown message names exactly the ID that was not
        // found.
        int i = R.id.etSearch;
        EditText editText = ViewBindings.findChildViewById(view, R.id.etSearch);
        if (editText != null) {
            i = R.id.ivBack;
            ImageView imageView = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (imageView != null) {
                i = R.id.mBtnTagNormal;
                MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mBtnTagNormal);
                if (materialButton != null) {
                    i = R.id.mBtnTagSpecial;
                    MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mBtnTagSpecial);
                    if (materialButton2 != null) {
                        i = R.id.mtCvFakeViewHeader;
                        MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.mtCvFakeViewHeader);
                        if (materialCardView != null) {
                            // The two RecyclerViews are found under different IDs and passed in
                            // this order, so swapping them would swap the normal and special
                            // lists.
                            i = R.id.rvSearchTagNormalFragment;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.rvSearchTagNormalFragment);
                            if (recyclerView != null) {
                                i = R.id.rvSearchTagSpecialFragment;
                                RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.rvSearchTagSpecialFragment);
                                if (recyclerView2 != null) {
                                    i = R.id.tvMessage;
                                    TextView textView = ViewBindings.findChildViewById(view, R.id.tvMessage);
                                    if (textView != null) {
                                        return new SearchBinding(constraintLayout, constraintLayout, editText, imageView, materialButton, materialButton2, materialCardView, recyclerView, recyclerView2, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null; getResourceName gives the readable name of the
        // ID held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates fragment_search without attaching, then adds it to viewGroup only when requested;
     * viewGroup must be non-null in that case.
     */
    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

}
