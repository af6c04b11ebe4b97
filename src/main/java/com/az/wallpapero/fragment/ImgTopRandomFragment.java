/*
 * Shows a three-column grid of image previews that switches between a top list and a random list,
 * and opens a detail pager at a tapped image. On view setup it fetches and activates remote
 * config, then refreshes ConfigManager and loads the top list before any server URL is read. Each
 * loader callback tags the response with its order key, hashes it and hands it to the view model
 * only when the hash differs from what is shown. showData observes the view model's result, fills
 * the adapter and records the shown hash. The two id fields are the shared state that stops an
 * identical response from being pushed twice.
 */
package com.az.wallpapero.fragment;

import app.content.RandomImageLoader;
import loader.TopImageLoader;
import app.binding.ImgTopRandomBinding;
import app.adapter.PreviewImageAdapter;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import app.wallpaper.HashCalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.az.wallpapero.utils.GridLayoutManagerWrapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import constant.OrderType;
import constant.SourceKey;

import callback.Callback;

import model.RandomImageResponse;

import com.google.android.gms.tasks.Task;

import feed.FeedEntry;

import java.util.List;

import viewmodel.ImgTopRandomViewModel;

public class ImgTopRandomFragment extends BaseFragment<ImgTopRandomViewModel> {
    /**
     * View binding, set in onCreateView and cleared in onDestroyView, so every use from a callback
     * must null-check it.
     */
    ImgTopRandomBinding binding;

    private PreviewImageAdapter adapter;

    /**
     * Hash of the last response pushed to the view model; -2 means none pending. It starts apart
     * from currentDataId so the first showData call records a hash.
     */
    private int lastDataId = -2;
    /**
     * Hash of the list currently in the adapter; -1 means nothing shown yet. Both loader callbacks
     * compare new responses against it.
     */
    private int currentDataId = -1;
    /**
     * Selected list, which picks the title and is passed to the view model; starts as the top
     * list.
     */
    private OrderType orderType = OrderType.KEY_TOP;

