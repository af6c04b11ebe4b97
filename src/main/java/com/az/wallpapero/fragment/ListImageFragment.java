/*
 * Shows a swipeable full-screen pager over the image list held by ConfigManager, with a page
 * counter and download and set-wallpaper actions. observeData reads the list, attaches the pager
 * adapter, jumps to the first page when the list was just replaced and adds the first image to the
 * activity's history. Selecting a page resolves that image's link into currentImageUrl and updates
 * the counter. Both action buttons read currentImageUrl, so they follow the last selected page. A
 * composite transformer spaces the pages apart and scales and dims those off center.
 */
package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ImagePagerAdapter;
import app.binding.ListImageBinding;
import model.ImageItem;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.EntityMapper;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;

import constant.SourceKey;

import resolver.ImagePathResolver;

import viewmodel.ListImageViewModel;

import java.util.List;
import java.util.Locale;

public class ListImageFragment extends BaseFragment<ListImageViewModel> {
    ListImageBinding binding;

    /**
     * List read from ConfigManager in observeData; the adapter and onPageSelected both index into
     * it.
     */
    private List<ImageItem> images;
    private ImagePagerAdapter adapter;
    private ViewPager2.OnPageChangeCallback pageChangeListener;
    /**
     * Resolved address of the selected page's image, rewritten on each page selection and read by
     * both action buttons.
     */
    private String currentImageUrl = "";

    /**
     * Hands currentImageUrl to the inherited downloadImage.
     */
    private void downloadCurrentImage() {
        downloadImage(currentImageUrl);
    }

    private void setCurrentImageAsWallpaper() {
        setWallpaper(currentImageUrl);
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void releaseResources() {
        // Clears the list in place and drops the reference, so onPageSelected returns early on its
        // null check afterwards.
        if (images != null) {
            images.clear();
            images = null;
        }
    }

    @Override
    protected Class<ListImageViewModel> getViewModelClass() {
        return ListImageViewModel.class;
    }

    @Override
    protected void observeData() {
        images = ConfigManager.getInstance().getItems();
        if (images != null) {
            // The counter starts at the first page, shown as 1/N.
            updatePageCounter(0, images.size());
            adapter = new ImagePagerAdapter(this, images);
            if (binding != null) {
                binding.viewPager.setAdapter(adapter);
                // Keeps two pages on each side of the current one laid out, so neighbours exist
                // when the transformer scales them into view.
                binding.viewPager.setOffscreenPageLimit(2);
            }
            scrollToStartPosition();
            if (getActivity() != null && images.size() > 0) {
                // Only the first item is copied with KEY_HISTORY and added here; onPageSelected
                // adds nothing, so swiping to later images leaves history unchanged.
                ImageItem item = EntityMapper.getInstance().copyWithKey(images.get(0), SourceKey.KEY_HISTORY);
                ((MainActivity) getActivity()).addItem(item);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListImageBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the callback and binding references along with the view.
        pageChangeListener = null;
        binding = null;
    }

    private void registerPageChangeCallback() {
        if (binding == null) {
            return;
        }
        pageChangeListener = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Negative positions are dropped before forwarding to the fragment's own handler.
                if (position < 0) {
                    return;
                }
                ListImageFragment.this.onPageSelected(position);
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
    }

    private void setupPageTransformer() {
        if (binding == null) {
            return;
        }
        if (getContext() == null || getContext().getResources() == null) {
            return;
        }
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        float marginPixels = getContext().getResources().getDimension(R.dimen.dimen_20dp);
        // The resource is read in pixels and used as the page margin, which takes pixels.
        pageTransformer.addTransformer(new MarginPageTransformer((int) marginPixels));
        pageTransformer.addTransformer((page, position) -> transformPage(page, position));
        binding.viewPager.setPageTransformer(pageTransformer);
    }

    // Shrinks and darkens pages as they move away from the center
    private static void transformPage(View page, float position) {
        // Vertical scale is 0.95 + (1 - |position|) * 0.1: 1.05 at the center (0), 1.0 at ±0.5,
        // 0.95 one page off (±1).
        float scaleFactor = 0.1f;
        page.setScaleY(0.95f + (1 - Math.abs(position)) * scaleFactor);
        int defaultColor = ContextCompat.getColor(page.getContext(), android.R.color.transparent);
        int accentColor = ContextCompat.getColor(page.getContext(), R.color.color_black_opacity_80);
        // Overlay goes from transparent at position 0 to color_black_opacity_80 at ±1; at ±0.5 it
        // is an even blend of the two.
        int endColorInt = ColorUtils.blendARGB(defaultColor, accentColor, Math.abs(position));
        // Each page layout must contain this view; the tint goes on it, not on the page.
        View fakeView = page.findViewById(R.id.mtCvFakeViewAdapterItem);
        fakeView.setBackgroundColor(endColorInt);
    }

    private void updatePageCounter(int position, int total) {
        if (binding == null) {
            return;
        }
        // Position is zero-based, so position 4 of 12 reads "5/12"; digits follow the default
        // locale.
        binding.backButton.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, total));
    }

    private void scrollToStartPosition() {
        if (adapter == null || images == null || binding == null) {
            return;
        }
        ConfigManager config = ConfigManager.getInstance();
        // Runs once each time a tag screen hands back new items. The flag is cleared after the
        // post-layout jump, so later visits keep the pager where it is.
        if (config.isItemsReplaced()) {
            // Tells the adapter every item was inserted from index 0, so pages are rebuilt for the
            // new list.
            adapter.notifyItemRangeInserted(0, images.size());
            binding.viewPager.setCurrentItem(0, false);
            // Jump to the first page again once the layout pass is done
            binding.viewPager.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // The listener removes itself first, so it runs only on the next
                            // layout pass.
                            binding.viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            binding.viewPager.setCurrentItem(0, false);
                            ConfigManager.getInstance().setItemsReplaced(false);
                        }
                    });
        }
    }

    private void bindClickListeners() {
        if (binding == null) {
            return;
        }
        binding.backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                onBackClicked();
            }
        });
        binding.downloadButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                downloadCurrentImage();
            }
        });
        binding.setWallpaperButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                setCurrentImageAsWallpaper();
            }
        });
    }

    void onBackClicked() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    private void onPageSelected(int position) {
        // Ignores positions outside the list, including every position once releaseResources has
        // set it to null.
        if (position < 0 || images == null || images.size() <= position) {
            return;
        }
        if (binding == null) {
            return;
        }
        ImageItem item = images.get(position);
        // The link is resolved together with ConfigManager's dcr value.
        currentImageUrl = ImagePathResolver.getInstance().resolve(item.link_img, ConfigManager.getInstance().getDcr());
        updatePageCounter(position, images.size());
    }

    private void initViews() {
        if (getActivity() == null) {
            return;
        }
        if (binding == null) {
            return;
        }
        ((MainActivity) getActivity()).setProgressVisible(false);
        setupPageTransformer();
        registerPageChangeCallback();
        bindClickListeners();

    }

}
