/*
 * Binds the fragment_list_image layout, whose ConstraintLayout root holds three buttons, a
 * LinearProgressIndicator, a header view and a ViewPager2. inflate builds the view tree and passes
 * its root to bind. bind resolves the six children in order and returns a binding only when each
 * one is present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ListImageBinding {
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout root;
    public final MaterialButton backButton;
    public final MaterialButton downloadButton;
    public final View headerView;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialButton setWallpaperButton;
    public final ViewPager2 viewPager;

    /**
     * The constructor is private and called only from bind, which supplies one ConstraintLayout
     * for both rootLayout and root, so getRoot and root return the same view.
     */
    private ListImageBinding(ConstraintLayout rootLayout, ConstraintLayout root, MaterialButton backButton, MaterialButton downloadButton, MaterialButton setWallpaperButton, LinearProgressIndicator progressIndicator, View headerView, ViewPager2 viewPager){
        this.rootLayout = rootLayout;
        this.root = root;
        this.backButton = backButton;
        this.downloadButton = downloadButton;
        this.setWallpaperButton = setWallpaperButton;
        this.progressIndicator = progressIndicator;
        this.headerView = headerView;
        this.viewPager = viewPager;
    }

    /**
     * Returns rootLayout, the view passed to bind.
     */
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * The cast runs before any lookup, so a view of another type fails with ClassCastException and
     * not with the missing-view message.
     */
    public static ListImageBinding bind(View view) {
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // missingId follows each lookup in turn, so the message below names whichever ID was not
        // found first.
        int missingId = R.id.mtBtnBack;
        MaterialButton backButton = ViewBindings.findChildViewById(view, R.id.mtBtnBack);
        if (backButton != null) {
            missingId = R.id.mtBtnDownload;
            MaterialButton downloadButton = ViewBindings.findChildViewById(view, R.id.mtBtnDownload);
            if (downloadButton != null) {
                missingId = R.id.mtBtnSetWallpaper;
                MaterialButton setWallpaperButton = ViewBindings.findChildViewById(view, R.id.mtBtnSetWallpaper);
                if (setWallpaperButton != null) {
                    missingId = R.id.pbLoadingFake;
                    // The lookup is generic, so assigning it to a LinearProgressIndicator adds a
                    // cast. A view under pbLoadingFake of any other type throws ClassCastException
                    // here and does not take the null path.
                    LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(view, R.id.pbLoadingFake);
                    if (progressIndicator != null) {
                        missingId = R.id.vHeader;
                        View headerView = ViewBindings.findChildViewById(view, R.id.vHeader);
                        if (headerView != null) {
                            missingId = R.id.vp2Fragment;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(view, R.id.vp2Fragment);
                            if (viewPager != null) {
                                // Reached after all six lookups. The arguments follow the
                                // constructor's parameter order, which puts setWallpaperButton
                                // before progressIndicator and differs from the field order.
                                return new ListImageBinding(rootLayout, rootLayout, backButton, downloadButton, setWallpaperButton, progressIndicator, headerView, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // If every view up to pbLoadingFake is found but vHeader is not, missingId is
        // R.id.vHeader, and getResourceName turns it into the readable name shown in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Passing false keeps the inflated root as the return value while viewGroup provides its
     * layout parameters. The root is added only when attachToParent is true, which then needs a
     * non-null viewGroup, and bind validates it afterwards in either case.
     */
    public static ListImageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_list_image, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
