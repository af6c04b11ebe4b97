/*
 * Shows the history image list in a three-column grid and lets the user open an item in the detail
 * list or clear the whole history. The view model's history data feeds onHistoryLoaded. That
 * method hashes the list, passes it to the adapter only when the hash differs from the last one
 * applied, and then toggles the empty text and the delete button. The adapter outlives the view
 * binding: initViews reuses it, while releaseResources releases it and resets both signatures.
 */
package com.az.wallpapero.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;

import app.adapter.DecoratedImageAdapter;
import app.binding.HistoryBinding;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.HashCalculator;

import constant.SourceKey;

import model.ImageItem;

import java.util.List;

import viewmodel.HistoryViewModel;

public class HistoryFragment extends BaseFragment<HistoryViewModel> {
    /**
     * Set in onCreateView and cleared in onDestroyView, so initViews, setupListeners and
     * updateEmptyView return early while it is null.
     */
    HistoryBinding binding;
    private DecoratedImageAdapter adapter;
    /**
     * Hash of the most recent history list, written by onHistoryLoaded just before applyList
     * compares it.
     */
    private int listSignature = -2;
    /**
     * Hash of the list last passed to the adapter; -1 marks that nothing has been submitted yet,
     * so the first list after creation or after releaseResources is handed to the adapter.
     */
    private int appliedSignature = -1;

    @Override
    protected void setupViews() { }

    @Override
    protected void releaseResources() {
        // Resetting both signatures together with dropping the adapter means the next delivered
        // list is submitted to the new adapter instead of being skipped as already applied.
        appliedSignature = -1;
        listSignature = -2;
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    protected Class<HistoryViewModel> getViewModelClass() {
        return HistoryViewModel.class;
    }

    // Subscribe to the history data
    @Override
    protected void observeData() {
        if (viewModel != null) {
            // The observer is tied to the view lifecycle owner, so it is removed with the view and
            // added again for the next one.
            viewModel.getHistoryData().observe(getViewLifecycleOwner(), this::onHistoryLoaded);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initViews runs before the root is returned, so the grid, adapter and listeners are in
        // place before the view is attached.
        binding = HistoryBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the view tree while the fragment and its adapter may live
        // on.
        binding = null;
    }

    private void initViews() {
        if (binding == null) return;
        binding.titleText.setText(getString(R.string.str_history));
        binding.emptyText.setText(getString(R.string.str_seen_the_images_vvv));

        binding.deleteButton.setVisibility(View.VISIBLE);

        // Initialize adapter if needed
        if (adapter == null) {
            // Kept across view recreations; only releaseResources clears it.
            adapter = new DecoratedImageAdapter();
        }

        // Configure grid
        GridLayoutManager layoutManager = new GridLayoutManagerWrapper(binding.recyclerView.getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item spans one column
                return 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Must run after the adapter exists, because setupListeners attaches the item click
        // handler to it.
        setupListeners();
    }

    private void setupListeners() {
        // Item click listener
        if (adapter != null) {
            adapter.setListener(this::openDetailList);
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

        // The confirmation dialog puts the "no" label on the positive button, which only
        // dismisses, and the "yes" label on the negative button, which clears the history through
        // the view model.
        binding.deleteButton.setOnClickListener(new ClickListener() {

            private void dismissDialog(DialogInterface dialog, int which) {
                // The dismissal is skipped when the activity is gone or finishing.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    dialog.dismiss();
                }
            }

            private void clearHistory(DialogInterface dialog, int which) {
                if (viewModel != null) {
                    viewModel.clearHistory();
                }
            }

            @Override
            public void onViewClick(View v) {
                if (getActivity() == null) return;
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getString(R.string.str_do_you_want_delete_all_history));
                builder.setPositiveButton(getString(R.string.str_no),
                        (dialog, which) -> dismissDialog(dialog, which));
                builder.setNegativeButton(getString(R.string.str_yes),
                        (dialog, which) -> clearHistory(dialog, which));
                builder.show();
            }
        });
    }

    private void onHistoryLoaded(List<ImageItem> items) {
        // The hash is stored before applyList so that method can compare it with appliedSignature;
        // a null list is not submitted, but updateEmptyView still shows the empty text.
        listSignature = HashCalculator.getInstance().hashImageItems(items);
        applyList(items);
        updateEmptyView(items == null || items.isEmpty());
    }


    private void applyList(List<ImageItem> items) {
        // A null list leaves the adapter's current contents and appliedSignature unchanged.
        if (items == null) return;
        // Only submit a list whose signature has not been applied yet
        if (appliedSignature != listSignature) {
            if (adapter != null) {
                adapter.submitList(items);
            }
            // An empty list's signature is recorded too, so a later list equal to the one before it
            // is submitted again.
            appliedSignature = listSignature;
        }
    }


    // Opens the detail list starting at the clicked item
    private void openDetailList(ImageItem item) {
        if (adapter == null || item == null) return;
        List<ImageItem> currentList = adapter.getCurrentList();
        // position is the index of the first item with matching id_img and link_img; if none
        // matches it stays -1.
        int position = -1;
        for (ImageItem model : currentList) {
            // A null id_img or link_img on the clicked item throws a NullPointerException here.
            if (item.id_img.equals(model.id_img) && item.link_img.equals(model.link_img)) {
                position = currentList.indexOf(model);
                break;
            }
        }
        // An empty current list, or no match, leaves position at -1.
        if (position < 0) return;

        // The instanceof check also guards the cast to MainActivity in the catch block.
        if (currentList.size() > position && getActivity() instanceof MainActivity) {
            try {
                SourceKey key = SourceKey.KEY_HISTORY;
                // Example: with 10 items and a click on index 3, the sub-list covers indexes 3 to
                // 9, so the detail screen gets 7 items starting at the clicked one.
                List<ImageItem> subListImages = currentList.subList(position, currentList.size());
                ConfigManager.getInstance().loadItems(subListImages, key);

                Bundle bundle = new Bundle();
                // The same key given to loadItems is sent as the emML argument.
                bundle.putInt("emML", key.getValue());

                // findNavController throws IllegalStateException when no NavController is found,
                // and navigate throws IllegalArgumentException for an action unknown from the
                // current destination; both end in the reopen-app message.
                NavHostFragment.findNavController(this).navigate(R.id.action_historyFragment_to_detailListImageFragment, bundle);
            } catch (IllegalArgumentException | IllegalStateException e) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

    private void updateEmptyView(boolean empty) {
        if (binding == null) return;
        // INVISIBLE rather than GONE keeps the space of both views in the layout.
        binding.deleteButton.setVisibility(!empty ? View.VISIBLE : View.INVISIBLE);
        binding.emptyText.setVisibility(!empty ? View.INVISIBLE : View.VISIBLE);
    }
}
