/*
 * Shows the store feed as a two-column grid, with buttons that switch between newest, top,
 * alphabetical and amount ordering. Once the remote config fetch succeeds, the newest feed is
 * loaded. Each button sets sortOrder, passes it to the view model and starts the matching loader.
 * Each success callback sorts the list where needed, saves it through EntityMapper and pushes it
 * to the view model unless its hash equals the shown list's hash. The view model's list comes back
 * through fillDataToAdapter, and lastSyncKey and currentSyncKey link those callbacks to that
 * observer.
 */
package com.az.wallpapero.fragment;

import app.content.AllNortagFeedLoader;
import app.content.NewestNortagFeedLoader;
import app.content.TopNortagFeedLoader;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.adapter.StoreAdapter;
import app.binding.StoreAlbumsBinding;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.wallpaper.AppLogger;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.EntityMapper;
import app.wallpaper.HashCalculator;

import sort.SortOrder;

import callback.Callback;

import model.FeedItem;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import viewmodel.StoreViewModel;

/**
 * Fragment hiển thị danh sách Store Albums chính.
 * Chịu trách nhiệm:
 * - Hiển thị danh sách store với hỗ trợ sắp xếp.
 * - Tải cấu hình từ Remote Config trước khi tải dữ liệu.
 */
public class ParentStoreFragment extends BaseFragment<StoreViewModel> {

    /**
     * Null before onCreateView and again after onDestroyView, so every method here that touches
     * views checks it first.
     */
    StoreAlbumsBinding binding;
    /**
     * Survives view recreation: setupRecycler reuses an existing instance, and only
     * releaseResources releases it and sets it to null.
     */
    private StoreAdapter adapter;

    // Hash của danh sách đã đẩy vào ViewModel và của danh sách đang hiển thị;
    // khi bằng nhau thì dữ liệu vừa tải về không được đẩy lại.
    private int lastSyncKey = -2;
    /**
     * Starting at -1 rather than -2 keeps the two keys unequal before any push, so
     * fillDataToAdapter records the hash of the first list it receives.
     */
    private int currentSyncKey = -1;

    /** Trạng thái đảo ngược cho sắp xếp theo bảng chữ cái. */
    private boolean alphabetReversed = false;
    /** Trạng thái đảo ngược cho sắp xếp theo số lượng. */
    private boolean amountReversed = false;
    /** Tiêu chí sắp xếp hiện tại. */
    private SortOrder sortOrder = SortOrder.KEY_NEWEST;

    /**
     * Tải và xử lý dữ liệu store cho các tiêu chí sắp xếp.
     */
    private void loadSortedStore() {
        // The loader needs the application context, so without an activity nothing is requested
        // and the loading indicator is left as it is.
        if (getActivity() == null) return;

        String serverUrl = ConfigManager.getInstance().getServerUrl();

        // The callback reads the sortOrder field when the response arrives, not when the request
        // was made, so it sorts by whichever order was chosen last.
        AllNortagFeedLoader.getInstance().load(
                getActivity().getApplicationContext(),
                serverUrl,
                new Callback<List<FeedItem>, Exception>() {

                    @Override
                    public void onSuccess(List<FeedItem> feedItems) {
                        showLoading(false);

                        // An empty or null response only shows a toast; the displayed list, the
                        // saved items and both keys stay unchanged.
                        if (feedItems == null || feedItems.isEmpty()) {
                            showToast(R.string.str_data_empty);
                            return;
                        }

                        if (sortOrder == SortOrder.KEY_ALPHABET_SORT || sortOrder == SortOrder.KEY_ALPHABET_REVERSE) {
                            // Uses FeedItem's own natural ordering and sorts the received list in
                            // place.
                            Collections.sort(feedItems);
                            if (sortOrder == SortOrder.KEY_ALPHABET_REVERSE) {
                                Collections.reverse(feedItems);
                            }
                        } else if (sortOrder == SortOrder.KEY_AMOUNT_SORT || sortOrder == SortOrder.KEY_AMOUNT_REVERSE) {
                            // Descending by amount: for amounts 5 and 12, comparing the 5-item
                            // with the 12-item gives 12 - 5 = 7, which is positive, so 12 comes
                            // first; the reverse case then turns [12, 5] into [5, 12].
                            Collections.sort(feedItems, (o1, o2) -> {
                                // Sắp xếp giảm dần theo số lượng
                                return o2.amount - o1.amount;
                            });

                            if (sortOrder == SortOrder.KEY_AMOUNT_REVERSE) {
                                Collections.reverse(feedItems);
                            }
                        }

                        // Saving happens before the hash check, so the sorted list is stored even
                        // when the push below is skipped.
                        EntityMapper.getInstance().saveItems(feedItems, sortOrder);

                        int syncKey = HashCalculator.getInstance().hashFeedItems(feedItems);
                        // The push is skipped when this list's hash equals the hash of the list
                        // on screen.
                        if (syncKey == currentSyncKey) return;

                        // When viewModel is null nothing is pushed, yet lastSyncKey is still set
                        // to this hash.
                        if (viewModel != null)
                            viewModel.setStoreItems(feedItems, sortOrder);

                        // This is recorded only after a push.
                        lastSyncKey = syncKey;
                    }

                    @Override
                    public void onError(Exception error) {
                        // Any load error is reported through showError and handleException, and
                        // the indicator is hidden; sortOrder and both keys keep their values.
                        showError(error);
                        showLoading(false);
                        handleException(error);
                    }
                }
        );
    }

