/*
 * Runs the home screen: a paged carousel of feed entries with share, download and set-wallpaper
 * actions, plus buttons that open menu, tags, search, album and random-top screens. setupViews
 * turns on the progress indicator and fetches Firebase Remote Config. On success it refreshes
 * ConfigManager and loads the home data from the configured server URL into the view model, whose
 * data then reaches the adapter through applyImages. listSignature and appliedSignature stop an
 * unchanged download from being pushed to the view model again. Back presses go through
 * exitCounter and an exit dialog, and the activity finishes once the counter passes 1.
 */
package com.az.wallpapero.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.adapter.HomePageAdapter;
import app.binding.HomeV2Binding;
import app.content.SmileImageLoader;
import resolver.ImagePathResolver;
import app.wallpaper.ClickListener;
import app.wallpaper.ConfigManager;
import util.EmailSender;
import app.wallpaper.HashCalculator;
import util.PagerTransformer;
import util.RateManager;
import app.wallpaper.TextUtils;

import enums.DialogResult;
import constant.SourceKey;

import callback.Callback;
import callbacks.ResultCallback;

import model.HomeFunctionEntity;

import com.google.android.gms.tasks.Task;

import feed.FeedEntry;

import java.util.List;

import viewmodel.HomeViewModel;

public class HomeV2Fragment extends BaseFragment<HomeViewModel> {

    HomeV2Binding binding;
    private HomePageAdapter adapter;
    /**
     * Starts at 0, is raised by onExitRequested and set to -1 when the exit dialog is declined;
     * the activity finishes as soon as it exceeds 1.
     */
    private int exitCounter = 0;
    /**
     * appliedSignature is the hash of the data last sent to the view model, and listSignature is
     * the hash applyImages recorded. Trace: a first fetch hashing to S differs from -1, so the
     * model is updated and applied becomes S. applyImages then sees -1 != S and sets list to S, so
     * a later fetch that also hashes to S is dropped.
     */
    private int appliedSignature = -2;
    private int listSignature = -1;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, the callback only takes back presses
        // while the fragment is started and is removed when it is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The counter is raised before the dialog is shown: the first press makes it 1 and
                // shows the dialog, and a second press makes it 2 and finishes the activity.
                onExitRequested();
                showExitDialog();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = HomeV2Binding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    protected void setupViews() {
        // Progress stays on while the adapter has nothing to show; the remote config fetch then
        // starts the data load.
        updateEmptyState();
        fetchRemoteConfig();
    }

    @Override
    protected void releaseResources() {
        // Only the exit counter is reset; both hashes keep their values, so a later fetch of
        // identical data still does not update the view model.
        exitCounter = 0;
        if (adapter != null) {
            adapter.release();
        }
        adapter = null;
    }

    @Override
    protected Class<HomeViewModel> getViewModelClass() {
        return HomeViewModel.class;
    }


    @Override
    protected void observeData() {
        if (viewModel != null) {
            // applyImages is the only route from the view model to the adapter.
            viewModel.getHomeData().observe(getViewLifecycleOwner(), this::applyImages);
        }
    }

    private void fetchRemoteConfig() {
        // fetchAndActivate fetches and activates in one step; completion goes to onRemoteConfig
        // whether or not it succeeded.
        FirebaseRemoteConfig.getInstance()
                .fetchAndActivate()
                .addOnCompleteListener(this::onRemoteConfig);
    }

    private void initView() {
        if (binding == null) return;
        adjustTopMargin();
        setProgressVisible(true);

        if (adapter == null) {
            adapter = new HomePageAdapter();
        }

        binding.viewPager.setAdapter(adapter);
        // Keeps three pages on each side of the current one laid out, the same count given to
        // PagerTransformer.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setPageTransformer(new PagerTransformer(3));

        setupListeners();
    }

