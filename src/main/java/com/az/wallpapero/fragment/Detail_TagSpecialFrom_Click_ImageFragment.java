/*
 * Shows a tag's pages like the tag detail screen, but takes the pages from a tag feed instead of
 * the arguments. After the Firebase Remote Config fetch succeeds, loadTags fetches the SpTagItem
 * list, hashes it and passes it to TagViewModel with setTags. The getTag(childId) LiveData then
 * delivers an SpTagItem to onTagResponse, which rebuilds the page items when the feed hash
 * changed, selects a page and starts loadDetail. The section goes through setDetail into the image
 * grid. Tapping an image sets ConfigManager's replaced flag, loads the entries from that image
 * onward and goes back instead of opening a new screen.
 */
package com.az.wallpapero.fragment;

import app.content.ShuffledSectionLoader;
import app.content.SpTagFeedLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.OriginalImageAdapter;
import app.adapter.TagIndexAdapter;
import app.binding.DetailBinding;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.HashCalculator;
import app.wallpaper.NumberParser;
import app.wallpaper.TextUtils;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import constant.SourceKey;

import callback.Callback;

import tag.TagItem;

import model.SectionResponse;
import model.SpTagItem;

import com.google.android.gms.tasks.Task;

import feed.FeedEntry;

import java.util.ArrayList;
import java.util.List;

import resolver.ImagePathResolver;

import viewmodel.TagViewModel;

public class Detail_TagSpecialFrom_Click_ImageFragment extends BaseFragment<TagViewModel> {

    /*============================ Biến  =============================*/
    private final int pageLimit =1;
    DetailBinding binding;
    private String title;
    /**
     * Whether the page-index panel is open. The more button toggles it and the close button clears
     * it.
     */
    private boolean showingMore;
    private OriginalImageAdapter gridAdapter;
    private TagIndexAdapter indexAdapter;
    List<TagItem> items=new ArrayList<>();
    TagItem selectedItem;

    /**
     * lastLoadedId and lastTagsId start unequal (-2 and -1), so the first feed result is always
     * applied and built into items.
     */
    private int lastLoadedId = -2;
    /**
     * currentId holds the hash of the last section passed to setDetail, and lastPageId holds the
     * hash recorded in onDetailLoaded. Starting at -2 and -1, they let the first section through.
     * After that both hold the same hash, and onSuccess drops results until currentId is reset to
     * -2.
     */
    private int currentId = -2;
    private int lastPageId = -1;
    private int lastTagsId = -1;

    /**
     * Read from the "idChild" argument. It keys getTag and setDetail and is stored as tagId on
     * each item.
     */
    private String childId;

    /*============================ Khởi tạo  =============================*/

    @Override
    protected Class<TagViewModel> getViewModelClass() {
        return TagViewModel.class;
    }

    @Override
    protected void observeData() {
        // Without a view model, neither LiveData is observed, so no page is ever loaded.
        if (viewModel == null) return;
        viewModel.getDetailData().observe(
                getViewLifecycleOwner(),
                this::onDetailResponse
        );
        // Page ids arrive here. onTagResponse builds the items, then starts the detail load, so
        // the two loads always run in sequence.
        viewModel.getTag(childId).observe(
                getViewLifecycleOwner(),
                this::onTagResponse
        );
    }
    @Override
    protected void setupViews() {
        if (binding == null) return;
        updateEmptyState();
        binding.titleText.setText(title);
        // The feed load, and the page load that follows it, wait for this fetch to complete.
        fetchRemoteConfig();
    }
    @Override
    protected void releaseResources() {
        // Only the page-hash pair is reset, so the first section after the view is rebuilt is
        // applied. lastTagsId and lastLoadedId keep their values.
        lastPageId = -1;
        currentId = -2;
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
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DetailBinding.inflate(
                inflater,
                container,
                false
        );
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The helpers that use binding return early once it is null.
        binding = null;
    }

