/*
 * Shared base for the app's screens: onViewCreated fetches an activity-scoped view model of the
 * subclass's type and then calls setupViews and observeData, and onDestroy calls releaseResources,
 * so subclasses supply those four hooks. The public actions (set wallpaper, download, share) check
 * the URL, show an interstitial through the host activity, and then carry on whether the ad
 * reports a result or an error. The error helpers send a message to a toast, to the activity's
 * fetch-error handling or to its logger. Apart from trackItem, every call into the host casts
 * getActivity() to MainActivity without checking its type.
 */
package com.az.wallpapero.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.az.wallpapero.R;
import com.az.wallpapero.activities.MainActivity;

import app.wallpaper.AppLogger;
import app.wallpaper.TextUtils;

import enums.WallpaperScreen;

import callbacks.ResultCallback;

import com.google.android.gms.tasks.Task;

abstract class BaseFragment<M extends ViewModel> extends Fragment {

    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so fragments asking for the same
     * class within one activity share one instance. It stays null if getViewModelClass returns
     * null or there is no activity.
     */
    M viewModel;

    protected abstract void setupViews();

    protected abstract void releaseResources();

    protected abstract Class<M> getViewModelClass();

    protected abstract void observeData();


    /**
     * Below Android N the wallpaper goes to the home and lock screens at once; from N on, the user
     * picks the target in the activity's dialog. A null choice or a dialog error sets nothing. The
     * activity is checked again inside the callback because the fragment may have detached while
     * the dialog was open.
     */
    private void applyWallpaper(String imageUrl) {
        if(Build.VERSION.SDK_INT<Build.VERSION_CODES.N){
            if(getActivity()!=null){
                ((MainActivity) getActivity()).requestSetWallpaper(imageUrl, WallpaperScreen.KEY_HOME_AND_LOCK_SCREEN);
            }
            return;
        }
        if (getActivity() == null) {
            return;
        }

        ((MainActivity) getActivity()).showWallpaperScreenDialog(new ResultCallback<WallpaperScreen>() {
            @Override
            public void onError(String errorKey) {

            }

            @Override
            public void onResult(WallpaperScreen data) {
                if (data == null) return;

                if(getActivity()!=null){
                    ((MainActivity) getActivity()).requestSetWallpaper(imageUrl, data);
                }

            }
        });
    }



    /**
     * Both onError and onResult of the interstitial lead to applyWallpaper, so a failed ad never
     * blocks the wallpaper.
     */
    public void setWallpaper(String imageUrl) {
        if (!TextUtils.getInstance().isValid(imageUrl) || getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showInterstitial(new ResultCallback<Boolean>() {
            @Override
            public void onError(String errorKey) {
                applyWallpaper(imageUrl);
            }

            @Override
            public void onResult(Boolean data) {
                applyWallpaper(imageUrl);
            }
        });
    }


    /**
     * Works like setWallpaper: the download starts after the interstitial whether it succeeds or
     * fails. The activity is rechecked because the callback may arrive after detach.
     */
    public void downloadImage(String imageUrl) {
        if (!TextUtils.getInstance().isValid(imageUrl) || getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showInterstitial(new ResultCallback<Boolean>() {
            @Override
            public void onError(String errorKey) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onDownloadRequested(imageUrl);
                }
            }

            @Override
            public void onResult(Boolean data) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).onDownloadRequested(imageUrl);
                }
            }
        });
    }

    public void shareImage(String imageUrl) {
        if (!TextUtils.getInstance().isValid(imageUrl) || getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).showInterstitial(new ResultCallback<Boolean>() {
            @Override
            public void onError(String errorKey) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).requestShare(imageUrl);
                }
            }

            @Override
            public void onResult(Boolean data) {
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).requestShare(imageUrl);
                }
            }
        });
    }

    public void showResult(Task<Boolean> result) {

        // A result without an exception is ignored and never reaches the activity.
        if (result == null || result.getException() == null) {
            return;
        }

        if (getActivity() != null) {
            ((MainActivity) getActivity()).handleFetchError(result);
        }
    }

    /**
     * A null exception, or one whose message is not valid, produces no toast.
     */
    public void handleException(Exception exception) {
        if (getActivity() == null) return;
        if (exception != null && TextUtils.getInstance().isValid(exception.getMessage())) {
            showToast(exception.getMessage());
        }
    }


    /**
     * Unlike handleException, this passes the exception itself to the activity's onFetchException
     * instead of showing its text.
     */
    public void showException(Exception exception) {

        if (getActivity() == null) return;

        if (exception != null && TextUtils.getInstance().isValid(exception.getMessage())) {
            ((MainActivity) getActivity()).onFetchException(exception);
        }

    }

    /**
     * Throwables with a usable message go to the activity's logThrowable; all others are dropped.
     */
    public void showError(Throwable throwable) {
        if (getActivity() == null) return;

        if (throwable != null && TextUtils.getInstance().isValid(throwable.getMessage())) {
            ((MainActivity) getActivity()).logThrowable(throwable);
        }
    }


    /**
     * A message that is not valid is replaced by the "please open app again" string, so an
     * attached fragment never shows an empty message.
     */
    public void showToast(String msg) {
        if (getActivity() == null) return;
        ((MainActivity) getActivity()).showMessage(!TextUtils.getInstance().isValid(msg) ?
                getString(R.string.str_please_open_app_again) : msg);
    }

    /**
     * Shows a string resource. Nothing is shown once the fragment is detached, since it then has
     * no resources to read the string from.
     */
    public void showToast(int resId) {
        if (getActivity() == null) return;
        showToast(getString(resId));
    }


    @Override
    public void onDestroy() {
        AppLogger.getInstance().log("Destroy Fragment: " + this.getClass().getSimpleName());
        // Subclass cleanup runs before the framework's own onDestroy.
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before setupViews and observeData run, since subclasses read
        // viewModel in observeData.
        if (getActivity() != null) {
            if (getViewModelClass() != null) {
                viewModel = new ViewModelProvider(getActivity()).get(getViewModelClass());
            }
        } else {
            AppLogger.getInstance().log("My ViewModel null!");
        }

        AppLogger.getInstance().log("Fragment Created: " + this.getClass().getSimpleName());
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).trackItem(this.getClass().getSimpleName());
        }
        setupViews();
        observeData();
    }
}
