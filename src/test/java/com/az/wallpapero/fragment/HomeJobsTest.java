/*
 * Checks launch and the home screen on Robolectric. Each test calls startApp from the shared base,
 * acts through click and pressBack, then reads the outcome from destination, the latest dialog or
 * the next activity recorded by the activity's shadow. Remote values are set with server.override
 * before startApp, so the checks made at launch already see them. getNextStartedActivity hands
 * back each started intent once, oldest first, so every click that starts an activity is followed
 * by its own read.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.az.wallpapero.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.adapter.HomePageAdapter;
import feed.FeedEntry;

/** Open the app, update and closed checks, home feed, home buttons, rate and feedback, exit. */
public class HomeJobsTest extends AppTestBase {

    private AlertDialog shownAlert() {
        // Waits for both the type and isShowing, so a dialog that is built but not yet shown, or a
        // dialog of another kind, is never returned; the cast below relies on this check.
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        return (AlertDialog) latestDialog();
    }

    private static String message(AlertDialog dialog) {
        // Reads the standard message TextView, so the text compared is what the dialog's message
        // was set to.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void openingShowsHomeWithBannerAndHidesLoadingOnceDataIsIn() {
        startApp();
        assertEquals(R.id.homeFragment, destination());
        View overlay = activity.findViewById(R.id.layoutLoading);
        // The overlay hides only once the feed data has arrived, which happens asynchronously, so
        // it is polled rather than checked at once.
        waitFor(() -> overlay.getVisibility() != View.VISIBLE);
        // Only the container's first child is checked for being an AdView; the banner holds no ad
        // content.
        assertTrue(((FrameLayout) activity.findViewById(R.id.adContainer)).getChildAt(0) instanceof AdView);
        // With the server's default values, neither the update dialog nor the closed dialog may
        // appear.
        assertNull(latestDialog());
    }

    @Test
    public void higherRemoteVersionShowsUpdateDialogThatOpensStoreAndCloses() {
        // Set before startApp so the version check made at launch already reads the overridden
        // value.
        server.override("version_server_com_az_wallpapero", 4);
        startApp();
        AlertDialog dialog = shownAlert();
        assertEquals(activity.getString(R.string.str_this_app_new_version_vv), message(dialog));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.az.wallpapero", shadowOf(activity).getNextStartedActivity().getDataString());
        // The same click both starts the store intent and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherRemotePackageShowsClosedDialogThatOpensThatPackage() {
        // With the package value pointing elsewhere, the store link below targets that package
        // instead of com.az.wallpapero.
        server.override("package_com_az_wallpapero", "com.example.newwalls");
        startApp();
        AlertDialog dialog = shownAlert();
        assertEquals(activity.getString(R.string.str_this_app_is_closed), message(dialog));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("market://details?id=com.example.newwalls", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeFeedShowsServedCardsAndLoadsTheirImagesFromTheServer() {
        startApp();
        List<String> ids = new ArrayList<>();
        // Ids are collected in the order the adapter holds them, so the assertion also checks the
        // order, w1 first through w4.
        for (FeedEntry entry : shown((HomePageAdapter) home().binding.viewPager.getAdapter(), 4)) {
            ids.add(entry.id_img);
        }
        assertEquals(List.of("w1", "w2", "w3", "w4"), ids);
        // Card images load in the background, so the request log is polled until w1's 600 image
        // path shows up.
        waitFor(() -> server.requests().contains("/img/w1_600.png"));
    }

    @Test
    public void homeButtonsOpenTheirScreensAndDialogs() {
        startApp();
        // Each pair is an index into the buttons array below plus the destination that button must
        // reach; for example, index 2 is searchButton leading to searchFragment.
        int[][] routes = {{0, R.id.menuFragment}, {1, R.id.parentTagSpecialFragment}, {2, R.id.searchFragment},
                {3, R.id.albumFragment}, {4, R.id.imgTopRandomFragment}};
        for (int[] route : routes) {
            // The fragment and its button views are fetched again on every pass, because after
            // pressBack the home screen's views are recreated.
            HomeV2Fragment home = screen(HomeV2Fragment.class);
            View[] buttons = {home.binding.menuButton, home.binding.parentTagsButton, home.binding.searchButton,
                    home.binding.albumButton, home.binding.randomTopButton};
            click(buttons[route[0]]);
            assertEquals(route[1], destination());
            pressBack();
        }
        click(screen(HomeV2Fragment.class).binding.rateButton);
        AlertDialog rate = shownAlert();
        assertEquals(activity.getString(R.string.str_rate_us_if_vvv), message(rate));
        // Dismissed so that the following shownAlert cannot be satisfied by the rate dialog that
        // is still showing.
        rate.dismiss();
        click(home().binding.feedbackButton);
        assertEquals(activity.getString(R.string.str_we_love_vvv), message(shownAlert()));
    }

    @Test
    public void rateOpensStorePageAndFeedbackMailsTheConfiguredAddress() {
        startApp();
        click(home().binding.rateButton);
        // In this dialog it is the negative button that leads to the store page.
        click(shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals("market://details?id=com.az.wallpapero", shadowOf(activity).getNextStartedActivity().getDataString());

        click(home().binding.feedbackButton);
        click(shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE));
        // The started activity carries the mail intent in EXTRA_INTENT, as a chooser does, so the
        // SENDTO intent is unpacked before its extras are checked.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("feedback@wallpapero.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The expected subject is built here the same way, from the format string filled with the
        // app_mapp and str_feedback strings.
        assertEquals(activity.getString(R.string.str_email_subject_format, activity.getString(R.string.app_mapp),
                activity.getString(R.string.str_feedback)), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the API 35 text is checked in the body, not the whole body.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("API 35"));
    }

    private DialogExitFragment exitDialog() {
        // Pressing back on home shows the exit dialog as a child fragment of home, tagged
        // DialogExitFragment.
        pressBack();
        waitFor(() -> home().getChildFragmentManager().findFragmentByTag("DialogExitFragment") != null);
        DialogExitFragment dialog = (DialogExitFragment) home().getChildFragmentManager().findFragmentByTag("DialogExitFragment");
        // The fragment can be found before its view exists, so waiting for binding keeps callers
        // from clicking through a null binding.
        waitFor(() -> dialog.binding != null);
        return dialog;
    }

    @Test
    public void exitDialogNoKeepsTheAppAndYesFinishesIt() {
        startApp();
        click(exitDialog().binding.noButton);
        assertFalse(activity.isFinishing());
        // Waits until No has removed the dialog; otherwise the next exitDialog would find this old
        // instance by its tag.
        waitFor(() -> home().getChildFragmentManager().findFragmentByTag("DialogExitFragment") == null);
        click(exitDialog().binding.yesButton);
        assertTrue(activity.isFinishing());
    }
}
