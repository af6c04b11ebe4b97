/*
 * Lists bookmarked images in a three-column grid and opens the detail pager when one is tapped.
 * onCreateView binds the layout and the adapter; then the base class's onViewCreated obtains
 * BookmarkViewModel, and observeData subscribes to its bookmarks LiveData. Each emission is
 * hashed, and the adapter only receives a list whose hash differs from the last one applied. The
 * empty text shows when the list is null or empty. A tap copies the tapped item and every item
 * after it into ConfigManager under KEY_BOOKMARK and navigates with that key.
 */
package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;

import app.adapter.ImageListAdapter;
import app.binding.BookmarkBinding;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.HashCalculator;

import constant.SourceKey;

import model.ImageItem;

import java.util.List;

import viewmodel.BookmarkViewModel;

public class BookmarkFragment extends BaseFragment<BookmarkViewModel> {

    private ImageListAdapter adapter;
    BookmarkBinding binding;
    /**
     * resultId holds the hash of the latest emission and appliedResultId the hash last submitted.
     * Starting at -2 and -1, they differ, so the first non-null list is always submitted.
     */
    private int resultId = -2;
    private int appliedResultId = -1;

    @Override
    protected void setupViews() {
        // No implementation needed here
    }

    @Override
    protected void releaseResources() {
        // Reset to the starting values so that a recreated view submits its first list again.
        resultId = -2;
        appliedResultId = -1;

        if(adapter!=null){
            adapter.release();
            adapter = null;
        }
    }

    @Override
    protected Class<BookmarkViewModel> getViewModelClass() {
        return BookmarkViewModel.class;
    }

    @Override
    protected void observeData() {
        if (viewModel != null) {
            viewModel.getBookmarks().observe(getViewLifecycleOwner(),this::onBookmarksChanged);
        }
        // Progress is hidden right away; updateList shows it again if the bookmarks emit null.
        setLoadingState(false);
    }

    private void onBookmarksChanged(List<ImageItem> items){
        // The hash must be stored before updateList runs, because updateList compares it with
        // appliedResultId.
        resultId = HashCalculator.getInstance().hashImageItems(items);
        updateList(items);
        updateEmptyText(items!=null&&!items.isEmpty());
    }

    private void updateEmptyText(boolean hasData) {
        if (binding == null) return;
        binding.emptyText.setVisibility(hasData?View.INVISIBLE:View.VISIBLE);
    }

    private void updateList(List<ImageItem> items) {

        if (items == null) {
            setLoadingState(true);
            return;
        }

        // Example: an emission hashing to 57 right after 57 was applied is skipped, and a later
        // one hashing to 90 is submitted.
        if (appliedResultId != resultId) {
            if (adapter != null) {
                adapter.submitList(items);

            }

            // An empty list never records its hash, so every later empty emission is submitted
            // again.
            if (!items.isEmpty()) {
                appliedResultId = resultId;
            }
        }
    }

    private void setLoadingState(boolean isLoading) {
        if (getActivity() == null) {
            return;
        }

        ((MainActivity) getActivity()).setProgressVisible(isLoading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = BookmarkBinding.inflate(inflater, container, false);

        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void setupRecyclerView() {
        if (binding == null) return;
        binding.titleText.setText(getString(R.string.str_bookmarks));
        binding.emptyText.setText(getString(R.string.str_bookmark_the_images_vvv));

        // An existing adapter is reused when the view is recreated, because releaseResources only
        // runs in onDestroy.
        adapter = adapter != null ? adapter : new ImageListAdapter();

        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(binding.recyclerView.getContext(),3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);



        setupListeners();

    }

    private void setupListeners() {


        if (adapter != null) {
            adapter.setListener(this::onItemClicked);
        }

        if (binding == null) return;
        binding.backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });


    }

    private void onItemClicked(ImageItem item) {
        if (adapter == null || item == null) {
            return;
        }

        List<ImageItem> items = adapter.getCurrentList();

        // The loop stops at the first item whose id and key both match. If nothing matches,
        // position stays -1.
        int position = -1;
        for (ImageItem it : items) {
            // Both the image id and open_img_from_view must match, so the same image listed with
            // two different values is treated as two entries.
            if (item.id_img.equals(it.id_img) && item.open_img_from_view == it.open_img_from_view) {
                position = items.indexOf(it);
                break;
            }
        }

        if (position < 0) return;
        if (items.size() > position) {

            if (getActivity() instanceof MainActivity) {

                try {
                    SourceKey sourceKey = SourceKey.KEY_BOOKMARK;
                    // subList is a view of items that starts at the tapped entry. For example,
                    // tapping index 2 of 5 passes entries 2 to 4 as a three-item list.
                    List<ImageItem> subList = items.subList(position, items.size());
                    ConfigManager.getInstance().loadItems(subList,sourceKey);

                    Bundle bundle = new Bundle();
                    bundle.putInt("emML", sourceKey.getValue());
                    // The source key's int value travels under "emML". If no NavController is
                    // found or the current destination lacks this action, the exception is caught
                    // and the reopen message is shown.
                    NavHostFragment.findNavController(this).navigate(R.id.action_bookmarkFragment_to_detailListImageFragment, bundle);
                } catch (IllegalArgumentException | IllegalStateException e) {
                    ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
                }


            }
        }


    }


}
