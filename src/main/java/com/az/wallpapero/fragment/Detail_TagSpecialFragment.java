/*
 * Shows the images of one page of a tag and lets the user switch pages. onCreateView reads the
 * title, tag id and page-id list from the arguments and turns the ids into TagItem entries, with
 * the first one selected. setupViews then fetches and activates Firebase Remote Config, and only
 * on success loads the selected page's section through ShuffledSectionLoader. The result goes into
 * TagViewModel with setDetail, and the observed detail LiveData fills the image grid. Picking a
 * page in the index list restarts the load, and tapping an image hands the rest of the grid to
 * ConfigManager and navigates to the image list screen.
 */
package com.az.wallpapero.fragment;

import app.content.ShuffledSectionLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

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

import com.google.android.gms.tasks.Task;

import feed.FeedEntry;

import java.util.ArrayList;
import java.util.List;

import resolver.ImagePathResolver;

import viewmodel.TagViewModel;

public class Detail_TagSpecialFragment extends BaseFragment<TagViewModel> {

    /*============================ Biến  =============================*/
    private final int pageLimit =1;
    DetailBinding binding;
    private String tagId;
    private String title;
    /**
     * Whether the page-index panel is open. The more button toggles it and the close button clears
     * it.
     */
    private boolean showingMore;
    private OriginalImageAdapter gridAdapter;
    private TagIndexAdapter indexAdapter;
    /**
     * One TagItem per page id, in argument order, shown in the page index.
     */
    List<TagItem> items=new ArrayList<>();
    /**
     * The page whose section loadDetail requests. It is null when there are no pages.
     */
    TagItem selectedItem;
    /**
     * Page ids from the "list_page" argument. This is null when that key is missing.
     */
    private ArrayList<String> pageIds;

    /**
     * lastLoadedId holds the hash of the last section passed to setDetail, and currentId holds the
     * hash recorded when the detail reached the grid. They start unequal (-2 and -1), so the first
     * load is applied. Once a section has been shown, both hold its hash, and later results are
     * dropped until onItemSelected resets lastLoadedId.
     */
    private int lastLoadedId = -2;
    private int currentId = -1;

    /*============================ Khởi tạo  =============================*/

    @Override
    protected Class<TagViewModel> getViewModelClass() {
        return TagViewModel.class;
    }