    /*============================ Private Func  =============================*/
    private void loadTags() {
        if (getActivity() == null) {
            return;
        }
        // loadTags runs only after onRemoteConfig has refreshed ConfigManager, so this URL is the
        // refreshed one.
        final String url = ConfigManager.getInstance().getServerUrl();
        SpTagFeedLoader.getInstance().load(
                getActivity().getApplicationContext(),
                url,
                new Callback<List<SpTagItem>, Exception>() {
                    @Override
                    public void onSuccess(List<SpTagItem> result) {
                        // The progress indicator is hidden first, so it goes away on every
                        // outcome.
                        showLoading(false);
                        // A null or empty feed ends the chain here, so no page is loaded.
                        if(result==null||result.isEmpty()){
                            showToast(R.string.str_data_empty);
                            return;
                        }
                        // The feed result is dropped once its hash has already been built into
                        // items; lastTagsId is only advanced in onTagResponse.
                        int loadedId =HashCalculator.getInstance().hashTagItems(result);
                        if(loadedId == lastTagsId){
                            return;
                        }
                        // The hash is stored before setTags, and onTagResponse compares
                        // lastTagsId against it to decide whether to rebuild.
                        lastLoadedId =loadedId;
                        if(viewModel!=null){
                            viewModel.setTags(result);
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        showError(error);
                        showLoading(false);
                        handleException(error);
                    }
                }
        );

    }
    private void loadDetail() {
        if (getActivity() == null) {
            return;
        }
        final String url = ConfigManager.getInstance().getServerUrl();
        if (selectedItem==null) {
            showToast(getString(R.string.str_data_empty));
            return;
        }
        // pageNumber is captured now, so the result is stored under the requested page even if
        // selectedItem changes before the callback runs.
        final int pageNumber=selectedItem.pageNumber;
        ShuffledSectionLoader.getInstance().load(
                getActivity().getApplicationContext(),
                url,
                selectedItem.page,
                new Callback<SectionResponse, Exception>() {
                    @Override
                    public void onSuccess(SectionResponse result) {
                        showLoading(false);
                        if(result==null){
                            showToast(getString(R.string.str_data_empty));
                            return;
                        }
                        if(currentId == lastPageId){
                            return;
                        }
                        if(viewModel==null||selectedItem==null){
                            return;
                        }
                        // The detail is stored under childId, and the hash is taken only after
                        // setDetail returns.
                        viewModel.setDetail(childId,pageNumber,result);
                        currentId = HashCalculator.getInstance().hashSection(result);
                    }

                    @Override
                    public void onError(Exception ex) {
                        // Errors also hide the progress indicator. Reporting is left to showError
                        // and handleException.
                        showError(ex);
                        showLoading(false);
                        handleException(ex);
                    }
                }
        );

    }
    /*============================ Xử lý dữ liệu  =============================*/
    private void fetchRemoteConfig() {
        // fetchAndActivate completes asynchronously. onRemoteConfig gets the Task whether or not
        // it succeeded.
        FirebaseRemoteConfig
                .getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(this::onRemoteConfig);
    }

    /*============================ Setup sự kiện  =============================*/

    private void setListeners() {
        if (gridAdapter != null) {
            // initViews creates both adapters before calling this, so both listeners are attached.
            gridAdapter.setListener(this::onEntryClicked);
        }
        if (indexAdapter != null) {
            indexAdapter.setListener(this::onItemSelected);
        }
        if (binding == null) return;
        binding.backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if(getActivity()==null){
                    return;
                }
                getActivity().onBackPressed();
            }
        });

        binding.moreButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                toggleMore();
            }
        });
        binding.closeButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Close always leaves the panel hidden, whereas the more button flips it.
                showingMore = false;
                setMoreVisible(false);
            }
        });
    }

    /*============================ Xử lý sự kiện =============================*/
    private void submitItems() {
        // submitItems needs indexAdapter to be created first; setupPageIndex does this in
        // onCreateView.
        if (items != null) {
            // A single page gives no index list, which matches onTagResponse hiding the more
            // button for one page.
            if (items.size() > 1) {
                indexAdapter.submitList(items);
            }
        }
    }

    private void onDetailLoaded(SectionResponse response) {
        boolean isEmpty = true;
        if (response != null) {
            // lastPageId follows currentId. After onSuccess stores hash h in currentId, lastPageId
            // moves from -1 to h, and the two then match.
            if(lastPageId != currentId) {
                lastPageId = HashCalculator.getInstance().hashSection(response);
            }
            if (gridAdapter != null) {
                gridAdapter.submitList(response.lt_data_img);
            }
            // lt_data_img must be non-null here, because isEmpty is called on it directly.
            isEmpty = response.lt_data_img.isEmpty();
        }
        // An empty page keeps the progress indicator visible, while a page with images hides it.
        showLoading(isEmpty);
    }

    private void readArguments() {
        title = "";
        childId = "";
        if(getArguments()!=null){
            // Bundle.getString returns null for a missing key, which replaces the empty default.
            title = getArguments().getString("title");
            // This may be null if the key is missing, and it is passed as is to getTag and
            // setDetail.
            childId = getArguments().getString("idChild");
        }
    }
    private void setupPageIndex() {
        if (binding == null) {
            return;
        }
        if(indexAdapter==null){
            indexAdapter = new TagIndexAdapter();
        }
        // pageLimit is 1, so this grid gets 5 and the image grid gets 3.
        GridLayoutManagerWrapper manager = new GridLayoutManagerWrapper(binding.tagRecycler.getContext(), pageLimit*5);
        binding.tagRecycler.setLayoutManager(manager);
        binding.tagRecycler.setAdapter(indexAdapter);
    }

    private void buildItems(List<String> ids){
        if (ids== null) {
            return;
        }
        items= new ArrayList<>();
        int i=0;
        for(String id:ids){
            TagItem item=new TagItem();
            // index is the 0-based position as text, shown after '#' by setTagTitle. For example,
            // the third page shows as "#2".
            item.index=""+i;
            item.page=id;
            item.tagId=childId;
            String dcr= ConfigManager.getInstance().getDcr();
            String path= ImagePathResolver.getInstance().resolve(id,dcr);
            // The number text starts at the last '_' of the resolved path, and the underscore is
            // kept: "_12" is passed to NumberParser for a path ending that way. A path with no '_'
            // makes lastIndexOf return -1, and substring then throws.
            String textNumber=path.substring(path.lastIndexOf("_"));
            item.pageNumber=(int) NumberParser.getInstance().parse(textNumber);
            i++;
            items.add(item);
        }
        // An empty ids list selects nothing.
        selectedItem=items.isEmpty()?null:items.get(0);
    }
    private void initViews() {
        if (binding == null) {
            return;
        }
        readArguments();
        // Progress is hidden here, and setupViews turns it back on while the grid is empty.
        showLoading(false);
        if(gridAdapter==null){
            gridAdapter = new OriginalImageAdapter();
        }
        GridLayoutManagerWrapper manager = new GridLayoutManagerWrapper(binding.imageRecycler.getContext(), pageLimit*3);
        binding.imageRecycler.setLayoutManager(manager);
        binding.imageRecycler.setAdapter(gridAdapter);
        setupPageIndex();
        // The page count is unknown until onTagResponse, which decides whether to show the more
        // button.
        setMoreButtonVisible(false);
        // showingMore lives as long as the fragment instance, so an open panel is shown open again
        // on a rebuilt view.
        setMoreVisible(showingMore);
        setListeners();
    }

    /*============================ Xử lý phản hồi từ server =============================*/
    private void onRemoteConfig(Task<Boolean> result) {
        if (result.isSuccessful()) {
            // ConfigManager is refreshed before loadTags reads the server URL.
            ConfigManager.getInstance().refresh();
            // Loads the feed, not the detail; the detail load follows from onTagResponse.
            loadTags();
        } else {
            // On failure neither the feed nor any page is loaded. The failed Task goes to
            // showResult.
            showResult(result);
        }
    }

    private void onDetailResponse(SectionResponse response) {
        // Null emissions are ignored, so the grid keeps its last contents.
        if (response == null) {
            return;
        }
        onDetailLoaded(response);
    }

    private void onTagResponse(SpTagItem spTagItem){
        if(spTagItem==null){
            return;
        }
        if(spTagItem.pages==null){
            return;
        }
        // Items are rebuilt only when the feed hash stored by loadTags differs from the one last
        // built. Otherwise the existing items and the current selection are kept.
        if(lastTagsId != lastLoadedId){
            lastTagsId = lastLoadedId;
            // As in onItemSelected, the newly selected first page's response must get through.
            currentId=-2;
            buildItems(spTagItem.pages);
        }
        if(viewModel!=null){
            // With an empty page list, selectedItem is null here, and loadDetail answers with the
            // empty-data toast.
            viewModel.selectItem(selectedItem);
        }
        setMoreButtonVisible(spTagItem.pages!=null&&spTagItem.pages.size()>1);
        submitItems();
        // When items were not rebuilt and a page is already shown, currentId still equals
        // lastPageId, so onSuccess drops this load's result.
        loadDetail();
    }
    /*============================ Xử lý sự kiện người dùng  =============================*/
    private void toggleMore() {
        showingMore =!showingMore;
        setMoreVisible(showingMore);
    }
    private void onItemSelected(TagItem item) {
        // Progress is shown even for a null item, which then returns without loading anything.
        showLoading(true);
        if (item != null) {
            // Setting -2 makes currentId differ from lastPageId, so the chosen page's section gets
            // through onSuccess.
            currentId=-2;
            setTagTitle(item.index);
            selectedItem = item;
            if(viewModel!=null){
                viewModel.selectItem(item);
            }
            loadDetail();
        }
    }
    private void onEntryClicked(FeedEntry entry) {
        if (gridAdapter == null || entry == null) {
             return;
         }
         List<FeedEntry> current = gridAdapter.getCurrentList();
        // When nothing matches, index stays -1.
        int index = -1;
        for (FeedEntry e : current) {
            // Entries match on both id_img and link_img. The tapped entry's id_img must be
            // non-null for equals to be called.
            if (entry.id_img.equals(e.id_img) && entry.link_img.equals(e.link_img)) {
                index = current.indexOf(e);
                break;
            }
        }
         if (index < 0) {
             return;
         }
         if (current.size() <= index) {
             return;
         }
         if(!(getActivity() instanceof MainActivity)){
             return;
         }
        try {
            // The replaced flag is set before the entries are loaded. Then, instead of navigating
            // forward, the screen returns with onBackPressed.
            ConfigManager.getInstance().setItemsReplaced(true);
            SourceKey sourceKey = SourceKey.KEY_DT_TAG_SPECIAL;
            // The sublist is a view from the tapped entry to the end. With 10 entries and a tap at
            // index 3, it holds entries 3 to 9.
            List<FeedEntry> items = current.subList(index,current.size());
             ConfigManager.getInstance().loadItems(
                     items,
                     sourceKey
             );
             getActivity().onBackPressed();
         } catch (IllegalArgumentException | IllegalStateException e) {
             ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
         }
    }

    /*============================ Phương thức hỗ trợ  =============================*/
    private void setTagTitle(String title){
        if (binding == null) {
            return;
        }
        // Builds the str_more text, a space, '#' and the page index. For example, index "2" ends
        // in " #2", and an invalid index leaves a bare '#'.
        String text=String.format("%s #%s",getString(R.string.str_more),
                TextUtils.getInstance().isValid(title)?title:"");
        binding.moreText.setText(text);
    }
    // Hiển thị các phần phụ
    private void setMoreVisible(boolean visible) {
        if (binding == null) {
            return;
        }
        // INVISIBLE keeps the label's and index list's space in the layout, while GONE removes the
        // close button from it.
        binding.moreText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.tagRecycler.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        binding.closeButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //Hiển thi nút Sort
    private void setMoreButtonVisible(boolean visible) {
        if (binding == null) {
            return;
        }
        // INVISIBLE keeps the button's space when it is hidden.
        binding.moreButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The cast needs the host activity to be a MainActivity.
     */
    private void showLoading(boolean visible) {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).setProgressVisible(visible);
    }
    private void updateEmptyState() {
        boolean isEmpty = true;
        // A null list from the adapter counts as empty.
        if (gridAdapter != null && gridAdapter.getCurrentList() != null) {
            isEmpty = gridAdapter.getCurrentList().isEmpty();
        }
        showLoading(isEmpty);
    }

}
