/*
 * Shows the pages of the tag whose id arrives as "idChild", in the same layout as the tag detail
 * screen, but the page list comes from loaded data rather than the arguments. After the remote
 * config fetch, all feed items are loaded and saved in DetailViewModel. The observed item for
 * childId brings its page paths, which become the numbered index with the first page selected and
 * loaded. The page response returns through the observed feed to the grid, and hash keys keep the
 * same item set from rebuilding the index and the same page from being saved twice. Tapping an
 * image stores the images from it onward in ConfigManager and goes back.
 */
package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.OriginalImageAdapter;
import app.adapter.TagIndexAdapter;
import app.binding.DetailBinding;
import app.content.AllNortagFeedLoader;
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

import model.FeedItem;
import model.FeedResponse;

import com.google.android.gms.tasks.Task;

import feed.FeedEntry;

import java.util.ArrayList;
import java.util.List;

import resolver.ImagePathResolver;

import viewmodel.DetailViewModel;

public class Detail_TagNormalFrom_Click_ImageFragment extends BaseFragment<DetailViewModel> {

    DetailBinding binding;
    /**
     * Picks which stored FeedItem observeData watches, and is the id that page responses are saved
     * under.
     */
    private String childId;
    private String title;

    private boolean expanded;
    private int lastPageKey;
    private int lastResultKey;
    /**
     * Hash of the item set the page index was last built from; lastTagsKey below holds the hash of
     * the last item set saved.
     */
    private int selectedTagsKey;

    private OriginalImageAdapter gridAdapter;
    private TagIndexAdapter indexAdapter;

    // Danh sách item phục vụ cho TagIndexAdapter
    List<TagItem> items = new ArrayList<>();
    // Item hiện tại đang được chọn
    TagItem selectedItem;

    private int lastTagsKey;

    public Detail_TagNormalFrom_Click_ImageFragment() {
        // lastTagsKey and selectedTagsKey start at different values so the first item load is
        // saved and the first item set is built.
        lastTagsKey = -2;
        lastPageKey = -2;
        selectedTagsKey = -1;
        lastResultKey = -1;
    }

