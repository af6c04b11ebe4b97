package com.az.wallpapero.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.az.wallpapero.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.adapter.AsyncDiffAdapter;
import app.adapter.StoreAdapter;
import model.FeedItem;

/** Error paths and list updates that the jobs rest on. */
public class ErrorPathsTest extends AppTestBase {

    @Test
    public void aFileTheServerLacksShowsItsNameAndAFailedConfigFetchAsksToReopen() {
        server.override("all_sptag", "missing_tags");
        startApp();
        click(home().binding.parentTagsButton);
        screen(ParentTagSpecialFragment.class);
        waitFor(() -> "missing_tags.json".equals(ShadowToast.getTextOfLatestToast()));

        controller.pause().stop().destroy();
        System.setProperty("wallpapero.config.url", server.baseUrl() + "/no_config.json");
        controller = org.robolectric.Robolectric.buildActivity(com.az.wallpapero.activities.MainActivity.class).setup();
        activity = controller.get();
        String reopen = activity.getString(R.string.str_please_open_app_again);
        waitFor(() -> reopen.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFailedDownloadShowsTheFailureOnTheOverlay() {
        startApp();
        activity.requestShare(server.baseUrl() + "/img/none.png");
        TextView status = activity.findViewById(R.id.tvStatusDownload);
        String failed = activity.getString(R.string.str_download_failed);
        waitFor(() -> failed.equals(status.getText().toString()));
    }

    @Test
    public void listsShowTheLastOfQuicklySubmittedLists() {
        AsyncDiffAdapter<FeedItem, ?> adapter = new StoreAdapter();
        List<List<FeedItem>> lists = new ArrayList<>();
        for (int size = 1; size <= 3; size++) {
            List<FeedItem> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(new FeedItem());
            }
            lists.add(list);
            adapter.submitList(list);
        }
        waitFor(() -> adapter.getItemCount() == 3);
        assertTrue(adapter.getCurrentList() == lists.get(2));
        assertEquals(lists.get(2).get(0), adapter.getCurrentList().get(0));
    }
}
