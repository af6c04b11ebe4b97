package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ZoomImageBinding;
import app.wallpaper.ClickListener;
import app.wallpaper.TextUtils;

import com.az.wallpapero.ZoomImageViewModel;
import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Full-screen view of one image whose URL arrives in the "linkImg" argument; it has no ViewModel
 * data to observe and nothing to release.
 */
public class ZoomImageFragment extends BaseFragment<ZoomImageViewModel> {

    /** View binding. */
    ZoomImageBinding viewBinding;

    /**
     * Nothing to set up for this fragment.
     */
    @Override
    protected void setupViews() {
        // Do nothing.
    }

    /**
     * Release all data.
     */
    @Override
    protected void releaseResources() {
        // Do nothing.
    }

    /**
     * Returns the ViewModel class associated with this fragment.
     * <p>
     * This method is used to specify the type of ViewModel to be instantiated by the Fragment. It allows developers
     * to define the ViewModel class they want to use for their Fragment, which should be a subclass of
     * {@link androidx.lifecycle.ViewModel}.
     * </p>
     *
     * @return The ViewModel class to be used by this fragment.
     */
    @Override
    protected Class<ZoomImageViewModel> getViewModelClass() {
        return ZoomImageViewModel.class;
    }

    /**
     * Observes data from the ViewModel.
     */
    @Override
    protected void observeData() {
        // Do nothing
    }

    /**
     * Inflates the view binding and sets up the views.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The image load and back button are set up before the view is returned.
        viewBinding = ZoomImageBinding.inflate(inflater, container, false);
        initViews();
        return viewBinding.getRoot();
    }

    /**
     * Called when the view previously created by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)} has
     * been detached from the fragment.  The next time the fragment needs to be displayed,
     * a new view will be created.  This method is called
     * after {@link #onStop()} and before {@link #onDestroy()}.  It is called
     * <em>regardless</em> of whether {@link #onCreateView} returned a
     * non-null view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the old view can be collected once this view is destroyed.
        viewBinding = null;
    }

    /**
     * Sets up the views and their associated functionality.
     */
    private void initViews() {
        if (viewBinding == null) {
            return;
        }
        // Without arguments, or with an invalid link, nothing is loaded and the view stays empty,
        // but the close button still works.
        if (getArguments() != null) {
            String link = getArguments().getString("linkImg");
            loadImage(link);
        }
        setupBackButton();
    }

    /**
     * Sets up the behavior of the back button.
     */
    private void setupBackButton() {
        if (viewBinding == null) {
            return;
        }
        viewBinding.closeImage.setOnClickListener(new ClickListener() {
            /**
             * Callback method invoked when the associated event occurs.
             *
             * @param v The View that was clicked.
             */
            @Override
            public void onViewClick(@Nullable View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    /**
     * Load image from link.
     *
     * @param link The url of the image.
     */
    private void loadImage(String link) {
        if (viewBinding == null) {
            return;
        }
        if (TextUtils.getInstance().isValid(link)) {
            // Glide is tied to this fragment, so the request is cleared when the fragment stops or
            // is destroyed.
            Glide.with(this)
                    .load(link)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewBinding.zoomImageView);
        }
    }
}
