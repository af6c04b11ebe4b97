/*
 * Shows one page of the image detail pager: a thumbnail, its album and hashtag chips, and
 * bookmark, share and zoom buttons. onCreateView reads the page arguments (position, thumb, link,
 * id) first. observeData runs afterwards from the base class's onViewCreated and needs imageId to
 * watch the favorite state and position to pick the item's tags from ConfigManager's shared list.
 * Tapping a chip navigates to a normal or special tag screen, and the bookmark button adds or
 * removes the item through the activity. Share and zoom resolve the full image link through
 * ImagePathResolver with ConfigManager's getDcr value.
 */
package com.az.wallpapero.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import app.adapter.AlbumTagAdapter;
import app.binding.ChildImgItemBinding;
import callbacks.ResultCallback;
import app.wallpaper.AppLogger;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.TextUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import constant.TagType;

import tag.AlbumTagItem;

import model.ImageItem;

import java.util.ArrayList;
import java.util.List;

import resolver.ImagePathResolver;

import viewmodel.ChildImgViewModel;

public class ChildImgForPagerFragment extends BaseFragment<ChildImgViewModel> {

    ChildImgItemBinding binding;
    private AlbumTagAdapter adapter;
    /**
     * Index into ConfigManager's item list. It is -1 when the fragment has no arguments, which
     * makes tag loading and favorite toggling do nothing.
     */
    private int position;
    /**
     * Tracks the favorite LiveData: it is true whenever getImage emits a non-null item, and
     * toggleFavorite flips it before calling the activity.
     */
    private boolean isFavorite = false;
    private String thumbUrl;
    private String linkImg;
    private String imageId;


    @Override
    protected void setupViews() {

    }

    @Override
    protected void releaseResources() {
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    protected Class<ChildImgViewModel> getViewModelClass() {
        return ChildImgViewModel.class;
    }

    @Override
    protected void observeData() {
        if (viewModel != null) {
            // The observed item is non-null exactly when the image is bookmarked, and
            // onFavoriteChanged turns that into the icon state.
            viewModel.getImage(imageId).observe(getViewLifecycleOwner(), this::onFavoriteChanged);


            List<ImageItem> items = ConfigManager.getInstance().getItems();
            // position must index into the shared list; otherwise no tags are requested.
            if (items != null && position >= 0 && items.size() > position) {
                ImageItem imageItem = items.get(position);
                // The album and hashtag ids are joined into one list; either field may be null.
                List<String> tags = new ArrayList<>();
                if (imageItem.list_id_nortag != null) {
                    tags.addAll(imageItem.list_id_nortag);
                }

                if (imageItem.lt_id_sptag != null) {
                    tags.addAll(imageItem.lt_id_sptag);
                }

                // Example: an item with two album ids and one hashtag id yields a request for
                // three ids. An empty result leaves the chips unchanged.
                viewModel.loadTags(tags)
                        .observe(getViewLifecycleOwner(), this::onTagsLoaded);
            }
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = ChildImgItemBinding.inflate(inflater, container, false);
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null; // Release ViewBinding reference
    }

    private void onTagsLoaded(List<AlbumTagItem> tags) {
        // Null or empty tag lists are ignored, so any chips already shown stay on screen.
        if (tags != null && tags.size() > 0) {
            showTags(tags);
        }

    }

    private void setupRecyclerView() {

        if (binding == null) return;
        // readArguments must run here, before observeData, so that position, thumbUrl, linkImg and
        // imageId are set when they are read.
        readArguments();

        adapter = adapter != null ? adapter : new AlbumTagAdapter();

        // Chips flow left to right and wrap onto new lines.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());

        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        // Set the layout manager to the RecyclerView
        binding.childRecyclerView.setLayoutManager(layoutManager);
        binding.childRecyclerView.setAdapter(adapter);


        loadThumbnail(thumbUrl);

        setupListeners();
    }

    private void setupListeners() {

        if (adapter != null) {
            adapter.setListener(this::onTagSelected);
        }

        if (binding == null) return;
        binding.bookmarkButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleFavorite();
            }
        });