    @Override
    protected void observeData() {
        // submitItems runs before the null checks, so indexAdapter must already exist;
        // setupPageIndex, called from onCreateView, creates it.
        submitItems();
        // Without a selected page there is nothing to request, so the detail LiveData is not
        // observed either.
        if (viewModel == null || selectedItem == null) return;
        viewModel.selectItem(selectedItem);
        // Each emission goes through onDetailResponse to the grid. Observing with the view
        // lifecycle owner stops delivery once the view is destroyed.
        viewModel.getDetailData().observe(
                getViewLifecycleOwner(),
                this::onDetailResponse
        );
    }
    @Override
    protected void setupViews() {
        if (binding == null) return;
        // Keeps the progress indicator on while the grid has no entries.
        updateEmptyState();
        binding.titleText.setText(title);
        // The section load waits for this fetch, because onRemoteConfig refreshes ConfigManager
        // before calling loadDetail.
        fetchRemoteConfig();
    }
    @Override
    protected void releaseResources() {
        // Restoring the starting values means the first section after the view is rebuilt is
        // applied again.
        currentId = -1;
        lastLoadedId = -2;
        if (gridAdapter != null) {
            gridAdapter.release();
            // Nulling the adapters lets initViews create fresh ones for the next view.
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
    private void loadDetail() {
        if (getActivity() == null) {
            return;
        }
        final String url = ConfigManager.getInstance().getServerUrl();
        if (selectedItem==null) {
            showToast(getString(R.string.str_data_empty));
            return;
        }
        // pageNumber is captured now, so the result is stored under the page that was requested
        // even if selectedItem changes before the callback runs.
        final int pageNumber=selectedItem.pageNumber;
        ShuffledSectionLoader.getInstance().load(
                getActivity().getApplicationContext(),
                url,
                selectedItem.page,
                new Callback<SectionResponse, Exception>() {
                    @Override
                    public void onSuccess(SectionResponse result) {
                        // The progress indicator is hidden first, so it goes away on every
                        // outcome, including an empty result.
                        showLoading(false);
                        if(result==null){
                            showToast(getString(R.string.str_data_empty));
                            return;
                        }
                        if(lastLoadedId == currentId){
                            return;
                        }
                        if(viewModel==null||selectedItem==null){
                            return;
                        }
                        // The hash is stored only after setDetail returns.
                        viewModel.setDetail(tagId,pageNumber,result);
                        lastLoadedId = HashCalculator.getInstance().hashSection(result);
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
            // Listeners are attached only to adapters that exist, and initViews creates both
            // before calling this.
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
                // Close always leaves the panel hidden, whereas the more button flips it between
                // open and closed.
                showingMore = false;
                setMoreVisible(false);
            }
        });
    }

    /*============================ Xử lý sự kiện =============================*/
    private void submitItems() {
        if (items != null) {
            // A list of one item is never submitted, which matches setMoreButtonVisible hiding the
            // button when there is only one page.
            if (items.size() > 1) {
                indexAdapter.submitList(items);
            }
        }
    }

    private void onDetailLoaded(SectionResponse response) {
        boolean isEmpty = true;
        if (response != null) {
            // currentId changes only while it differs from lastLoadedId. After onSuccess stores
            // hash h in lastLoadedId, currentId moves from -1 to h, and from then on the two
            // match.
            if(currentId!= lastLoadedId) {
                currentId = HashCalculator.getInstance().hashSection(response);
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
        tagId = "";
        pageIds = new ArrayList<>();
        if(getArguments()!=null){
            // Bundle.getString returns null for a missing key, which replaces the empty defaults
            // set above.
            title = getArguments().getString("title");
            pageIds = getArguments().getStringArrayList("list_page");
            tagId = getArguments().getString("idTagSpecial");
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

    private void buildItems(){
        if (pageIds== null) {
            return;
        }
        items= new ArrayList<>();
        int i=0;
        for(String id:pageIds){
            TagItem item=new TagItem();
            // index is the 0-based position as text, and setTagTitle shows it after '#'. For
            // example, the third page shows as "#2".
            item.index=""+i;
            item.page=id;
            item.tagId=tagId;
            String dcr= ConfigManager.getInstance().getDcr();
            String path= ImagePathResolver.getInstance().resolve(id,dcr);
            // The number text starts at the last '_' of the resolved path, and the underscore is
            // kept: a path ending in "_12" gives "_12" to NumberParser. A path with no '_' makes
            // lastIndexOf return -1, and substring then throws.
            String textNumber=path.substring(path.lastIndexOf("_"));
            item.pageNumber=(int) NumberParser.getInstance().parse(textNumber);
            i++;
            items.add(item);
        }
        // An empty but non-null pageIds list selects nothing.
        selectedItem=items.isEmpty()?null:items.get(0);
    }
    private void initViews() {
        if (binding == null) {
            return;
        }
        readArguments();
        // Items are built before the adapters exist. submitItems, which feeds them to indexAdapter,
        // runs later from observeData.
        buildItems();
        // Progress is hidden here, and setupViews turns it back on while the grid is empty.
        showLoading(false);
        if(gridAdapter==null){
            gridAdapter = new OriginalImageAdapter();
        }
        GridLayoutManagerWrapper manager = new GridLayoutManagerWrapper(binding.imageRecycler.getContext(), pageLimit*3);
        binding.imageRecycler.setLayoutManager(manager);
        binding.imageRecycler.setAdapter(gridAdapter);
        setupPageIndex();
        // The more button opens the page picker, so it only makes sense when there is more than
        // one page.
        setMoreButtonVisible(pageIds!=null&&pageIds.size()>1);
        // showingMore lives as long as the fragment instance, so an open panel is shown open again
        // when the view is rebuilt.
        setMoreVisible(showingMore);
        setListeners();
    }

    /*============================ Xử lý phản hồi từ server =============================*/
    private void onRemoteConfig(Task<Boolean> result) {
        if (result.isSuccessful()) {
            // ConfigManager is refreshed before loadDetail reads the server URL from it.
            ConfigManager.getInstance().refresh();
            loadDetail();
        } else {
            // On failure no section is loaded. The failed Task goes to showResult.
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

    /*============================ Xử lý sự kiện người dùng  =============================*/
    private void toggleMore() {
        showingMore =!showingMore;
        setMoreVisible(showingMore);
    }
    private void onItemSelected(TagItem item) {
        // Progress is shown even for a null item, which then returns without loading anything.
        showLoading(true);
        if (item != null) {
            // Setting -2 makes lastLoadedId differ from currentId, so onSuccess does not drop the
            // new page's section.
            lastLoadedId=-2;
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
        // index ends at the match, or stays -1 when nothing matches.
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
            SourceKey sourceKey = SourceKey.KEY_DT_TAG_SPECIAL;
            // The sublist is a view from the tapped entry to the end. With 10 entries and a tap at
            // index 3, it holds entries 3 to 9.
            List<FeedEntry> items = current.subList(index,current.size());
             ConfigManager.getInstance().loadItems(
                     items,
                     sourceKey
             );
             Bundle args = new Bundle();
             // The destination receives the source key's int value under "emML".
             args.putInt("emML", sourceKey.getValue());
             // findNavController throws IllegalStateException when no NavController is found, and
             // navigate throws IllegalArgumentException when the action is not valid from the
             // current destination. Either case shows the reopen message instead.
             NavHostFragment.findNavController(this).navigate(
                     R.id.action_detail_TagSpecialFragment_to_detailListImageFragment,
                     args
             );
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
