/*
 * Runs the app's main screen and serves as the hub through which the public methods start
 * downloads, set wallpapers, share images, show dialogs and ads, and update favorites. A request
 * such as requestSetWallpaper starts a download tagged with a pending action; downloadReceiver
 * then gets progress and completion broadcasts and turns them into a crop launch, a share sheet or
 * a toast, based on the pending action that ConfigManager reports. A finished crop goes through
 * onCropResult to applyWallpaper, which falls back to an external chooser if setting the stream
 * throws. onCreate measures the screen into screenSize first, initialize then starts consent,
 * remote config defaults, ads and the receiver, and initRemoteConfig runs the version and package
 * checks once a fetch succeeds. Dialog and ad outcomes go back through callback fields, each
 * holding one waiting caller at a time.
 */
package com.az.wallpapero.activities;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.az.wallpapero.AppExecutors;
import com.az.wallpapero.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.model.AspectRatio;

import enums.DialogResult;
import enums.PendingAction;
import enums.WallpaperScreen;

import callbacks.ResultCallback;

import screen.ScreenSize;

import model.ImageItem;

import app.binding.ActivityMainBinding;

import app.wallpaper.AppExitHelper;
import app.wallpaper.AppLogger;
import app.wallpaper.ConfigManager;
import app.wallpaper.FileDownloader;
import app.wallpaper.FileUtils;
import app.wallpaper.MediaSaver;
import app.wallpaper.NumberParser;
import app.wallpaper.PermissionChecker;
import app.wallpaper.SessionManager;
import app.wallpaper.ShareManager;
import app.wallpaper.TextUtils;

