/*
 * Menu screen that shows the app version and routes taps to feedback, rating, history, bookmarks
 * or back. Feedback and rating each open a dialog on MainActivity and act in its result callback
 * only when the result is KEY_NEGATIVE_BUTTON. History and bookmarks navigate by action id and
 * turn navigation failures into a message. The close image and the root view both go back through
 * the activity.
 */
package com.az.wallpapero.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.fragment.NavHostFragment;

import app.binding.MenuBinding;
import app.wallpaper.ClickListener;
import util.EmailSender;
import util.RateManager;
import app.wallpaper.TextUtils;

import com.az.wallpapero.MenuViewModel;
import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import enums.DialogResult;

import callbacks.ResultCallback;

import java.util.Locale;

public class MenuFragment extends BaseFragment<MenuViewModel> {
    MenuBinding binding;

    /**
     * NavController can throw IllegalArgumentException or IllegalStateException; the message is
     * shown only when hosted by MainActivity, otherwise the failure passes silently.
     */
    private void openBookmarks() {
        try {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_menuFragment_to_bookmarkFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }

    }

    /**
     * Same handling as openBookmarks, toward the history screen.
     */
    private void openHistory() {
        try {
            NavHostFragment.findNavController(this)
                    .navigate(R.id.action_menuFragment_to_historyFragment);
        } catch (IllegalArgumentException | IllegalStateException e) {
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).showMessage(getString(R.string.str_please_open_app_again));
            }
        }

    }

    private void bindClickListeners() {
        if (binding == null) {
            return;
        }
        binding.feedbackText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                sendFeedbackEmail();
            }
        });

        binding.rateUsText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                showRateDialog();
            }
        });

        binding.historyText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                openHistory();
            }
        });

        binding.closeImage.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                goBack();
            }
        });

        // A tap on the root that no child consumes also closes the menu, the same as the close
        // image.
        binding.root.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                goBack();
            }
        });

        binding.bookmarkText.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View view) {
                openBookmarks();
            }
        });

    }

    private void showRateDialog() {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity())
                .showRateDialog(new ResultCallback<>() {
                    @Override
                    public void onResult(DialogResult response) {
                        // Null results are ignored; only KEY_NEGATIVE_BUTTON leads to rateApp, and
                        // any other button does nothing.
                        if (response == null) {
                            return;
                        }
                        if (response == DialogResult.KEY_NEGATIVE_BUTTON) {
                            if (getActivity() != null) {
                                // The activity is checked again because the dialog answers later
                                // and the fragment may be detached by then.
                                RateManager.getInstance().rateApp(getActivity());
                            }
                        }
                    }

                    // Dialog errors are ignored.
                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    private void sendFeedbackEmail() {
        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity())
                .showFeedbackDialog(new ResultCallback<DialogResult>() {
                    @Override
                    public void onResult(DialogResult response) {
                        if (response == null) {
                            return;
                        }
                        if (response == DialogResult.KEY_NEGATIVE_BUTTON) {
                            if (getActivity() != null) {
                                // The recipient comes from the remote config key "email_v2"; the
                                // subject fills str_email_subject_format with the app name and the
                                // feedback label; the body is device info from TextUtils.
                                EmailSender.getInstance()
                                        .sendEmail(getActivity(), "",
                                                FirebaseRemoteConfig.getInstance().getString("email_v2"),
                                                String.format(getString(R.string.str_email_subject_format),
                                                        getString(R.string.app_mapp),
                                                        getString(R.string.str_feedback)),
                                                TextUtils.getInstance().getDeviceInfo(getContext(), ""));
                            }
                        }
                    }

                    @Override
                    public void onError(String msg) {
                    }
                });
    }

    private void initViews() {
        if (getActivity() == null) {
            return;
        }
        // binding was set just before initViews, so it is non-null here. Example: an app version
        // of "2.1" shows as "v2.1".
        binding.versionText.setText(String.format(Locale.getDefault(), "v%s",
                TextUtils.getInstance().getAppVersion()));
        bindClickListeners();
    }

    /**
     * No setup, state to release or data to observe; the menu is built entirely in onCreateView.
     */
    @Override
    protected void setupViews() {

    }

    @Override
    protected void releaseResources() {
    }

    @Override
    protected Class<MenuViewModel> getViewModelClass() {
        return MenuViewModel.class;
    }

    @Override
    protected void observeData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MenuBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view; initViews and bindClickListeners are the only readers.
        binding = null;
    }

    /**
     * Shared by the close image and the root tap; it hands off to the activity's back handling.
     */
    void goBack() {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