    private void loadTags() {
        if (getActivity() == null) return;
        String url = ConfigManager.getInstance().getServerUrl();

        // Loads all feed items; the pages for childId arrive through viewModel.getFeedItem in
        // onTagLoaded, not here.
        AllNortagFeedLoader.getInstance().load(getActivity().getApplicationContext(), url, new Callback<List<FeedItem>, Exception>() {
            @Override
            public void onSuccess(List<FeedItem> result) {
                // The indicator is hidden here, but onItemSelected and handleResult may show it
                // again while the grid is empty.
                showLoading(false);
                if (result != null && !result.isEmpty()) {
                    // Saves only while this result's hash differs from the one already built; the
                    // hash is recorded first, so the items observer builds from this result.
                    int tagsKey = HashCalculator.getInstance().hashFeedItems(result);
                    if (tagsKey != selectedTagsKey) {
                        lastTagsKey = tagsKey;
                        if (viewModel != null) {
                            viewModel.saveFeedItems(result);
                        }
                    }
                } else {
                    // A null or empty result saves nothing, so onTagLoaded is not fed and the
                    // index stays as it was.
                    showToast(R.string.str_data_empty);
                }
            }

            @Override
            public void onError(Exception error) {
                showError(error);
                showLoading(false);
                handleException(error);
            }
        });
    }
    private void loadSelectedItem() {
        if (getActivity() == null) return;

        String url = ConfigManager.getInstance().getServerUrl();

        if (selectedItem == null) {
            showToast(getString(R.string.str_data_empty));
            return;
        }


        final int pageNumber = selectedItem.pageNumber;
        // Saves under childId and the page number with the same rule as the other tag screen: only
        // while lastPageKey and lastResultKey differ.
        ShuffledFeedLoader.getInstance().load(getActivity().getApplicationContext(), url,selectedItem.page, new Callback<FeedResponse, Exception>() {
            @Override
            public void onSuccess(FeedResponse result) {
                showLoading(false);
                if (result != null) {
                    if (lastPageKey != lastResultKey) {
                        if (viewModel != null && selectedItem != null) {
                            viewModel.saveFeed(childId,pageNumber,result);
                            // After this response is displayed, handleResult makes lastResultKey
                            // equal to this hash, so later loads of the page are not saved again.
                            lastPageKey =  HashCalculator.getInstance().hashResponse(result);
                        }
                    }
                } else {
                    showToast(getString(R.string.str_data_empty));
                }
            }

            @Override
            public void onError(Exception error) {
                // Failure leaves both keys unchanged, so a retry of the same page can still be
                // saved.
                showError(error);
                showLoading(false);
                handleException(error);
            }
        });
    }
    /**
     * Once activated, onConfigFetched refreshes ConfigManager and loads all feed items rather than
     * a single page.
     */
    private void fetchRemoteConfig() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(result -> onConfigFetched(result));
    }

    /**
     * Runs at the end of initViews, when both adapters have been created.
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
                // Clearing expanded keeps the next tap on the more button in step with what is on
                // screen.
                expanded = false;
                setExpanded(false);
            }
        });
    }

    private void submitItems() {
        // Called from onTagLoaded after setupPageIndex has created indexAdapter; a single page
        // gets no index list.
        if (items != null && items.size()>1){
            indexAdapter.submitList(items);
        }
    }

    private void handleResult(FeedResponse response) {
        // Progress stays on for a page with no images and is hidden once images arrive.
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
        // Without a bundle childId is empty, and that empty id is what observeData passes to
        // getFeedItem.
        if (getArguments() != null) {
            title = getArguments().getString("title");
            childId = getArguments().getString("idChild");
        } else {
            childId = "";
            title ="";
        }
    }

    private void setupPageIndex() {
        if (binding == null) return;
        if (indexAdapter == null) {
            indexAdapter = new TagIndexAdapter();
        }
        // Five columns for the page index, against three for the image grid.
        GridLayoutManagerWrapper indexLayoutManager = new GridLayoutManagerWrapper(binding.tagRecycler.getContext(), 5);
        binding.tagRecycler.setLayoutManager(indexLayoutManager);
        binding.tagRecycler.setAdapter(indexAdapter);
    }

    private void buildItems(List<String> pageList) {
        // A null list keeps the previous items and selection. An empty list leaves selectedItem
        // null, so loadSelectedItem shows the empty-data toast.
        if (pageList != null) {
            items = new ArrayList<>();
            for (int i = 0; i < pageList.size(); i++) {
                TagItem item = new TagItem();
                item.index = i + "";
                item.page = pageList.get(i);
                item.tagId = childId;
                // The path is resolved with ConfigManager's getDcr value, and the text from its
                // last underscore onward, underscore included, is parsed as the page number.
                String resolved = ImagePathResolver.getInstance().resolve(item.page, ConfigManager.getInstance().getDcr());
                item.pageNumber = (int) NumberParser.getInstance().parse(
                        resolved.substring(resolved.lastIndexOf("_"))
                );
                items.add(item);
            }
            selectedItem = items.isEmpty() ? null : items.get(0);
        }
    }
    private void initViews() {
        if (binding == null) return;

        // childId must be set here before observeData uses it to choose the observed item.
        readArguments();

        showLoading(false);

        if (gridAdapter == null) {
            gridAdapter = new OriginalImageAdapter();
        }
        GridLayoutManagerWrapper gridLayoutManager = new GridLayoutManagerWrapper(binding.imageRecycler.getContext(), 3);
        binding.imageRecycler.setLayoutManager(gridLayoutManager);
        binding.imageRecycler.setAdapter(gridAdapter);

        setupPageIndex();

        // Kept hidden until onTagLoaded knows how many pages there are.
        setMoreVisible(false);

        // Reapplies the kept expanded state, since the field outlives the view.
        setExpanded(expanded);

        setupListeners();
    }

    private void onConfigFetched(Task<Boolean> result) {
        // When the fetch fails, no items are loaded and showResult reports the failed task.
        if (result.isSuccessful()) {
            ConfigManager.getInstance().refresh();
            loadTags();
        } else {
            showResult(result);
        }
    }

    private void onResultChanged(FeedResponse response) {
        if (response != null){
            handleResult(response);
        }
    }

    /**
     * Builds the page index once per new item set: selectedTagsKey takes lastTagsKey so the
     * same items do not rebuild the list and reset the selection.
     */
    private void onTagLoaded(FeedItem result) {
        if (result != null) {

            List<String> pageList = result.pages;

            // A FeedItem without pages changes nothing on screen and loads no page.
            if (pageList == null) {
                return;
            }

            // For example, after a save sets lastTagsKey to a new hash while selectedTagsKey still
            // holds the old one, the index is rebuilt once. Later deliveries of the same set skip
            // this block.
            if (selectedTagsKey != lastTagsKey) {
                selectedTagsKey = lastTagsKey;
                // The rebuilt index selects its first page, whose response must pass the save check.
                lastPageKey = -2;

                buildItems(pageList);
            }

            // Runs on every delivery, even when the index was not rebuilt, so the view model keeps
            // the current selection.
            if (viewModel != null){
                viewModel.selectTag(selectedItem);
            }

            // pageList is non-null at this point, so the button shows for two or more pages.
            setMoreVisible(pageList != null && pageList.size() > 1);

            submitItems();

            // Each delivery requests the selected page again, and the page keys decide whether the
            // response is saved.
            loadSelectedItem();
        }
    }
    private void toggleExpanded() {
        expanded = !expanded;
        setExpanded(expanded);
    }

    private void onItemSelected(TagItem item) {
        showLoading(true);
        if (item != null) {
            // Lets the chosen page's response pass the save check even if the keys had matched.
            lastPageKey = -2;
            setTitleText(item.index);
            selectedItem = item;

            if (viewModel != null){
                viewModel.selectTag(selectedItem);
            }

            loadSelectedItem();
        }
    }

    private void onFeedEntryClicked(FeedEntry item) {
        if (gridAdapter != null && item != null) {
            List<FeedEntry> list = gridAdapter.getCurrentList();
            int page = -1;
            for (FeedEntry v : list) {
                // An entry matches only when both id_img and link_img are equal; the first match
                // gives the start position.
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

                        // Marks the stored list as a replacement. The screen then goes back with
                        // onBackPressed instead of navigating forward, handing the images from the
                        // tapped one onward, e.g. entries 3 to 9 of 10, to the previous screen.
                        ConfigManager.getInstance().setItemsReplaced(true);
                        SourceKey key = SourceKey.KEY_DT_TAG_NORMAL;
                        list = list.subList(page, list.size());
                        ConfigManager.getInstance().loadItems(list, key);

                        getActivity().onBackPressed();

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

        // The index text and list keep their layout space when hidden, while the close button goes
        // GONE.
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
        // The host must be MainActivity for the cast that follows.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).setProgressVisible(canShow);
    }

    private void updateLoading() {
        // Progress shows while the grid is missing or empty, so a restored grid with images hides
        // it.
        boolean isEmpty = gridAdapter == null || gridAdapter.getCurrentList() == null || gridAdapter.getCurrentList().isEmpty();
        showLoading(isEmpty);
    }

    @Override
    protected void setupViews() {
        if (binding == null) return;
        updateLoading();
        binding.titleText.setText(title);
        // Each run refetches config and reloads all feed items; the tag keys stop an unchanged set
        // from rebuilding the index.
        fetchRemoteConfig();
    }

    @Override
    protected void releaseResources() {
        // Only the page keys reset. lastTagsKey and selectedTagsKey keep their values, so the same
        // item set does not rebuild items after the view is recreated, while onTagLoaded still
        // resubmits them to the new indexAdapter.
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
        if (viewModel != null) {
            viewModel.getFeed().observe(getViewLifecycleOwner(), result -> onResultChanged(result));
            // Both observers use the view lifecycle, so they stop with onDestroyView and a
            // recreated view registers fresh ones.
            viewModel.getFeedItem(childId).observe(getViewLifecycleOwner(), result -> onTagLoaded(result));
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