import viewmodel.FavoriteViewModel;
import viewmodel.WallpaperViewModel;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends AppCompatActivity {

    /**
     * Filled once in onCreate, before super.onCreate. launchCrop, applyWallpaperSize and getAdSize
     * read it, and getAdSize is the only reader with a fallback when it is null.
     */
    ScreenSize screenSize;
    private ActivityMainBinding binding;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    private ConsentInformation consentInfo;
    private final AppExecutors executors = new AppExecutors();
    /**
     * Each of these three fields holds the caller waiting on the current interstitial, two-choice
     * dialog or screen-choice dialog. A new request overwrites the previous holder without
     * answering it.
     */
    private ResultCallback<Boolean> interstitialCallback;
    private ResultCallback<DialogResult> dialogCallback;
    private ResultCallback<WallpaperScreen> screenCallback;
    /**
     * Registered as a field initializer, because Activity Result launchers must be registered
     * before the activity starts. Its result only reports whether the external set-as chooser
     * succeeded.
     */
    private final ActivityResultLauncher<Intent> wallpaperLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), MainActivity.this::onWallpaperResult);
    /**
     * Chosen by requestSetWallpaper and read later by applyWallpaper, after the download and crop
     * have finished. The default targets both screens.
     */
    private WallpaperScreen wallpaperScreen = WallpaperScreen.KEY_HOME_AND_LOCK_SCREEN;
    private final ActivityResultLauncher<Intent> cropLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), MainActivity.this::onCropResult);
    /**
     * Registered in initialize as not exported. The two progress actions return and keep the
     * loading overlay up. Only the two completion actions break out of the switch to reach the
     * final line that hides it. An early return inside a completion case, such as a missing path,
     * also leaves the overlay visible.
     */
    private final BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {

                return;
            }
            String action = intent.getAction();

            if (action == null || action.isEmpty()) {

                return;
            }

            switch (action) {

                // Download started: show the generic downloading text.
                case "com.az.wallpaperocl1":
                    if (!isDestroyed()) {

                        setStatusText(getString(R.string.str_downloading));
                        setProgressVisible(true);
                    }

                    return;

                // Progress update: the text comes from the dm_2 extra. A missing extra is shown as
                // "null" by the %s formatting in setStatusText.
                case "com.az.wallpaperocl2":

                    if (!isDestroyed()) {

                        String message = intent.getStringExtra("dm_2");
                        setProgressVisible(true);
                        setStatusText(message);
                    }
                    return;

                // A download into app-private storage finished, and the next step depends on the
                // pending action ConfigManager currently reports. Any other action, including
                // null, falls through to hiding the overlay.
                case "com.az.wallpaperoImage_DM_FileDir_Utils": {
                    String path = intent.getStringExtra("VALUE_STR_PATH_FILE_DOWNLOAD_COMPLETED");

                    if (path == null || path.isEmpty()) {

                        return;
                    }

                    PendingAction pendingAction = ConfigManager.getInstance().getPendingAction();

                    if (pendingAction != null) {
                        if (pendingAction == PendingAction.KEY_SET_WALLPAPER_CLICKED) {
                            // Wrapped as a content URI so UCrop can read the file. The authority
                            // is built from the running package name.
                            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));

                            if (contentUri == null) {

                                if (!isDestroyed()) {

                                    setProgressVisible(true);
                                    setStatusText(getString(R.string.str_download_failed));
                                }

                                return;
                            }

                            launchCrop(contentUri);
                        } else if (pendingAction == PendingAction.KEY_SHARE_CLICKED) {

                            if (!isDestroyed()) {
                                // Other apps read the file through FileProvider, as in the set-wallpaper branch.
                                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
                                ShareManager.getInstance().share(MainActivity.this, fileUri, getString(R.string.str_share_image));
                            }
                        }
                    }
                }
                break;
                // A download into public storage finished. The success toast appears only for
                // KEY_DOWNLOAD_CLICKED; every other action just hides the overlay.
                case "com.az.wallpaperoImage_DM_PublicDir_Utils":
                    PendingAction pendingAction = ConfigManager.getInstance().getPendingAction();

                    if (pendingAction == PendingAction.KEY_DOWNLOAD_CLICKED) {

                        if (!isDestroyed()) {

                            showMessage(getString(R.string.str_download_successful));
                        }
                    }

                    break;
                default:
                    return;
            }
            setProgressVisible(false);
        }
    };

    /**
     * Opens UCrop with three aspect-ratio presets derived from the screen and caps the output at
     * the screen height. For a 1080x2400 screen, Default is 1080:2400, Size 2 is 1296:2400 (width
     * plus a fifth) and Size 3 is 1440:2400. The maximum result is 1440x2400 (width plus a third).
     * The result comes back through cropLauncher to onCropResult.
     */
    private void launchCrop(Uri source) {

        if (source == null) {

            return;
        }

        UCrop.Options options = new UCrop.Options();
        final float aspectX;
        final float aspectY;
        final int maxWidth;
        final int maxHeight;

        if (getResources() != null) {
            ScreenSize size = getScreenSize();
            aspectX = size.width;
            aspectY = size.height;
            maxWidth = (int) ((float) size.width + (float) size.width / 3);
            maxHeight = (int) aspectY;
            options.withMaxResultSize(maxWidth, maxHeight);
        } else {
            // Fallback portrait ratio when no screen size is available
            aspectX = 9;
            aspectY = 16;
            maxWidth = 1000;
        }
        options.setAspectRatioOptions(0,
                new AspectRatio("Default", aspectX, aspectY),
                new AspectRatio("Size 2", aspectX + aspectX / 5, aspectY),
                new AspectRatio("Size 3", maxWidth, aspectY));

        // The destination keeps the source's extension under the fixed name temp in the cache dir,
        // so each crop overwrites the previous file with the same extension.
        final String extension = FileUtils.getInstance().getExtension(MainActivity.this, source.getPath());
        Uri destination = Uri.fromFile(new File(getCacheDir(), "temp." + extension));
        Intent cropIntent = UCrop.of(source, destination).withOptions(options).getIntent(MainActivity.this);
        cropLauncher.launch(cropIntent);
    }

    /**
     * Fallback for when the wallpaper cannot be set directly. It offers the image to any app that
     * handles ATTACH_DATA, and the outcome arrives in onWallpaperResult.
     */
    private void openSetAsChooser(Uri imageUri) {

        if (imageUri == null) {

            return;
        }

        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("mimeType", "image/*");
        Intent chooser = Intent.createChooser(intent, getString(R.string.str_set_as_wallpaper));

        // Grants read and write access on the URI to each package that resolves the chooser
        // intent, in addition to the read flag carried on the intent itself.
        for (ResolveInfo resolveInfo : getPackageManager().queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY)) {
            grantUriPermission(resolveInfo.activityInfo.packageName, imageUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        wallpaperLauncher.launch(chooser);
    }

    /**
     * Sets the cropped image as the wallpaper from a content URI. On Android N and later,
     * wallpaperScreen selects FLAG_SYSTEM, FLAG_LOCK, or, for any other value, the plain setStream
     * that covers both screens. Earlier versions always use the plain call. The size hint goes to
     * WallpaperManager before the image is streamed.
     */
    private void applyWallpaper(Uri file, final int imageWidth, final int imageHeight) {

        if (file == null) {

            return;
        }

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());

        if (wallpaperManager == null) {

            return;
        }

        try {
            if (getContentResolver() == null) {

                return;
            }

            applyWallpaperSize(wallpaperManager, imageWidth, imageHeight);

            // The stream is closed once the wallpaper is set.
            try (InputStream stream = getContentResolver().openInputStream(file)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                    if (wallpaperScreen == WallpaperScreen.KEY_HOME_SCREEN) {
                        // A null visible-crop hint uses the whole image, and true allows the
                        // system to back up the wallpaper.
                        wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_SYSTEM);
                    } else if (wallpaperScreen == WallpaperScreen.KEY_LOCK_SCREEN) {
                        wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_LOCK);
                    } else {
                        wallpaperManager.setStream(stream);
                    }
                } else {
                    wallpaperManager.setStream(stream);
                }
            }
            // Reached only when setStream returned without throwing.
            showMessage(getString(R.string.str_wallpaper_updated));
        } catch (IOException | SecurityException exception) {
            // Let another app set the wallpaper when it cannot be set directly
            openSetAsChooser(file);
        }
    }

    private void fetchRemoteConfig() {
        // A failed fetch reaches onFetchException once, through onConfigFetched.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(MainActivity.this::onConfigFetched);
    }

    /**
     * Stores the callback before validating the text, so an empty title or positive label still
     * answers the caller with KEY_CANCEL, and nothing is shown. A finishing activity or a null
     * callback returns without any answer. The message and the negative label are not checked.
     */
    private void showTwoChoiceDialog(String title, String message, String positive, String negative, ResultCallback<DialogResult> callback) {

        if (isFinishing()) {

            return;
        }

        if (callback == null) {

            return;
        }

        dialogCallback = callback;

        if (!TextUtils.getInstance().isValid(title)) {
            completeDialog(DialogResult.KEY_CANCEL);

            return;
        }

        if (!TextUtils.getInstance().isValid(positive)) {
            completeDialog(DialogResult.KEY_CANCEL);

            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(title);
        builder.setMessage(message);

        // Each handler dismisses the dialog and reports KEY_POSITIVE_BUTTON or KEY_NEGATIVE_BUTTON
        // to whatever dialogCallback holds at click time.
        builder.setPositiveButton(positive, MainActivity.this::onTwoChoicePositive);
        builder.setNegativeButton(negative, MainActivity.this::onTwoChoiceNegative);
        builder.show();
    }

    /**
     * Handles the storage permission prompt started by checkStoragePermission. It downloads
     * pendingUrl rather than a parameter, so the caller must set pendingUrl before asking. Entries
     * with a null value are skipped, so an empty map counts as all granted. A single false value
     * shows the denied dialog instead.
     */
    private final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
                boolean allGranted = true;

                @Override
                public void onActivityResult(Map<String, Boolean> permission) {
                    // Reset on every result, because this callback object and its field last for
                    // the activity's lifetime, not for a single request.
                    allGranted = true;

                    for (Map.Entry<String, Boolean> entry : permission.entrySet()) {

                        if (entry.getValue() == null) {

                            continue;
                        }

                        if (!entry.getValue()) {
                            allGranted = false;
                        }
                    }

                    if (allGranted) {

                        downloadImage(pendingUrl);
                    } else {

                        showPhotoPermissionDenied();
                    }
                }
            });
    /**
     * Last URL given to a download, set-wallpaper or share request. Only the permission result
     * reads it back.
     */
    private String pendingUrl = "";

    /**
     * Picks the permission set by API level: write and read external storage up to 28, media
     * images and video from 33, and read external storage alone for 29 to 32. If PermissionChecker
     * reports nothing to request, the download starts at once with url. Otherwise the launcher's
     * callback takes over and uses pendingUrl.
     */
    private void checkStoragePermission(final String url) {
        final int apiVersion = Build.VERSION.SDK_INT;
        final String[] permissions;

        if (apiVersion <= Build.VERSION_CODES.P) {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        } else if (apiVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        if (PermissionChecker.getInstance().needsRequest(MainActivity.this, permissions)) {
            permissionLauncher.launch(permissions);
        } else {
            downloadImage(url);
        }
    }

    /**
     * Runs after a successful fetch and applies two remote rules. A parsed remote version above
     * the built-in 3 shows the update dialog; for example a value of 4 gives 4 > 3, while the
     * registered default of 3 shows nothing. A non-empty remote package that differs from this
     * app's name shows the closed dialog. Both dialogs can come from one check.
     */
    private void checkAppVersion() {
        final int versionCode = 3;
        final int remoteVersionCode = (int) NumberParser.getInstance().parse(FirebaseRemoteConfig.getInstance().getString("version_server_com_az_wallpapero"));

        if (remoteVersionCode > versionCode) {

            showUpdateDialog();
        }
        String remotePackage = FirebaseRemoteConfig.getInstance().getString("package_com_az_wallpapero");
        String pkgName = "com.az.wallpapero";

        if (TextUtils.getInstance().isValid(remotePackage) && !remotePackage.equals(pkgName)) {

            showClosedDialog(remotePackage);
        }
    }

    /**
     * Offers only a Settings button, which opens this app's details page. No callback reports the
     * denial to the requesting caller.
     */
    private void showPhotoPermissionDenied() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivity.this);
        alertDialogBuilder.setTitle(getString(R.string.str_allows_access_to_photos_vvv));

        alertDialogBuilder.setPositiveButton(getString(R.string.str_settings), MainActivity.this::openAppSettings);
        alertDialogBuilder.show();
    }

    /**
     * Not cancelable, so the only way out is the update button, which leaves through
     * AppExitHelper.
     */
    private void showUpdateDialog() {

        if (isFinishing()) {

            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(getString(R.string.str_version_update));
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.str_this_app_new_version_vv));
        builder.setPositiveButton(getString(R.string.str_update), MainActivity.this::onUpdateConfirmed);
        builder.show();
    }

    /**
     * The adaptive banner API takes a width in dp, so the pixel width is divided by the density.
     * For example, 1080 px at density 2.75 gives 392.7, which truncates to 392 dp. It falls back
     * to live display metrics when screenSize has not been filled.
     */
    private AdSize getAdSize() {

        float adWidthPixels;
        float density;

        if (screenSize == null) {
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            adWidthPixels = displayMetrics.widthPixels;
            density = displayMetrics.density;
        } else {
            adWidthPixels = screenSize.width;
            density = screenSize.density;
        }

        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(MainActivity.this, adWidth);
    }

    /**
     * Also not cancelable. The lambda captures packageName and passes it on to onClosedConfirmed.
     */
    private void showClosedDialog(final String packageName) {

        if (isFinishing()) {

            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setMessage(getString(R.string.str_this_app_is_closed));
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.str_download), (dialog, which) -> onClosedConfirmed(packageName, dialog, which));
        builder.show();
    }

    /**
     * First step of the consent chain: a successful update goes to onConsentInfoUpdated, and a
     * failure is only logged. consentInfo is kept because onConsentInfoUpdated and
     * onConsentFormLoaded read it later.
     */
    private void requestConsentInfo() {

        if (isFinishing()) {

            return;
        }

        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInfo = UserMessagingPlatform.getConsentInformation(MainActivity.this);
        consentInfo.requestConsentInfoUpdate(MainActivity.this, params, MainActivity.this::onConsentInfoUpdated,
                MainActivity::logConsentUpdateError);
    }

    /**
     * Suggests a wallpaper as tall as the screen, with the width scaled by the same factor as the
     * height. For a 2400 px screen and a 648x1200 image, 2400 / 1200 * 648 = 1296, so 1296x2400 is
     * suggested. A zero or negative image size skips the hint, which keeps the division away from
     * zero.
     */
    private void applyWallpaperSize(final WallpaperManager wallpaperManager, final int imageWidth, final int imageHeight) {

        if (wallpaperManager == null) {

            return;
        }

        if (imageHeight <= 0 || imageWidth <= 0) {

            return;
        }
        int width;
        final float desiredHeight = getScreenSize().height;

        wallpaperManager.setWallpaperOffsetSteps(1F, 1F);

        // Scale the image width to the screen height
        width = (int) (desiredHeight / imageHeight * imageWidth);
        wallpaperManager.suggestDesiredDimensions(width, (int) desiredHeight);
    }

    /**
     * Registers defaults equal to the built-in version 3 and this app's package name, so
     * checkAppVersion shows no dialog until the server sends other values. It also starts a fetch
     * without a listener; only the later fetch from fetchRemoteConfig has its result checked.
     */
    private void setupRemoteConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        final Map<String, Object> defaultValues = new HashMap<>();

        final int defaultVersion = 3;
        final String defaultPackage = "com.az.wallpapero";
        defaultValues.put("version_server_com_az_wallpapero", defaultVersion);
        defaultValues.put("package_com_az_wallpapero", defaultPackage);
        firebaseRemoteConfig.setDefaultsAsync(defaultValues);
        firebaseRemoteConfig.fetchAndActivate();
    }

    /**
     * Loads one ad into interstitialAd. Dismissal or a failure to show clears the field and
     * answers interstitialCallback. A load failure clears it and answers with the error. Nothing
     * reloads after a dismissal, so the next showInterstitial reports "empty" while it starts
     * another load.
     */
    private void loadInterstitial() {
        if (isFinishing()) {

            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(MainActivity.this, getString(R.string.str_ads_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interAd) {
                interstitialAd = interAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        interstitialAd = null;
                        notifyInterstitialDismissed();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        interstitialAd = null;
                        notifyInterstitialError(adError.getMessage());
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
                // Often nothing is waiting here, because showInterstitial has already answered
                // with "empty" when it started this load.
                notifyInterstitialError(loadAdError.getMessage());
            }
        });
    }

    /**
     * On success, ConfigManager refreshes first and then the version and package rules run. A
     * failure goes to handleFetchError.
     */
    private void onConfigFetched(Task task) {

        if (task.isSuccessful()) {

            ConfigManager.getInstance().refresh();
            checkAppVersion();
        } else {

            handleFetchError(task);
        }
    }

    /**
     * Reloads the form after every dismissal. onConsentFormLoaded shows it again only while the
     * status is still REQUIRED, so the loop ends once the status changes. The form error itself is
     * ignored.
     */
    private void onConsentFormDismissed(FormError formError) {

        loadConsentForm();
    }

    private void onConsentFormLoaded(final ConsentForm consentForm) {

        int consentStatus = consentInfo.getConsentStatus();

        if (consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {

            consentForm.show(MainActivity.this, formError -> onConsentFormDismissed(formError));
        }
    }

    /**
     * Static so it can be passed as a method reference. A form load failure is only logged and not
     * retried.
     */
    private static void logConsentFormError(final FormError formError) {
        AppLogger.getInstance().log("formError" + formError.getMessage());
    }

    /**
     * Only RESULT_OK from the chooser gives feedback; a cancel is silent.
     */
    private void onWallpaperResult(final ActivityResult activityResult) {

        if (activityResult.getResultCode() == RESULT_OK) {

            showMessage(getString(R.string.str_wallpaper_updated));
        }
    }

    /**
     * Turns UCrop's file output back into a content URI through the provider authority. It then
     * passes UCrop's reported width and height to applyWallpaper for the size hint. A cancelled
     * crop returns silently, while missing result data shows the download-failed message.
     */
    private void onCropResult(final ActivityResult activityResult) {

        if (activityResult.getResultCode() != RESULT_OK) {

            return;
        }
        Intent data = activityResult.getData();

        if (data == null) {

            showMessage(getString(R.string.str_download_failed));

            return;
        }
        Uri resultUri = UCrop.getOutput(data);
        final int imageWidth = UCrop.getOutputImageWidth(data);
        final int imageHeight = UCrop.getOutputImageHeight(data);

        if (resultUri == null) {

            return;
        }

        if (resultUri.getPath() == null) {

            return;
        }

        String filePath = resultUri.getPath();
        Uri contentUri = FileProvider.getUriForFile(MainActivity.this, "com.az.wallpapero.provider", new File(filePath));
        applyWallpaper(contentUri, imageWidth, imageHeight);
    }

    /**
     * While finishing, the click is ignored and the caller gets no answer. The negative handler
     * below behaves the same way.
     */
    private void onTwoChoicePositive(DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }
        dialog.dismiss();
        completeDialog(DialogResult.KEY_POSITIVE_BUTTON);
    }

    private void onTwoChoiceNegative(DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }
        dialog.dismiss();
        completeDialog(DialogResult.KEY_NEGATIVE_BUTTON);
    }

    /**
     * The three screen buttons follow showWallpaperScreenDialog: lock is the negative button, both
     * is neutral and home is positive. Each handler dismisses the dialog and reports its
     * WallpaperScreen.
     */
    private void onWallpaperLockSelected(DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }
        dialog.dismiss();
        completeScreenSelection(WallpaperScreen.KEY_LOCK_SCREEN);
    }

    private void onWallpaperBothSelected(DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }
        dialog.dismiss();
        completeScreenSelection(WallpaperScreen.KEY_HOME_AND_LOCK_SCREEN);
    }

    private void onWallpaperHomeSelected(DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }
        dialog.dismiss();
        completeScreenSelection(WallpaperScreen.KEY_HOME_SCREEN);
    }

    /**
     * Opens the system app details page for the fixed package name, where the photo permission can
     * be granted.
     */
    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        final String pkgName = "com.az.wallpapero";
        final String scheme = "package";
        Uri uri = Uri.fromParts(scheme, pkgName, null);
        intent.setData(uri);
        startActivity(intent);
        dialog.dismiss();
    }

    /**
     * Hands off to AppExitHelper, then closes the dialog and finishes this activity.
     */
    private void onUpdateConfirmed(DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }

        AppExitHelper.getInstance().exit(this);
        dialog.dismiss();
        finish();
    }

    /**
     * The remote package name is normalized by TextUtils before AppExitHelper receives it.
     */
    private void onClosedConfirmed(String remotePackage, DialogInterface dialog, int which) {

        if (isFinishing()) {

            return;
        }

        AppExitHelper.getInstance().exitWithUrl(this, TextUtils.getInstance().normalize(remotePackage));
        dialog.dismiss();
        finish();
    }

    /**
     * Reached through showMessage, which queues it on the executor's main thread.
     */
    private void showToast(final String message) {
        Toast.makeText(MainActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The form is loaded only when the consent information says one is available.
     */
    private void onConsentInfoUpdated() {

        AppLogger.getInstance().log("onConsentInfoUpdateSuccess");

        if (consentInfo.isConsentFormAvailable()) {

            loadConsentForm();
        }
    }

    private static void logConsentUpdateError(final FormError formError) {
        AppLogger.getInstance().log("formError" + formError.getMessage());
    }

    /**
     * Posted from initialize onto adContainer, so it runs once the container is attached. Any
     * earlier views in the container are replaced by the new AdView. The size is set after the
     * view is added and before loadAd.
     */
    private void loadBanner() {

        if (isFinishing()) {

            return;
        }

        // Created before the binding check, so bannerAd can exist without being shown. onPause,
        // onResume and releaseResources act on it either way.
        bannerAd = new AdView(MainActivity.this);
        bannerAd.setAdUnitId(getString(R.string.str_ads_banner));

        if (binding == null) {

            return;
        }

        binding.adContainer.removeAllViews();
        binding.adContainer.addView(bannerAd);
        bannerAd.setAdSize(getAdSize());
        bannerAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Delivers to the stored dialogCallback without clearing it, so a later result reaches the
     * same caller unless a new dialog has replaced it.
     */
    private void completeDialog(DialogResult result) {

        if (result == null) {

            return;
        }

        if (dialogCallback != null) {

            dialogCallback.onResult(result);
        }
    }

    private void completeScreenSelection(WallpaperScreen screen) {

        if (screen == null) {

            return;
        }

        if (screenCallback != null) {

            screenCallback.onResult(screen);
        }
    }

    /**
     * Tagged KEY_DOWNLOAD_CLICKED, the same action that the PublicDir case in downloadReceiver
     * checks before showing the success toast.
     */
    private void downloadImage(final String url) {
        if (!TextUtils.getInstance().isValid(url)) {

            return;
        }
        Context context = getApplicationContext();
        MediaSaver.getInstance().download(context, url, PendingAction.KEY_DOWNLOAD_CLICKED);
    }

    /**
     * Shows the loaded interstitial if there is one. Otherwise it starts loading the next one and
     * reports "empty" to the callback straight away. The callback answers once: the first ad
     * event after this call takes it.
     */
    public void showInterstitial(ResultCallback<Boolean> callback) {
        if (callback == null) {

            return;
        }
        interstitialCallback = callback;

        if (interstitialAd != null) {

            interstitialAd.show(MainActivity.this);
        } else {
            loadInterstitial();
            notifyInterstitialError("empty");
        }
    }

    /**
     * The str_no text is passed as the positive label and str_yes as the negative one, so choosing
     * str_yes reports KEY_NEGATIVE_BUTTON. showRateDialog uses the same order.
     */
    public void showFeedbackDialog(ResultCallback<DialogResult> callback) {
        if (!isFinishing() && callback != null) {

            showTwoChoiceDialog(getString(R.string.str_feedback), getString(R.string.str_we_love_vvv),
                    getString(R.string.str_no), getString(R.string.str_yes), callback);
        }
    }

    public void showRateDialog(ResultCallback<DialogResult> callback) {
        if (!isFinishing() && callback != null) {

            showTwoChoiceDialog(getString(R.string.str_rate_us), getString(R.string.str_rate_us_if_vvv),
                    getString(R.string.str_no), getString(R.string.str_yes), callback);
        }
    }

    /**
     * Only the three buttons answer. Closing the dialog with back or an outside touch leaves
     * screenCallback unanswered.
     */
    public void showWallpaperScreenDialog(ResultCallback<WallpaperScreen> callback) {
        if (isFinishing() || callback == null) {

            return;
        }
        screenCallback = callback;

        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setTitle(getString(R.string.str_set_wallpaper_for));

        builder.setPositiveButton(getString(R.string.str_home_screen), MainActivity.this::onWallpaperHomeSelected);
        builder.setNegativeButton(getString(R.string.str_lock_screen), MainActivity.this::onWallpaperLockSelected);
        builder.setNeutralButton(getString(R.string.str_home_and_lock_screen), MainActivity.this::onWallpaperBothSelected);
        builder.show();
    }

    /**
     * The ViewModelProvider is scoped to this activity, so fetchDetail and addItem reach the same
     * WallpaperViewModel instance.
     */
    public void fetchDetail(String id) {
        ViewModelProvider provider = new ViewModelProvider(MainActivity.this);
        provider.get(WallpaperViewModel.class).fetch(id);
    }

    /**
     * Called from onDestroy before super. unregisterReceiver throws when the receiver was never
     * registered, for example when initialize returned early because binding was null, and that
     * exception is swallowed. The two singletons are reset here so their state does not outlive
     * this activity.
     */
    protected void releaseResources() {

        if (bannerAd != null) {

            bannerAd.destroy();
        }

        if (downloadReceiver != null) {

            try {
                unregisterReceiver(downloadReceiver);
            } catch (Exception exception) {
            }
        }
        SessionManager.getInstance().release();
        ConfigManager.getInstance().clear();
        interstitialAd = null;
    }

    public ScreenSize getScreenSize() {

        return screenSize;
    }

    /**
     * Ignores empty text and finishing activities. Otherwise it queues the toast on the executor's
     * main thread, so callers do not show it directly.
     */
    public void showMessage(final String message) {
        if (!isFinishing() && TextUtils.getInstance().isValid(message)) {

            executors.mainThread().execute(() -> showToast(message));
        }
    }

    /**
     * Logs only a throwable with a non-empty message, and nothing once the activity is finishing.
     */
    public void logThrowable(final Throwable throwable) {

        if (isFinishing()) {

            return;
        }

        if (throwable != null && TextUtils.getInstance().isValid(throwable.getMessage())) {

            AppLogger.getInstance().logError(throwable.getMessage());
        }
    }

    /**
     * A failed task without an exception is dropped silently.
     */
    public void handleFetchError(Task<Boolean> task) {

        if (isFinishing()) {

            return;
        }

        if (task != null && task.getException() != null) {

            onFetchException(task.getException());
        }
    }

    /**
     * The reopen-app message and the error log appear only when the exception has a non-empty
     * message.
     */
    public void onFetchException(final Exception exception) {

        if (isFinishing()) {

            return;
        }

        if (exception != null && TextUtils.getInstance().isValid(exception.getMessage())) {

            showMessage(getString(R.string.str_please_open_app_again));
            AppLogger.getInstance().logError("Fetch failed:" + exception.getMessage());
        }
    }

    /**
     * Called from onCreate after the binding is inflated. Consent and remote config defaults start
     * even without a binding, but the banner, the interstitial and the receiver need it. The
     * receiver is not exported, so other apps' broadcasts cannot reach it.
     */
    void initialize() {
        requestConsentInfo();
        setupRemoteConfig();

        if (binding == null) {

            return;
        }
        binding.adContainer.post(MainActivity.this::loadBanner);
        loadInterstitial();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.az.wallpaperocl2");
        filter.addAction("com.az.wallpaperocl1");
        filter.addAction("com.az.wallpaperoImage_DM_FileDir_Utils");
        filter.addAction("com.az.wallpaperoImage_DM_PublicDir_Utils");
        ContextCompat.registerReceiver(MainActivity.this, downloadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        // The loading overlay starts hidden until a request shows it.
        setProgressVisible(false);
    }

    public void addItem(ImageItem item) {
        if (item == null) {

            return;
        }
        ViewModelProvider provider = new ViewModelProvider(MainActivity.this);
        provider.get(WallpaperViewModel.class).addItem(item);
    }

    /**
     * Favorites go through the activity-scoped FavoriteViewModel. removeFavorite passes the id on
     * without a null check.
     */
    public void addItemToFavorites(ImageItem item) {
        if (item == null) {

            return;
        }
        ViewModelProvider provider = new ViewModelProvider(MainActivity.this);
        provider.get(FavoriteViewModel.class).addItem(item);
    }

    public void removeFavorite(String id) {
        ViewModelProvider provider = new ViewModelProvider(MainActivity.this);
        provider.get(FavoriteViewModel.class).removeItem(id);
    }

    /**
     * Runs after initialize, so setupRemoteConfig's defaults are already requested when this fetch
     * starts.
     */
    protected void initRemoteConfig() {
        fetchRemoteConfig();
    }

    /**
     * Public entry to the form step, and also re-entered from onConsentFormDismissed after each
     * dismissal.
     */
    public void loadConsentForm() {

        UserMessagingPlatform.loadConsentForm(MainActivity.this, MainActivity.this::onConsentFormLoaded,
                MainActivity::logConsentFormError);
    }

    /**
     * Window flags come first. FLAG_SECURE blocks screenshots and screen recording of this window,
     * and the layout flags let content lay out behind the system bars. screenSize is measured
     * before setTheme and super.onCreate, so everything initialized after that can read it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        screenSize = new ScreenSize();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenSize.density = metrics.density;
        final int actualHeight;

        // On Android 11 and later, the current window bounds give the width and height directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect currentBounds = getWindowManager().getCurrentWindowMetrics().getBounds();
            screenSize.width = currentBounds.width();
            screenSize.height = currentBounds.height();
        } else {
            // Add the navigation bar height to the usable display height
            actualHeight = metrics.heightPixels;
            // getRealMetrics overwrites metrics, so the width below is the full display width. The
            // density was read before this call.
            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            int navigationBarHeight = 0;

            // For example, a usable height of 2200 and a real height of 2400 give 200, so the
            // stored height is 2400.
            if (realHeight > actualHeight) {
                navigationBarHeight = realHeight - actualHeight;
            }
            screenSize.height = actualHeight + navigationBarHeight;
            screenSize.width = metrics.widthPixels;
        }
        AppLogger.getInstance().log("size:" + screenSize.width + "_" + screenSize.height);
        // The theme must be set before super.onCreate for it to apply to this activity's views.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initialize();
        initRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        AppLogger.getInstance().log("Destroy Activity: " + getClass().getSimpleName());
        releaseResources();
        super.onDestroy();
    }

    /**
     * Banner pause and resume follow the activity, and both are skipped when no banner was
     * created.
     */
    @Override
    public void onPause() {
        if (bannerAd != null) {

            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (bannerAd != null) {

            bannerAd.resume();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes to the nav controller hosted in nav_main_fragment.
        return Navigation.findNavController(MainActivity.this, R.id.nav_main_fragment).navigateUp();
    }

    /**
     * pendingUrl is set before checkStoragePermission because the permission callback reads it,
     * not url. The overlay is shown before any check, and downloadImage returns on invalid text
     * without hiding it.
     */
    public void onDownloadRequested(final String url) {
        setProgressVisible(true);
        pendingUrl = url;
        checkStoragePermission(url);
    }

    /**
     * Downloads through FileDownloader tagged KEY_SET_WALLPAPER_CLICKED, the action that makes the
     * FileDir case launch the crop. wallpaperScreen is stored now because applyWallpaper runs only
     * after the download, the crop and onCropResult.
     */
    public void requestSetWallpaper(final String url, WallpaperScreen screen) {
        if (!TextUtils.getInstance().isValid(url)) {

            return;
        }
        setProgressVisible(true);
        pendingUrl = url;
        wallpaperScreen = screen;
        Context context = getApplicationContext();
        FileDownloader.getInstance().download(context, url, PendingAction.KEY_SET_WALLPAPER_CLICKED);
    }

    /**
     * The overlay is shown before the URL check. With an invalid URL no download starts, and
     * nothing here hides the overlay.
     */
    public void requestShare(final String url) {
        setProgressVisible(true);

        if (TextUtils.getInstance().isValid(url)) {
            pendingUrl = url;
            FileDownloader.getInstance().download(getApplicationContext(), url, PendingAction.KEY_SHARE_CLICKED);
        }
    }

    /**
     * The same title fills five parameters and is logged under three standard events. A null or
     * empty title is passed through unchanged.
     */
    void logItemEvents(String title) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(MainActivity.this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, title);
        params.putString(FirebaseAnalytics.Param.CONTENT, title);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, title);
        params.putString(FirebaseAnalytics.Param.VIRTUAL_CURRENCY_NAME, title);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, title);

        analytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, params);
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    public void trackItem(final String title) {

        if (isFinishing()) {

            return;
        }
        logItemEvents(title);
    }

    /**
     * Clears the field before calling, so each request is answered at most once, and a callback
     * that starts a new request keeps its new holder. notifyInterstitialDismissed works the same
     * way.
     */
    void notifyInterstitialError(final String errorMessage) {
        ResultCallback<Boolean> callback = interstitialCallback;
        interstitialCallback = null;

        if (callback != null) {

            callback.onError(errorMessage);
        }
    }

    void notifyInterstitialDismissed() {
        ResultCallback<Boolean> callback = interstitialCallback;
        interstitialCallback = null;

        if (callback != null) {

            callback.onResult(true);
        }
    }

    /**
     * Formatting with %s turns a null text into "null" rather than failing. The call does nothing
     * before inflation or after destruction.
     */
    public void setStatusText(String text) {

        if (binding == null || isDestroyed()) {

            return;
        }
        binding.layoutLoading.statusText.setText(String.format("%s", text));
    }

    public void setProgressVisible(boolean visible) {

        if (binding == null || isDestroyed()) {

            return;
        }
        // INVISIBLE keeps the overlay's layout space while it is hidden.
        binding.layoutLoading.root.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
