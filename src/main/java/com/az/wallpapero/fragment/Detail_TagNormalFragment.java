/*
 * Shows the images of one tag page by page. The arguments give a title, a list of page paths and a
 * tag id; each path becomes a numbered TagItem, and the first one is selected. Once the view is
 * set up, a Firebase Remote Config fetch triggers a load of the selected page. The response is
 * saved in DetailViewModel and comes back through the observed feed to fill a three-column image
 * grid. A five-column page index, reachable only with more than one page, switches pages, and
 * tapping an image hands the images from it onward to ConfigManager and opens the image list
 * screen.
 */
package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.adapter.OriginalImageAdapter;
import app.adapter.TagIndexAdapter;
import app.binding.DetailBinding;
import app.content.ShuffledFeedLoader;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.HashCalculator;
import app.wallpaper.NumberParser;
import app.wallpaper.TextUtils;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;

import constant.SourceKey;

import callback.Callback;

import tag.TagItem;

import model.FeedResponse;

import com.google.android.gms.tasks.Task;

import feed.FeedEntry;

import java.util.ArrayList;
import java.util.List;

import resolver.ImagePathResolver;

import viewmodel.DetailViewModel;

public class Detail_TagNormalFragment extends BaseFragment<DetailViewModel> {

    /**
     * Null between onDestroyView and the next onCreateView; every view helper below returns early
     * when it is null.
     */
    DetailBinding binding;
    /**
     * Page paths from the "list_page" argument, one TagItem per entry.
     */
    private ArrayList<String> pageList;
    private String tagId;
    private String title;

    private boolean expanded;
    /**
     * lastPageKey holds the hash of the last saved response and lastResultKey the hash of the last
     * response shown. They start at -2 and -1 so the first load is saved. Once both hold the same
     * hash, later loads are not saved again until onItemSelected or releaseResources resets them.
     */
    private int lastPageKey;
    private int lastResultKey;

    private OriginalImageAdapter gridAdapter;
    private TagIndexAdapter indexAdapter;

    // Danh sách item phục vụ cho TagIndexAdapter
    List<TagItem> items = new ArrayList<>();
    // Item hiện tại đang được chọn
    TagItem selectedItem;

    public Detail_TagNormalFragment() {
        lastPageKey = -2;
        lastResultKey = -1;
    }
    private void loadTagImages() {
        if (getActivity() == null) return;

        String url = ConfigManager.getInstance().getServerUrl();

        if (selectedItem == null) {
            showToast(getString(R.string.str_data_empty));
            return;
        }


        // Loads only the selected page; the result reaches the grid through the view model feed
        // observed in observeData, not directly. It is saved under the page it was asked for.
        final int pageNumber = selectedItem.pageNumber;
        ShuffledFeedLoader.getInstance().load(getActivity().getApplicationContext(), url,selectedItem.page, new Callback<FeedResponse, Exception>() {
            @Override
            public void onSuccess(FeedResponse result) {
                showLoading(false);
                if (result != null) {
                    // A later load of the same page skips the save, because after a save and its
                    // display both keys hold that response's hash.
                    if (lastPageKey != lastResultKey) {
                        if (viewModel != null && selectedItem != null) {
                            viewModel.saveFeed(tagId,pageNumber,result);
                            // Records the hash of what was saved; handleResult sets lastResultKey
                            // to the hash of what it shows, so the keys match once this response
                            // is displayed.
                            lastPageKey =  HashCalculator.getInstance().hashResponse(result);
                        }
                    }
                } else {
                    showToast(getString(R.string.str_data_empty));
                }
            }

            @Override
            public void onError(Exception error) {
                // Hides the progress indicator so it does not stay on after a failed load.
                showError(error);
                showLoading(false);
                handleException(error);
            }
        });
    }

