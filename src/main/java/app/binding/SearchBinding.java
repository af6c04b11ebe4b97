/*
 * Binds the fragment_search layout: a ConstraintLayout root holding a search EditText, a back
 * ImageView, two tag buttons, a MaterialCardView, two RecyclerViews and a message TextView.
 * inflate creates the layout and passes its root to bind. bind resolves the eight children one by
 * one and only then builds the binding. A null lookup ends the chain with a NullPointerException
 * naming that ID, so no field of a returned binding is null.
 */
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
     * Only bind calls this private constructor, with the same ConstraintLayout for rootLayout and
     * root. Parameter order differs from field order, so the positions in bind's call must match
     * these parameters.
     */
    private SearchBinding(ConstraintLayout rootLayout, ConstraintLayout root, EditText searchEditText, ImageView backImage, MaterialButton normalTagButton, MaterialButton specialTagButton, MaterialCardView fakeHeaderCard, RecyclerView normalTagList, RecyclerView specialTagList, TextView messageText){
        this.rootLayout = rootLayout;
        this.root = root;
        this.searchEditText = searchEditText;
        this.backImage = backImage;
        this.normalTagButton = normalTagButton;
        this.specialTagButton = specialTagButton;
        this.fakeHeaderCard = fakeHeaderCard;
        this.normalTagList = normalTagList;
        this.specialTagList = specialTagList;
        this.messageText = messageText;
    }

    /**
     * Returns rootLayout, the object also exposed as root.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast throws ClassCastException for anything other than a ConstraintLayout, before any
     * child lookup runs.
     */
    public static SearchBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId tracks the current lookup so the thrown message names exactly the ID that was
        // not found.
        int missingId = R.id.etSearch;
        // The generic lookup is assigned to an EditText, so a view with ID etSearch of another
        // type fails with ClassCastException here and does not reach the missing-view message.
        EditText searchEditText = ViewBindings.findChildViewById(view, R.id.etSearch);
        if (searchEditText != null) {
            missingId = R.id.ivBack;
            ImageView backImage = ViewBindings.findChildViewById(view, R.id.ivBack);
            if (backImage != null) {
                missingId = R.id.mBtnTagNormal;
                MaterialButton normalTagButton = ViewBindings.findChildViewById(view, R.id.mBtnTagNormal);
                if (normalTagButton != null) {
                    missingId = R.id.mBtnTagSpecial;
                    MaterialButton specialTagButton = ViewBindings.findChildViewById(view, R.id.mBtnTagSpecial);
                    if (specialTagButton != null) {
                        missingId = R.id.mtCvFakeViewHeader;
                        MaterialCardView fakeHeaderCard = ViewBindings.findChildViewById(view, R.id.mtCvFakeViewHeader);
                        if (fakeHeaderCard != null) {
                            missingId = R.id.rvSearchTagNormalFragment;
                            // The two tag lists share a type and are told apart only by ID:
                            // rvSearchTagNormalFragment fills normalTagList and
                            // rvSearchTagSpecialFragment fills specialTagList.
                            RecyclerView normalTagList = ViewBindings.findChildViewById(view, R.id.rvSearchTagNormalFragment);
                            if (normalTagList != null) {
                                missingId = R.id.rvSearchTagSpecialFragment;
                                RecyclerView specialTagList = ViewBindings.findChildViewById(view, R.id.rvSearchTagSpecialFragment);
                                if (specialTagList != null) {
                                    missingId = R.id.tvMessage;
                                    TextView messageText = ViewBindings.findChildViewById(view, R.id.tvMessage);
                                    if (messageText != null) {
                                        // Reached only after all eight lookups have returned
                                        // views.
                                        return new SearchBinding(rootLayout, rootLayout, searchEditText, backImage, normalTagButton, specialTagButton, fakeHeaderCard, normalTagList, specialTagList, messageText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a lookup returned null; getResourceName gives the readable name of the
        // ID held in missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * attachToRoot is false so the returned view is the layout root and viewGroup only provides
     * its layout parameters. With attachToParent true the root is added by hand, which requires a
     * non-null viewGroup, and bind then checks the children.
     */
    public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