        binding.shareButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onShareClicked();
            }
        });

        binding.zoomButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onZoomClicked();
            }
        });

    }

    private void onTagSelected(AlbumTagItem tagItem) {
        if (tagItem != null) {
            // Tag types other than the special and normal values do nothing.
            if (tagItem.type == TagType.KEY_TYPE_TAG_SPECIAL.getValue()) {
                navigateToSpecialTag(tagItem);
            } else if (tagItem.type == TagType.KEY_TYPE_TAG_NORMAL.getValue()) {
                navigateToNormalTag(tagItem);
            }
        }
    }

    private void onFavoriteChanged(ImageItem item) {
        isFavorite = item != null;
        setFavoriteIcon(item != null);
    }


    private void onShareClicked() {
        // The raw link is resolved with getDcr before sharing; shareImage drops the request if the
        // result is not a valid string.
        String targetImage = ImagePathResolver.getInstance().resolve(linkImg, ConfigManager.getInstance().getDcr());
        shareImage(targetImage);
    }

    private void navigateToNormalTag(AlbumTagItem tagItem) {
        if (tagItem != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("idChild", tagItem.id);
                bundle.putString("title", tagItem.title);
                // The action starts from the detail list destination. If the current destination
                // lacks it, navigate throws and the reopen message is shown instead.
                NavHostFragment.findNavController(this).navigate(R.id.action_detailListImageFragment_to_detail_TagNormalFrom_Click_ImageFragment, bundle);
            } catch (IllegalArgumentException | IllegalStateException e) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
                }
            }


        }
    }


    private void navigateToSpecialTag(AlbumTagItem tagItem) {
        if (tagItem != null) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString("idChild", tagItem.id);
                bundle.putString("title", tagItem.title);
                NavHostFragment.findNavController(this).navigate(R.id.action_detailListImageFragment_to_detail_TagSpecialFrom_Click_ImageFragment, bundle);
            } catch (IllegalArgumentException | IllegalStateException e) {
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
                }
            }

        }
    }

    private void setFavoriteIcon(boolean isFav) {

        if (binding == null) return;
        binding.bookmarkButton.setIconResource(isFav ? R.drawable.ic_favorite_24dp : R.drawable.ic_favorite_border_24dp);
    }

    private void toggleFavorite() {
        if (getActivity() == null) return;

        List<ImageItem> items = ConfigManager.getInstance().getItems();
        isFavorite = !isFavorite;

        if (items == null || position < 0 || items.size() <= position) {
            return;
        }
        // The icon is not set here; it follows the LiveData once the activity adds or removes the
        // item.
        if (isFavorite) {
            ((MainActivity) getActivity()).addItemToFavorites(items.get(position));
        } else {
            ((MainActivity) getActivity()).removeFavorite(imageId);
        }
    }

    private void loadThumbnail(String imageUrl) {
        if (binding == null) {
            return;
        }

        // The link is first resolved with getDcr, and then replaceSuffix applies getDetailSize to
        // the resolved path before Glide loads it.
        String path = ImagePathResolver.getInstance().resolve(imageUrl, ConfigManager.getInstance().getDcr());
        String sizedUrl = ConfigManager.getInstance().replaceSuffix(path, ConfigManager.getInstance().getDetailSize());

        RequestBuilder<Drawable> builder = Glide.with(binding.thumbImage.getContext())
                .load(sizedUrl)
                .centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

        builder.into(binding.thumbImage);
    }


    private void showTags(List<AlbumTagItem> tags) {

        if (tags == null) {
            return;
        }

        if (adapter != null) {
            adapter.submitList(tags);
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            // getInt returns 0 when arguments exist but have no "position" entry.
            position = getArguments().getInt("position");
            thumbUrl = getArguments().getString("thumb");
            linkImg = getArguments().getString("link_img");
            imageId = getArguments().getString("id_img");
        } else {
            // Without arguments, linkImg and imageId stay null.
            thumbUrl = "";
            position = -1; //no position
        }
    }

    public void onZoomClicked() {
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).showInterstitial(new ResultCallback<Boolean>() {
            @Override
            public void onError(String errorKey) {
                openZoomImage();
            }

            @Override
            public void onResult(Boolean data) {
                // A null or false ad result skips the zoom, while an ad error still opens it.
                if (data == null || !data) {
                    return;
                }
                openZoomImage();
            }
        });


    }

    void openZoomImage() {
        String imageUrl = ImagePathResolver.getInstance().resolve(linkImg, ConfigManager.getInstance().getDcr());
        // If the link cannot be resolved to a valid string, the click has no effect.
        if (TextUtils.getInstance().isValid(imageUrl)) {

            Bundle args = new Bundle();
            args.putString("linkImg", imageUrl);//send to another fragment
            try {
                NavHostFragment.findNavController(this).navigate(R.id.action_detailListImageFragment_to_zoomImageFragment, args);
            } catch (IllegalArgumentException | IllegalStateException e) {
                if(getActivity() instanceof MainActivity){
                    ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
                }
                AppLogger.getInstance().log(TextUtils.getInstance().sanitize(e.getMessage()));
            }
        }
    }
}
