/*
 * Drives the running app through its image actions. These are saving a served image into public
 * Pictures, the denied-permission route to app settings, cropping and setting a lock screen
 * wallpaper, sharing through a content URI, the progress overlay fed by broadcasts, and the
 * callback behind showInterstitial. Each test starts the app against the local content server from
 * AppTestBase. Saved and shared files are compared byte for byte with the files that server reads
 * from stubs/server/content/img.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.az.wallpapero.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import callbacks.ResultCallback;

/** Download, set wallpaper, share, download progress, ads before actions. */
public class ActionJobsTest extends AppTestBase {

    /**
     * Reads the same file the server hands out, so the comparison proves the app saved or shared
     * it unchanged.
     */
    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(Paths.get("stubs/server/content/img", name));
    }

    private AlertDialog shownAlert() {
        // The latest dialog can exist before it is shown, so both its type and isShowing are
        // polled.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        return (AlertDialog) latestDialog();
    }

    @Test
    public void downloadSavesTheServedImageToPublicPicturesOrAsksForSettingsWhenDenied() throws Exception {
        startApp();
        // Granting media read permissions first lets the download run without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tapHomeCard(0, R.id.mtBtnDownloadAdapterItem);
        // The expected path is a folder of the app's in public Pictures, holding the 1080 variant
        // under its served name.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpapero/w1_1080.png");
        String success = activity.getString(R.string.str_download_successful);
        // The success toast marks the end of the background download, so the file is read only
        // after it appears.
        waitFor(() -> success.equals(ShadowToast.getTextOfLatestToast()));
        assertArrayEquals(served("w1_1080.png"), Files.readAllBytes(saved.toPath()));

        // With the permissions denied, the second download must ask for them again; the test then
        // answers and follows the app's explanation dialog.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        tapHomeCard(1, R.id.mtBtnDownloadAdapterItem);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        // Robolectric records the request but does not answer it, so the result is delivered by
        // hand, with one denial for each requested permission.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The positive button must open this app's details page in system settings, which the next
        // assertions check by action and package URI.
        click(shownAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.az.wallpapero", settings.getDataString());
    }

    /**
     * Native graphics mode gives bitmaps real pixels, so the crop activity can decode and write an
     * actual image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setWallpaperCropsTheImageAndSetsItOnTheChosenScreen() {
        startApp();
        tapHomeCard(0, R.id.mtBtnSetWallpaperAdapterItem);
        // The negative button's choice is the one whose lock screen bitmap is checked below.
        click(shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent cropRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The crop request runs in a real UCropActivity, and its result intent is fed back to the
        // app as if the crop screen had returned.
        Activity crop = Robolectric.buildActivity(UCropActivity.class, cropRequest).setup().get();
        // The message prints the crop result's extras, so a failed crop shows its error.
        assertEquals(String.valueOf(shadowOf(crop).getResultIntent().getExtras()), Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(activity).receiveResult(cropRequest, Activity.RESULT_OK, shadowOf(crop).getResultIntent());
        idle();

        assertEquals(activity.getString(R.string.str_wallpaper_updated), ShadowToast.getTextOfLatestToast());
        WallpaperManager manager = WallpaperManager.getInstance(activity);
        Bitmap lock = shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        int width = activity.getScreenSize().width;
        int height = activity.getScreenSize().height;
        // The set bitmap must match the screen's aspect ratio within 0.01, which shows the crop
        // used the screen size.
        assertEquals((float) width / height, (float) lock.getWidth() / lock.getHeight(), 0.01f);
    }

    /**
     * Checks one share: a chooser with the share title wraps an ACTION_SEND whose stream is a
     * content URI of the app's file provider, and reading that URI yields the served bytes.
     */
    private void assertSharedImage(String name) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.str_share_image), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://com.az.wallpapero.provider", file.getScheme() + "://" + file.getAuthority());
        try (InputStream in = activity.getContentResolver().openInputStream(file)) {
            assertArrayEquals(served(name), in.readAllBytes());
        }
    }

    @Test
    public void shareSendsTheDownloadedFileWithTheShareTitleFromAHomeCardAndThePager() throws Exception {
        startApp();
        // Card 2 shares straight from the home list, and card 1 opens the pager, whose own share
        // button is checked next.
        tapHomeCard(2, R.id.mtBtnShareAdapterItem);
        assertSharedImage("w3_1080.png");
        tapHomeCard(1, R.id.shaIvThumbAdapterItem);
        ListImageFragment pager = screen(ListImageFragment.class);
        click(currentPage(pager).binding.shareButton);
        assertSharedImage("w2_1080.png");
    }

    @Test
    public void progressBroadcastsShowTheOverlayTextAndCompletionHidesIt() {
        startApp();
        View overlay = activity.findViewById(R.id.layoutLoading);
        TextView status = activity.findViewById(R.id.tvStatusDownload);
        // Each broadcast is limited to this package. The first action shows the overlay with the
        // downloading text, the second carries progress text in dm_2, and the third hides the
        // overlay.
        activity.sendBroadcast(new Intent("com.az.wallpaperocl1").setPackage(activity.getPackageName()));
        idle();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(activity.getString(R.string.str_downloading), status.getText().toString());
        activity.sendBroadcast(new Intent("com.az.wallpaperocl2").putExtra("dm_2", "42%").setPackage(activity.getPackageName()));
        idle();
        assertEquals("42%", status.getText().toString());
        activity.sendBroadcast(new Intent("com.az.wallpaperoImage_DM_PublicDir_Utils").setPackage(activity.getPackageName()));
        idle();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void actionBehindTheAdStandInRunsOncePerRequest() {
        startApp();
        // The one-element array lets the anonymous callback count answers, and a result and an
        // error each count as one.
        int[] answers = new int[1];
        activity.showInterstitial(new ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                answers[0]++;
            }

            @Override
            public void onError(String errorKey) {
                answers[0]++;
            }
        });
        waitFor(() -> answers[0] > 0);
        // After the first answer, another second of main looper time runs, so a late second answer
        // would be counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, answers[0]);
    }
}