    private void loadRandomImages() {
        // Without an activity there is no application context to load with, so nothing is
        // requested.
        if (getActivity() == null) {
            return;
        }
        String serverUrl = ConfigManager.getInstance().getServerUrl();
        RandomImageLoader.getInstance().load(
                getActivity().getApplicationContext(),
                serverUrl,
                new Callback<>() {
                    @Override
                    public void onSuccess(RandomImageResponse result) {
                        // Progress is hidden before the result is checked, so it goes away even
                        // for an empty or unchanged response.
                        showLoading(false);
                        if (result != null) {
                            result.orderKey = OrderType.KEY_RANDOM.getKey();
                            // A result is pushed only while its hash differs from the one shown,
                            // which showData copies into currentDataId.
                            int dataId = HashCalculator.getInstance().hashImageResponse(result);
                            // Example: on first load currentDataId is -1, so a response hashing to
                            // 7 passes, lastDataId becomes 7, and showData then sets currentDataId
                            // to 7; a later response that also hashes to 7 stops here.
                            if (dataId != currentDataId) {
                                if (viewModel != null) {
                                    // lastDataId moves only when a view model exists to receive
                                    // the result.
                                    viewModel.setRandomResult(result);
                                    lastDataId = dataId;
                                }
                            }
                        } else {
                            showToast(getString(R.string.str_data_empty));
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        // Errors go to the inherited error display, progress is hidden, then the
                        // inherited handleException runs.
                        showError(error);
                        showLoading(false);
                        handleException(error);
                    }
                }
        );
    }

    /**
     * Mirror of loadRandomImages for the top list: it tags results with the top order key, pushes
     * them through setTopResult and uses the same hash check against currentDataId.
     */
    private void loadTopImages() {
        if (getActivity() == null) {
            return;
        }
        String serverUrl = ConfigManager.getInstance().getServerUrl();
        TopImageLoader.getInstance().load(
                getActivity().getApplicationContext(),
                serverUrl,
                new Callback<RandomImageResponse, Exception>() {
                    @Override
                    public void onError(Exception error) {
                        showError(error);
                        showLoading(false);
                        handleException(error);
                    }

                    @Override
                    public void onSuccess(RandomImageResponse result) {
                        showLoading(false);
                        if (result != null) {
                            result.orderKey = OrderType.KEY_TOP.getKey();
                            int dataId = HashCalculator.getInstance().hashImageResponse(result);
                            if (dataId != currentDataId) {
                                if (viewModel != null) {
                                    viewModel.setTopResult(result);
                                    lastDataId = dataId;
                                }
                            }
                        } else {
                            showToast(getString(R.string.str_data_empty));
                        }
                    }
                });
    }

    @Override
    protected void setupViews() {
        // Progress shows until the adapter has items; the remote config fetch started here leads
        // to the first top load.
        updateEmptyState();
        fetchRemoteConfig();
    }

    @Override
    protected void releaseResources() {
        // Resetting both ids to their start values lets the first response after the view is
        // rebuilt pass the hash check again.
        lastDataId = -2;
        currentDataId = -1;
        if (adapter != null) {
            // The adapter is released and dropped, so setupRecyclerView builds a fresh one for the
            // next view.
            adapter.release();
            adapter = null;
        }
    }

    @Override
    protected Class<ImgTopRandomViewModel> getViewModelClass() {
        return ImgTopRandomViewModel.class;
    }

    @Override
    protected void observeData() {
        // Restores the default order if it was cleared, before the title and view model are set
        // from it.
        if (orderType == null) {
            orderType = OrderType.KEY_TOP;
        }
        updateTitle();
        if (viewModel != null) {
            viewModel.setOrderType(orderType);
            // Observing with the view's lifecycle owner stops updates when the view is destroyed;
            // a new view registers afresh.
            viewModel.getResult().observe(getViewLifecycleOwner(), this::showData);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImgTopRandomBinding.inflate(inflater, container, false);
        // Grid and adapter are built right after inflating, while binding is non-null.
        setupRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void fetchRemoteConfig() {
        // The completion listener fires on success and on failure; onConfigFetched decides whether
        // to load.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
                .addOnCompleteListener(this::onConfigFetched);
    }

    private void bindListeners() {

        // Image clicks are hooked on the adapter even without a binding; the button listeners
        // below need the binding.
        if (adapter != null) {
            adapter.setListener(this::onImageClicked);
        }
        if (binding == null) {
            return;
        }

        binding.backButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            }
        });

        binding.topViewButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                onTopClicked();
            }
        });

        binding.randomButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                onRandomClicked();
            }
        });
    }

    private void showData(RandomImageResponse data) {
        if (data == null) {
            return;
        }
        // currentDataId is rewritten only when lastDataId has moved, after a push or a button
        // reset to -2; once they match, later emissions leave it alone.
        if (currentDataId != lastDataId) {
            currentDataId = HashCalculator.getInstance().hashImageResponse(data);
        }
        if (adapter != null) {
            adapter.submitList(data.lt_data_img);
        }
        // Progress stays visible while the submitted list is empty and is hidden once it has
        // items.
        showLoading(data.lt_data_img.isEmpty());
    }

    private void setupRecyclerView() {
        if (binding == null) {
            return;
        }
        showLoading(false);
        // An existing adapter is reused so its list survives a view rebuild; only releaseResources
        // nulls it.
        adapter = adapter == null ? new PreviewImageAdapter() : adapter;
        GridLayoutManagerWrapper layoutManager = new GridLayoutManagerWrapper(binding.recyclerView.getContext(), 3);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        bindListeners();
    }

    private void onConfigFetched(Task<Boolean> config) {
        if (config.isSuccessful()) {
            ConfigManager.getInstance().refresh();
            // The top list loads only after a successful fetch, with ConfigManager refreshed
            // first; on failure showResult reports the task and nothing is loaded.
            loadTopImages();
        } else {
            showResult(config);
        }
    }

    private void onRandomClicked() {
        showLoading(true);
        // Forces lastDataId away from currentDataId so showData records the hash of the next list
        // it shows.
        lastDataId = -2;
        orderType = OrderType.KEY_RANDOM;
        if (viewModel != null) {
            viewModel.setOrderType(orderType);
        }
        updateTitle();
        loadRandomImages();
    }

    /**
     * Same sequence as onRandomClicked for the top list: progress on, lastDataId reset, order and
     * title switched, then the top load.
     */
    private void onTopClicked() {
        showLoading(true);
        lastDataId = -2;
        orderType = OrderType.KEY_TOP;
        if (viewModel != null) {
            viewModel.setOrderType(orderType);
        }
        updateTitle();
        loadTopImages();
    }

    private void onImageClicked(FeedEntry item) {
        if (adapter == null || item == null) {
            return;
        }
        List<FeedEntry> data = adapter.getCurrentList();
        // position ends at the matching index. With no match it stays -1.
        int position = -1;
        for (FeedEntry entry : data) {
            // Matches on both id_img and link_img; either field being null on the tapped item throws
            // here.
            if (item.id_img.equals(entry.id_img) && item.link_img.equals(entry.link_img)) {
                position = data.indexOf(entry);
                break;
            }
        }
        if (position < 0) {
            return;
        }
        // Navigation happens only inside MainActivity; under any other host the tap does nothing.
        if (data.size() > position && getActivity() instanceof MainActivity) {
            try {
                // Detail screen shows the list starting at the clicked entry
                SourceKey sourceKey = SourceKey.KEY_DEFAULT;
                // Example: with 12 entries and a tap on index 4, the detail screen gets entries 4
                // to 11, eight in all.
                List<FeedEntry> subList = data.subList(position, data.size());
                ConfigManager.getInstance().loadItems(subList, sourceKey);
                Bundle bundle = new Bundle();
                // The source key travels under "emML" as its int value, next to the items stored
                // in ConfigManager.
                bundle.putInt("emML", sourceKey.getValue());
                // NavController throws IllegalArgumentException or IllegalStateException when the
                // action can't run from the current state; either becomes a message asking the
                // user to reopen the app.
                NavHostFragment.findNavController(this).navigate(R.id.action_imgTopRandomFragment_to_detailListImageFragment,
                        bundle);
            } catch (IllegalArgumentException | IllegalStateException e) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }

        }
    }

    /**
     * Drives the progress indicator owned by MainActivity; does nothing when the fragment is
     * detached.
     */
    private void showLoading(boolean isLoading) {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).setProgressVisible(isLoading);
    }

    private void updateEmptyState() {
        showLoading(adapter == null || adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty());
    }

    private void updateTitle() {
        if (binding == null) {
            return;
        }
        // Starts from the top title so a null orderType still shows it; order values other than
        // top and random get the app name.
        String title = getString(R.string.str_top_view);
        if (orderType != null) {
            title = switch (orderType) {
                case KEY_TOP -> getString(R.string.str_top_view);
                case KEY_RANDOM -> getString(R.string.str_random);
                default -> getString(R.string.app_mapp);
            };
        }
        // The back button carries the screen title as its text.
        binding.backButton.setText(title);
    }
}