    private void setupListeners() {
        if (adapter != null) {
            // Share, download and set-wallpaper each turn the entry's link_img into a full URL
            // with ImagePathResolver and ConfigManager.getDcr before passing it on.
            adapter.setListener(new HomePageAdapter.HomePageClickListener() {
                @Override
                public void onItemClick(FeedEntry item) {
                    openDetailList(item);
                }

                @Override
                public void onShareClick(FeedEntry item) {
                    String url = ImagePathResolver.getInstance().resolve(
                            item.link_img,
                            ConfigManager.getInstance().getDcr());
                    shareImage(url);
                }

                @Override
                public void onDownloadClick(FeedEntry item) {
                    String url = ImagePathResolver.getInstance().resolve(
                            item.link_img,
                            ConfigManager.getInstance().getDcr());
                    downloadImage(url);
                }

                @Override
                public void onSetWallpaperClick(FeedEntry item) {
                    String url = ImagePathResolver.getInstance().resolve(
                            item.link_img,
                            ConfigManager.getInstance().getDcr());
                    setWallpaper(url);
                }
            });
        }

        if (binding == null) return;

        binding.menuButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openMenu();
            }
        });

        binding.parentTagsButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openParentTags();
            }
        });

        binding.searchButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openSearch();
            }
        });

        binding.albumButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openAlbum();
            }
        });

        binding.rateButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                showRateDialog();
            }
        });

        binding.feedbackButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                showFeedbackDialog();
            }
        });

        binding.randomTopButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                openRandomTop();
            }
        });
    }

    // Finishes the activity once exit has been requested more than once
    private void onExitRequested() {
        // Example: from 0, the first call gives 1 and does nothing, and a second gives 2 and
        // finishes. After a decline sets -1, two calls only reach 1, so a third is needed.
        exitCounter++;
        if (exitCounter > 1 && getActivity() != null) {
            getActivity().finish();
        }
    }

    private void showRateDialog() {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showRateDialog(new ResultCallback<DialogResult>() {
            @Override
            public void onResult(DialogResult result) {
                if (result == null) return;
                if (result == DialogResult.KEY_NEGATIVE_BUTTON && getActivity() != null) {
                    RateManager.getInstance().rateApp(getActivity());
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    private void showFeedbackDialog() {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showFeedbackDialog(new ResultCallback<DialogResult>() {
            @Override
            public void onResult(DialogResult result) {
                if (result == null) return;
                if (result == DialogResult.KEY_NEGATIVE_BUTTON && getActivity() != null) {
                    EmailSender.getInstance().sendEmail(getActivity(), "",
                            FirebaseRemoteConfig.getInstance().getString("email_v2"),
                            String.format(getString(R.string.str_email_subject_format),
                                    getString(R.string.app_mapp),
                                    getString(R.string.str_feedback)),
                            TextUtils.getInstance().getDeviceInfo(getContext(), ""));
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    private void onRemoteConfig(Task<Boolean> result) {
        if (result.isSuccessful()) {
            // Config is refreshed before fetchImages so getServerUrl returns the newly fetched URL.
            ConfigManager.getInstance().refresh();
            fetchImages();
        } else {
            // On failure no image request is made, so the data only changes on a later successful
            // fetch.
            showResult(result);
        }
    }

    private void fetchImages() {
        if (getActivity() == null) {
            return;
        }
        String url = ConfigManager.getInstance().getServerUrl();
        // Progress is hidden on both success and error, and a null payload only produces a toast.
        SmileImageLoader.getInstance().load(getActivity(), url, new Callback<HomeFunctionEntity, Exception>() {
            @Override
            public void onSuccess(HomeFunctionEntity data) {
                setProgressVisible(false);
                if (data != null) {
                    // The view model is only updated while this data's signature differs from
                    // the one applyImages recorded for the list on screen.
                    int signature = HashCalculator.getInstance().hashEntity(data);
                    if (signature != listSignature) {
                        if (viewModel != null) {
                            viewModel.updateData(data);
                            // appliedSignature moves only when the view model was actually
                            // updated, which makes applyImages recompute listSignature for the
                            // data it receives.
                            appliedSignature = signature;
                        }
                    }
                } else {
                    showToast(getString(R.string.str_data_empty));
                }
            }

            @Override
            public void onError(Exception error) {
                // The error is shown, progress is hidden, and only then is the exception handed to
                // handleException.
                showError(error);
                setProgressVisible(false);
                handleException(error);
            }
        });
    }

    private void applyImages(HomeFunctionEntity images) {
        if (images == null) return;
        // The hash is recomputed only after a fetch has moved appliedSignature; a redelivery of
        // the same data skips the hashing.
        if (listSignature != appliedSignature) {
            listSignature = HashCalculator.getInstance().hashEntity(images);
        }

        // The list is submitted on every delivery, even when the hash is unchanged, so an adapter
        // created for a new view still receives the data.
        if (adapter != null) {
            adapter.submitList(images.lt_data_img);
        }
        // An empty lt_data_img keeps the progress indicator showing.
        setProgressVisible(images.lt_data_img.isEmpty());
    }

    private void openDetailList(FeedEntry item) {
        if (adapter == null || item == null) return;
        List<FeedEntry> currentList = adapter.getCurrentList();
        // Position stays -1 if nothing matches.
        int position = -1;
        for (FeedEntry model : currentList) {
            if (item.id_img.equals(model.id_img) && item.link_img.equals(model.link_img)) {
                position = currentList.indexOf(model);
                break;
            }
        }
        if (position < 0) return;
        if (currentList.size() > position && getActivity() instanceof MainActivity) {
            try {
                SourceKey keyValue = SourceKey.KEY_DEFAULT;
                // Example: clicking the entry at index 4 of 8 loads the four entries from index 4
                // to 7 under KEY_DEFAULT before navigating to the detail list.
                List<FeedEntry> subListImages = currentList.subList(position, currentList.size());
                ConfigManager.getInstance().loadItems(subListImages, keyValue);

                Bundle bundle = new Bundle();
                bundle.putInt("emML", keyValue.getValue());

                NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_detailListImageFragment, bundle);
            } catch (IllegalArgumentException | IllegalStateException e) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

    /**
     * Navigation failures, either no controller or an action not valid from the current
     * destination, are caught, and the message is shown only when the host is MainActivity.
     */
    private void openRandomTop() {
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_imgTopRandomFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

    private void openParentTags() {
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_parentTagSpecialFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

    private void adjustTopMargin() {
        if (getActivity() == null) return;
        if (binding == null) return;

        if (binding.topContainer.getLayoutParams() != null) {
            // The cast assumes topContainer sits in a ConstraintLayout; getDimension gives the
            // 10dp value in pixels as a float, truncated by the int cast.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.topContainer.getLayoutParams();
            params.topMargin = (int) binding.topContainer.getResources().getDimension(R.dimen.dimen_10dp);
            binding.topContainer.setLayoutParams(params);
        }
    }

    private void setProgressVisible(boolean visible) {
        // Does nothing once the fragment is detached; otherwise the host is treated as
        // MainActivity.
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).setProgressVisible(visible);
    }

    private void updateEmptyState() {
        // Short-circuiting stops getCurrentList from being called on a null adapter; a null or
        // empty list keeps progress visible.
        setProgressVisible(adapter == null || adapter.getCurrentList() == null || adapter.getCurrentList().isEmpty());
    }

    private void showExitDialog() {
        final String tag = DialogExitFragment.class.getSimpleName();
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        final DialogExitFragment dialog;
        // Any exit dialog already present under the same tag is removed in the same transaction,
        // so repeated back presses leave only one dialog.
        Fragment existingDialog = getChildFragmentManager().findFragmentByTag(tag);
        if (existingDialog != null) {
            transaction.remove(existingDialog);
        }
        // Adding the transaction to the back stack means popping it removes the dialog again.
        transaction.addToBackStack(null);

        // Create and show
        dialog = new DialogExitFragment();
        dialog.setExitListener(new DialogExitFragment.ExitListener() {
            @Override
            public void onExitResult(boolean exit) {
                // Results that arrive while the activity is gone or finishing are ignored.
                if (getActivity() == null ||
                        getActivity().isFinishing()) {
                    return;
                }
                if (exit) {
                    onExitRequested();
                } else {
                    // Setting -1 rather than 0 means the next back press cannot push the counter
                    // past 1, so it shows the dialog again instead of finishing.
                    exitCounter = -1;
                    if (dialog.getDialog() != null
                    && dialog.getDialog().isShowing()) {
                        dialog.dismiss();
                    }
                }
            }

            @Override
            public void onDismissed() {
                // A dismissal counts as another exit request: after a first back press (counter 1)
                // it reaches 2 and finishes the activity.
                onExitRequested();
            }

            @Override
            public void onRateClicked() {
                // Opening the rating flow leaves exitCounter unchanged.
                if (getActivity() != null) {
                    RateManager.getInstance().rateApp(getActivity());
                }
            }
        });
        dialog.show(transaction, tag);
    }


    /**
     * Package-private, unlike the private navigation helpers, and with the same failure handling
     * as openRandomTop.
     */
    void openMenu() {
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_menuFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

    void openSearch() {
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_searchFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

    void openAlbum() {
        try {
            NavHostFragment.findNavController(this).navigate(R.id.action_homeFragment_to_albumFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {

            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }
    }

}