    /**
     * The page load waits for this fetch, so getServerUrl in loadTagImages is read only after
     * ConfigManager.refresh.
     */
    private void fetchRemoteConfig() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(result -> onConfigFetched(result));
    }

    /**
     * Called at the end of initViews, after both adapters exist, so the grid and index listeners
     * attach.
     */
    private void setupListeners() {
        if (gridAdapter != null) {
            gridAdapter.setListener(item -> onFeedEntryClicked(item));
        }
        if (indexAdapter != null) {
            indexAdapter.setListener(item -> onItemSelected(item));
        }
        if (binding == null) return;

        binding.backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });

        binding.moreButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
            toggleExpanded();
            }
        });
        binding.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Closing also clears expanded, so the next tap on the more button opens the panel
                // instead of closing it.
                expanded = false;
                setExpanded(false);
            }
        });
    }

    private void submitItems() {
        // A single page gets no index list, which matches the more button staying hidden in
        // initViews.
        if (items != null && items.size()>1){
            indexAdapter.submitList(items);
        }
    }

    private void handleResult(FeedResponse response) {
        // The progress indicator stays on when the page has no images and is hidden once images
        // arrive.
        boolean isEmptyPage = response == null;
        if (response != null) {
            if (lastResultKey != lastPageKey) {
                lastResultKey = HashCalculator.getInstance().hashResponse(response);
            }

            if (gridAdapter != null) {
                gridAdapter.submitList(response.lt_data_img);
            }
            isEmptyPage = response.lt_data_img.isEmpty();
        }
        showLoading(isEmptyPage);
    }

    private void readArguments() {
        // Without a bundle the page list is empty, so buildItems selects nothing and loadTagImages
        // shows the empty-data toast.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            pageList = getArguments().getStringArrayList("list_page");
            tagId = getArguments().getString("idTagnormal");
        } else {
            pageList = new ArrayList<>();
            tagId = "";
            title ="";
        }
    }

    private void setupPageIndex() {
        if (binding == null) return;
        if (indexAdapter == null) {
            indexAdapter = new TagIndexAdapter();
        }
        // Five columns for the page index, against three for the image grid in initViews.
        GridLayoutManagerWrapper indexLayoutManager = new GridLayoutManagerWrapper(binding.tagRecycler.getContext(), 5);
        binding.tagRecycler.setLayoutManager(indexLayoutManager);
        binding.tagRecycler.setAdapter(indexAdapter);
    }

    private void buildItems() {
        if (pageList != null) {
            items = new ArrayList<>();
            for (int i = 0; i < pageList.size(); i++) {
                TagItem item = new TagItem();
                // The zero-based position as text, which setTitleText shows after "#".
                item.index = i + "";
                item.page = pageList.get(i);
                item.tagId = tagId;
                // The path is resolved with ConfigManager's getDcr value. The text from its last
                // underscore onward, underscore included, is parsed as the page number that
                // saveFeed stores the response under.
                String resolved = ImagePathResolver.getInstance().resolve(item.page, ConfigManager.getInstance().getDcr());
                item.pageNumber = (int) NumberParser.getInstance().parse(
                        resolved.substring(resolved.lastIndexOf("_"))
                );
                items.add(item);
            }
            // The first page is selected by default when pages exist; with none, nothing is.
            selectedItem = items.isEmpty() ? null : items.get(0);
        }
    }
    private void initViews() {
        if (binding == null) return;

        // Arguments must be read first, because buildItems needs pageList and tagId.
        readArguments();

        buildItems();

        showLoading(false);

        if (gridAdapter == null) {
            gridAdapter = new OriginalImageAdapter();
        }
        GridLayoutManagerWrapper gridLayoutManager = new GridLayoutManagerWrapper(binding.imageRecycler.getContext(), 3);
        binding.imageRecycler.setLayoutManager(gridLayoutManager);
        binding.imageRecycler.setAdapter(gridAdapter);

        setupPageIndex();

        // For example, three pages show the more button and one page hides it.
        setMoreVisible(pageList != null && pageList.size() > 1);

        // Reapplies the kept expanded state to the new view, since the field outlives
        // onDestroyView.
        setExpanded(expanded);

        setupListeners();
    }

    private void onConfigFetched(Task<Boolean> result) {
        // When the fetch fails, no page is loaded and showResult reports the failed task instead.
        if (result.isSuccessful()) {
            ConfigManager.getInstance().refresh();
            loadTagImages();
        } else {
            showResult(result);
        }
    }

    private void onResultChanged(FeedResponse response) {
        if (response != null){
            handleResult(response);
        }
    }

    private void toggleExpanded() {
        expanded = !expanded;
        setExpanded(expanded);
    }

    private void onItemSelected(TagItem item) {
        showLoading(true);
        if (item != null) {
            // Resetting lastPageKey lets the newly chosen page's response pass the save check in
            // loadTagImages even if the keys had matched.
            lastPageKey = -2;
            setTitleText(item.index);
            selectedItem = item;

            if (viewModel != null){
                viewModel.selectTag(selectedItem);
            }

            loadTagImages();
        }
    }

    private void onFeedEntryClicked(FeedEntry item) {
        if (gridAdapter != null && item != null) {
            List<FeedEntry> list = gridAdapter.getCurrentList();
            int page = -1;
            // If nothing matches, page stays -1.
            for (FeedEntry v : list) {
                // An entry matches only when both id_img and link_img are equal; with duplicates
                // the first match wins.
                if (item.id_img.equals(v.id_img) && item.link_img.equals(v.link_img)) {
                    page = list.indexOf(v);
                    break;
                }
            }
            if (page < 0) {
                return;
            }

            if (list.size() > page) {
                if (getActivity() instanceof MainActivity) {
                    try {
                        SourceKey key = SourceKey.KEY_DT_TAG_NORMAL;
                        // The list handed on starts at the tapped image: a tap at position 3 of 10
                        // entries passes entries 3 to 9, seven in all.
                        list = list.subList(page, list.size());

                        ConfigManager.getInstance().loadItems(list, key);

                        Bundle bundle = new Bundle();
                        // Passes the same source key value that loadItems stored the list with.
                        bundle.putInt("emML", key.getValue());
                        NavHostFragment.findNavController(this)
                                .navigate(R.id.action_detailTagNormalFragment_to_detailListImageFragment, bundle);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
                    }
                }
            }
        }
    }

    private void setTitleText(String index) {
        if (binding == null) return;

        // Produces the more label followed by "#" and the index, or only "#" when the index is not
        // valid.
        binding.moreText.setText(String.format("%s #%s", getString(R.string.str_more), !TextUtils.getInstance().isValid(index) ? "":index));
    }

    private void setExpanded(boolean isExpanded) {
        if (binding == null) return;

        // The index text and list go INVISIBLE and keep their layout space, while the close button
        // goes GONE.
        int contentVisible = isExpanded ? View.VISIBLE : View.INVISIBLE;

        binding.moreText.setVisibility(contentVisible);
        binding.tagRecycler.setVisibility(contentVisible);
        binding.closeButton.setVisibility(contentVisible == View.VISIBLE ? View.VISIBLE : View.GONE);

    }

    private void setMoreVisible(boolean canShow) {
        if (binding == null) return;
        binding.moreButton.setVisibility(canShow ? View.VISIBLE : View.INVISIBLE);
    }

    private void showLoading(boolean canShow) {
        // The host must be MainActivity, whose progress indicator this toggles.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).setProgressVisible(canShow);
    }

    private void updateLoading() {
        // Progress shows while the grid has no adapter or no images, so returning to a filled grid
        // hides it.
        boolean isEmpty = gridAdapter == null || gridAdapter.getCurrentList() == null || gridAdapter.getCurrentList().isEmpty();
        showLoading(isEmpty);
    }

    @Override
    protected void setupViews() {
        if (binding == null) return;
        updateLoading();
        binding.titleText.setText(title);
        // The load chain starts again each time setupViews runs; whether the response is saved
        // again depends on the page keys.
        fetchRemoteConfig();
    }

    @Override
    protected void releaseResources() {
        // Restores the constructor values so the next load after a release is saved again.
        lastResultKey = -1;
        lastPageKey = -2;

        if (gridAdapter != null) {
            gridAdapter.release();
            gridAdapter = null;
        }
        if (indexAdapter != null) {
            indexAdapter.release();
            indexAdapter = null;
        }
    }

    @Override
    protected Class<DetailViewModel> getViewModelClass() {
        return DetailViewModel.class;
    }

    @Override
    protected void observeData() {
        // Runs after the view is set up so indexAdapter already exists when submitItems calls it.
        submitItems();

        // Without a selected page nothing is observed, and the grid stays empty.
        if (viewModel != null && selectedItem != null) {
            viewModel.selectTag(selectedItem);
            viewModel.getFeed().observe(getViewLifecycleOwner(), result -> onResultChanged(result));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DetailBinding.inflate(inflater,container,false);
        initViews();
        return binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // With the binding cleared, late callbacks reach only the null checks in the view helpers.
        binding = null;

    }
}