    /**
     * Tải dữ liệu store mới nhất.
     */
    private void loadNewestStore() {
        if (getActivity() == null) return;

        String serverUrl = ConfigManager.getInstance().getServerUrl();

        NewestNortagFeedLoader.getInstance().load(
                getActivity().getApplicationContext(),
                serverUrl,
                new Callback<List<FeedItem>, Exception>() {
                    @Override
                    public void onSuccess(List<FeedItem> feedItems) {
                        showLoading(false);

                        if (feedItems == null || feedItems.isEmpty()) {
                            showToast(R.string.str_data_empty);
                            return;
                        }

                        // This callback also runs after the remote config fetch, not only after a
                        // click, so it sets sortOrder itself before saving the items under that
                        // order.
                        sortOrder = SortOrder.KEY_NEWEST;

                        EntityMapper.getInstance().saveItems(feedItems, sortOrder);

                        int syncKey = HashCalculator.getInstance().hashFeedItems(feedItems);
                        if (syncKey == currentSyncKey) return;

                        if (viewModel != null)
                            viewModel.setStoreItems(feedItems, sortOrder);

                        // This records the pushed hash.
                        lastSyncKey = syncKey;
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

    /**
     * Tải dữ liệu store hàng đầu.
     */
    private void loadTopStore() {
        if (getActivity() == null) return;

        String serverUrl = ConfigManager.getInstance().getServerUrl();

        // Follows the same flow as the newest feed but applies no sorting, so the list keeps the
        // loader's order and is saved under KEY_TOP.
        TopNortagFeedLoader.getInstance().load(getActivity().getApplicationContext(), serverUrl, new Callback<List<FeedItem>, Exception>() {
            @Override
            public void onSuccess(List<FeedItem> feedItems) {
                showLoading(false);

                if (feedItems == null || feedItems.isEmpty()) {
                    showToast(R.string.str_data_empty);
                    return;
                }

                sortOrder = SortOrder.KEY_TOP;

                EntityMapper.getInstance().saveItems(feedItems, sortOrder);

                int syncKey = HashCalculator.getInstance().hashFeedItems(feedItems);
                if (syncKey == currentSyncKey) return;

                if (viewModel != null)
                    viewModel.setStoreItems(feedItems, sortOrder);

                lastSyncKey = syncKey;
                AppLogger.getInstance().log("SSSS");
            }

            @Override
            public void onError(Exception error) {
                showError(error);
                showLoading(false);
                handleException(error);
            }
        });
    }

    private void fetchRemoteConfig() {
        // The listener receives the fetch task whether it succeeds or fails; onConfigFetched
        // decides whether to load.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(this::onConfigFetched);
    }

    /**
     * Gắn sự kiện click cho adapter và các nút.
     */
    private void bindClickListeners() {
        // Item taps open the detail screen; the null check covers a call made before setupRecycler
        // has created the adapter.
        if (adapter != null)
            adapter.setOnItemClickListener(this::onItemClicked);

        if (binding == null) return;

        // The same button also shows the current title, because updateTitle writes its text.
        binding.backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (getActivity() != null)
                    getActivity().onBackPressed();
            }
        });
        binding.trendingButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onTopClick();
            }
        });
        binding.newestButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onNewestClick();
            }
        });
        // The transform button toggles the amount ordering, and the alphabet button toggles the
        // name ordering.
        binding.transformButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onAmountClick();
            }
        });
        binding.sortAlphabetButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                onAlphabetClick();
            }
        });
    }

    private void fillDataToAdapter(List<FeedItem> list) {
        if (list == null) return;
        // If a click has reset lastSyncKey to -2 and currentSyncKey holds an old hash h1, the two
        // differ, so currentSyncKey becomes the new list's hash h2; a later response with hash h2
        // is then not pushed again.
        if (currentSyncKey != lastSyncKey) {
            currentSyncKey = HashCalculator.getInstance().hashFeedItems(list);
        }

        AppLogger.getInstance().log("fillDataToAdapter:" + list.size());
        if (adapter != null) {
            adapter.submitList(list);
        }
        // The indicator stays on for an empty list and is turned off as soon as items arrive.
        showLoading(list.isEmpty());
    }

    // ===============================
    // Setup
    // ===============================
    private void setupRecycler() {
        if (binding == null) return;
        showLoading(false);

        // Reusing the adapter keeps its items when the view is recreated.
        adapter = adapter == null ? new StoreAdapter() : adapter;

        // Lays the items out in two columns.
        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(
                binding.recyclerView.getContext(), 2
        );

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        bindClickListeners();
    }

    // ===============================
    // Remote Config Result
    // ===============================
    private void onConfigFetched(Task<Boolean> result) {
        // ConfigManager.refresh runs before loadNewestStore, which then reads the server URL from
        // ConfigManager.
        if (result.isSuccessful()) {
            ConfigManager.getInstance().refresh();
            loadNewestStore();
        } else {
            showResult(result);
        }
    }

    // ===============================
    // Click Item
    // ===============================
    private void onItemClicked(FeedItem item) {
        if (item != null) {
            openDetail(item);
        }
    }

    private void onAlphabetClick() {
        showLoading(true);
        // Resetting the pushed hash makes the list shown for this click record its hash.
        lastSyncKey = -2;
        // The order is chosen before the flag flips: the first click gives KEY_ALPHABET_SORT and
        // sets the flag to true, the second gives KEY_ALPHABET_REVERSE, and so on.
        sortOrder = alphabetReversed ? SortOrder.KEY_ALPHABET_REVERSE : SortOrder.KEY_ALPHABET_SORT;
        alphabetReversed = !alphabetReversed;

        if (viewModel != null)
            viewModel.setSortOrder(this.sortOrder);

        loadSortedStore();
        updateTitle();
    }

    private void onNewestClick() {
        showLoading(true);
        lastSyncKey = -2;
        sortOrder = SortOrder.KEY_NEWEST;
        if (viewModel != null) viewModel.setSortOrder(this.sortOrder);
        loadNewestStore();
        updateTitle();
    }

    private void onAmountClick() {
        showLoading(true);
        lastSyncKey = -2;
        // Here the flag flips before the order is chosen, so the first click sets it to true and
        // gives KEY_AMOUNT_REVERSE (ascending), and the second gives KEY_AMOUNT_SORT (descending).
        amountReversed = !amountReversed;
        sortOrder = amountReversed ? SortOrder.KEY_AMOUNT_REVERSE : SortOrder.KEY_AMOUNT_SORT;
        if (viewModel != null)
            viewModel.setSortOrder(this.sortOrder);
        loadSortedStore();
        updateTitle();
    }

    private void onTopClick() {
        showLoading(true);
        lastSyncKey = -2;
        sortOrder = SortOrder.KEY_TOP;
        if (viewModel != null)
            viewModel.setSortOrder(this.sortOrder);

        updateTitle();
        // The title changes to the top label before the request is made; the list changes only
        // when the response arrives.
        loadTopStore();
    }

    // ===============================
    // Navigation
    // ===============================
    private void openDetail(FeedItem item) {
        if (item == null) return;

        try {
            Bundle bundle = new Bundle();
            bundle.putString("idTagnormal", item.id);
            bundle.putString("title", item.title);
            // The cast requires item.pages to be null or an ArrayList at run time.
            bundle.putStringArrayList("list_page", (ArrayList<String>) item.pages);

            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_parenStoreFragment_to_detailTagNormalFragment, bundle);

        } catch (IllegalArgumentException | IllegalStateException e) {

            // Navigation errors only show a message, and only when the host is a MainActivity;
            // otherwise they are silently dropped.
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
        // The host activity must be a MainActivity, because the indicator lives there.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).setProgressVisible(show);
    }

    private void updateEmptyState() {
        // An empty or missing list keeps the loading indicator visible.
        showLoading(adapter == null || adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty());
    }

    private void updateTitle() {
        if (binding == null) return;
        String title = getString(R.string.str_albums);
        if (sortOrder != null) {
            // KEY_ALPHABET_SORT and any other unlisted order fall to the default label, and a null
            // order keeps the generic albums label.
            switch (sortOrder) {
                case KEY_ALPHABET_REVERSE:
                    title = getString(R.string.str_alphabet_reverse);
                    break;
                case KEY_TOP:
                    title = getString(R.string.str_top_store);
                    break;
                case KEY_AMOUNT_REVERSE:
                    title = getString(R.string.str_total_increase);
                    break;
                case KEY_AMOUNT_SORT:
                    title = getString(R.string.str_total_decrease);
                    break;
                case KEY_NEWEST:
                    title = getString(R.string.str_newest_store);
                    break;
                default:
                    title = getString(R.string.str_alphabet_sort);
                    break;
            }
        }

        binding.backButton.setText(title);
    }

    // ===============================
    // Lifecycle
    // ===============================
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout is inflated without attaching it to the container; the fragment system
        // attaches the returned root.
        binding = StoreAlbumsBinding.inflate(inflater, container, false);
        setupRecycler();
        return binding.getRoot();
    }

    @Override
    protected void setupViews() {
        // The indicator starts visible while the adapter has no items, and the store is loaded
        // only after the config fetch completes successfully.
        updateEmptyState();

        // Fetch remote config, then load data
        fetchRemoteConfig();
    }

    @Override
    protected void releaseResources() {
        // Dọn dẹp state định danh
        lastSyncKey = -2;
        // Restoring both start values makes the next loaded list get pushed again, even if it
        // matches the one shown before.
        currentSyncKey = -1;

        // Dọn dẹp adapter
        if (adapter != null) {
            adapter.release();
            adapter = null;
        }
    }

    @Override
    protected Class<StoreViewModel> getViewModelClass() {
        return StoreViewModel.class;
    }

    @Override
    protected void observeData() {
        updateTitle();
        // A null order falls back to KEY_NEWEST, and the view model is told the order before
        // observation starts.
        if (sortOrder == null) {
            sortOrder = SortOrder.KEY_NEWEST;
        }
        if (viewModel != null) {
            viewModel.setSortOrder(this.sortOrder);

            // Tying the observer to the view lifecycle stops updates to fillDataToAdapter once the
            // view is destroyed.
            viewModel.getStoreItems().observe(getViewLifecycleOwner(), this::fillDataToAdapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the null checks in updateTitle, bindClickListeners and
        // setupRecycler skip work while no view exists.
        binding = null;
    }
}
