package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.az.wallpapero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Holds the views of the fragment_list_image layout, looked up once in bind and exposed as public
 * fields.
 */
public final class ListImageBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton downloadButton;
    public final View headerView;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialButton setWallpaperButton;
    public final ViewPager2 viewPager;

    private ListImageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, LinearProgressIndicator linearProgressIndicator, View view, ViewPager2 viewPager2) {
        this.rootLayout = constraintLayout;
        this.root = constraintLayout2;
        this.backButton = materialButton;
        this.downloadButton = materialButton2;
        this.setWallpaperButton = materialButton3;
        this.progressIndicator = linearProgressIndicator;
        this.headerView = view;
        this.viewPager = viewPager2;
    }

    /**
     * Returns the same instance as root, because bind passes the cast view in both constructor
     * slots.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast requires the given view to be a ConstraintLayout; any other root type throws before
     * a lookup.
     */
    public static ListImageBinding bind(View view) {
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i follows each lookup in turn, so the message below names whichever ID was not found
        // first.
        int i = R.id.mtBtnBack;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (materialButton != null) {
            i = R.id.mtBtnDownload;
            MaterialButton materialButton2 = ViewBindings.findChildViewById(view, R.id.mtBtnDownload);
            if (materialButton2 != null) {
                i = R.id.mtBtnSetWallpaper;
                MaterialButton materialButton3 = ViewBindings.findChildViewById(view, R.id.mtBtnSetWallpaper);
                if (materialButton3 != null) {
                    i = R.id.pbLoadingFake;
                    LinearProgressIndicator linearProgressIndicator = ViewBindings.findChildViewById(view, R.id.pbLoadingFake);
                    if (linearProgressIndicator != null) {
                        i = R.id.vHeader;
                        // vHeader is kept as a plain View, so any view type is accepted under that
                        // ID.
                        View headerView = ViewBindings.findChildViewById(view, R.id.vHeader);
                        if (headerView != null) {
                            i = R.id.vp2Fragment;
                            ViewPager2 viewPager2 = ViewBindings.findChildViewById(view, R.id.vp2Fragment);
                            if (viewPager2 != null) {
                                return new ListImageBinding(constraintLayout, constraintLayout, materialButton, materialButton2, materialButton3, linearProgressIndicator, headerView, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // Thrown only when a child lookup returned null, never when all six views are present.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates without attaching and adds the view by hand when asked, so bind always receives the
     * layout root; viewGroup must be non-null in that case.
     */
    public static ListImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_list_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
