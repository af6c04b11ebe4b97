/*
 * Shows special hashtags in a two-column grid and opens a tag's detail screen when it is tapped.
 * Once the remote config fetch succeeds, SpTagFeedLoader loads the tags, and the result is pushed
 * to the view model unless its hash matches the displayed list. The view model's tag list comes
 * back through fillDataToAdapter, which submits it to the adapter. lastSyncKey and currentSyncKey
 * are shared between the load callback and that observer to avoid pushing the same list twice.
 */
package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.adapter.SpTagAdapter;
import app.binding.StoreHashtagBinding;
import app.content.SpTagFeedLoader;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import callback.Callback;

import model.SpTagItem;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.HashCalculator;

import viewmodel.TagSpecialViewModel;

/**
 * Fragment hiển thị danh sách Hashtag Đặc biệt.
 */
public class ParentTagSpecialFragment extends BaseFragment<TagSpecialViewModel> {

    /**
     * Null outside the window between onCreateView and onDestroyView; methods that use views check
     * it first.
     */
    StoreHashtagBinding binding;

    /**
     * Kept across view recreation and cleared only in releaseResources.
     */
    private SpTagAdapter adapter;

    // Hash của danh sách đã đẩy vào ViewModel và của danh sách đang hiển thị;
    // khi bằng nhau thì dữ liệu vừa tải về không được đẩy lại.
    private int lastSyncKey = -2;
    /**
     * The different start values mean the first observed list always records its hash.
     */
    private int currentSyncKey = -1;

    private void fetchRemoteConfig() {
        // Special tags are loaded only after a successful config fetch. A failure reaches
        // showResult and nothing is loaded.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(this::onConfigFetched);
    }

    /**
     * Gắn sự kiện click cho adapter và nút quay lại.
     */
    private void bindClickListeners() {
        // Tapping a tag opens its detail screen.
        if (adapter != null)
            adapter.setOnItemClickListener(this::onItemClicked);

        if (binding == null) return;


        // Back is the only button bound here.
        binding.backImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });
    }

    private void fillDataToAdapter(List<SpTagItem> list) {
        if (list == null) return;
        // currentSyncKey is rewritten only while it differs from lastSyncKey; after it takes the
        // pushed hash, later responses with that hash are not pushed again.
        if (currentSyncKey != lastSyncKey) {
            currentSyncKey = HashCalculator.getInstance().hashTagItems(list);
        }

        if (adapter != null) {
            adapter.submitList(list);
        }
        // An empty list keeps the loading indicator on.
        showLoading(list.isEmpty());
    }

    // ===============================
    // Setup
    // ===============================
    private void setupRecycler() {
        if (binding == null) return;

        // The header text is fixed and set once per view.
        binding.headerTitleText.setText(getString(R.string.str_hash_tags_for_you));

        // Reusing the adapter keeps its tags when the view is recreated.
        adapter = adapter == null ? new SpTagAdapter() : adapter;

        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(
                binding.recyclerView.getContext(),
                2
        );

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        bindClickListeners();
    }

    // ===============================
    // Remote Config Result
    // ===============================
    private void onConfigFetched(Task<Boolean> result) {
        // ConfigManager.refresh runs before loadSpecialTags reads the server URL from it.
        if (result.isSuccessful()) {
            ConfigManager.getInstance().refresh();
            loadSpecialTags();
        } else {
            showResult(result);
        }
    }

    // ===============================
    // Click Item
    // ===============================
    private void onItemClicked(SpTagItem item) {
        if (item != null) {
            openDetail(item);
        }
    }

    // ===============================
    // Navigation
    // ===============================
    private void openDetail(SpTagItem item) {
        if (item == null) return;

        try {
            Bundle bundle = new Bundle();
            bundle.putString("idTagSpecial", item.id);
            bundle.putString("title", item.title);
            // The cast requires item.pages to be null or an ArrayList at run time.
            bundle.putStringArrayList("list_page", (ArrayList<String>) item.pages);

            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_parentTagSpecialFragment_to_detail_TagSpecialFragment, bundle);

        } catch (IllegalArgumentException | IllegalStateException e) {

            // A failed navigation shows a message only when the host is a MainActivity.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(
                        getString(R.string.str_please_open_app_again));
            }
        }
    }

    // ===============================
    // UI State
    // ===============================
    private void showLoading(boolean show) {
        // The host activity must be a MainActivity.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).setProgressVisible(show);
    }

    private void updateEmptyState() {

        // A missing adapter, a null list or an empty list all count as empty.
        boolean isEmpty = adapter == null
                || adapter.getCurrentList() == null
                || adapter.getCurrentList().isEmpty();

        showLoading(isEmpty);
    }

    private void loadSpecialTags() {
        // Without an activity there is no context for the loader, so nothing is requested.
        if (getActivity() == null) return;

        String serverUrl = ConfigManager.getInstance().getServerUrl();

        SpTagFeedLoader.getInstance().load(
                getActivity().getApplicationContext(),
                serverUrl,
                new Callback<List<SpTagItem>, Exception>() {

                    @Override
                    public void onSuccess(List<SpTagItem> data) {
                        showLoading(false);

                        // An empty or null response shows a toast and leaves the displayed list
                        // and both keys as they are.
                        if (data == null || data.isEmpty()) {
                            showToast(R.string.str_data_empty);
                            return;
                        }
                        int syncKey = HashCalculator.getInstance().hashTagItems(data);
                        // A list whose hash matches the displayed one is not pushed again.
                        if (syncKey == currentSyncKey) return;

                        // If viewModel is null, nothing is pushed, but lastSyncKey is still
                        // updated below.
                        if (viewModel != null)
                            viewModel.setTags(data);

                        // This records the hash only after a push.
                        lastSyncKey = syncKey;
                    }

                    @Override
                    public void onError(Exception error) {
                        // Errors are reported, the indicator is hidden and handleException
                        // receives the error.
                        showError(error);
                        showLoading(false);
                        handleException(error);
                    }
                }
        );
    }

    @Override
    protected void setupViews() {
        // The indicator shows while the adapter is empty, until the tags arrive.
        updateEmptyState();

        // Fetch remote config, then load data
        fetchRemoteConfig();
    }

    // ===============================
    // Lifecycle
    // ===============================
    @Override
    protected void releaseResources() {
        // Dọn dẹp state định danh
        lastSyncKey = -2;
        // Restoring the start values makes the next loaded list get pushed again.
        currentSyncKey = -1;

        // Dọn dẹp adapter
        if (adapter != null) {
            // Releasing the adapter and setting it to null makes setupRecycler create a new one.
            adapter.release();
            adapter = null;
        }
    }

    @Override
    protected Class<TagSpecialViewModel> getViewModelClass() {
        return TagSpecialViewModel.class;
    }

    @Override
    protected void observeData() {
        if (viewModel != null) {
            // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
            viewModel.getTags().observe(getViewLifecycleOwner(), this::fillDataToAdapter);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container; the returned root is attached by the
        // fragment system.
        binding = StoreHashtagBinding.inflate(inflater, container, false);
        setupRecycler();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets setupRecycler and bindClickListeners skip work while no view
        // exists.
        binding = null;
    }
}
