/*
 * Covers failures and list edge cases. These are files missing on the server, a failed config
 * fetch, a failed download, lists submitted in quick succession, loaders reporting errors exactly
 * once, and an empty answer that arrives after its screen closed. server.override points a data
 * key at a file name the server lacks, and the app is expected to toast that name and leave the
 * loading overlay hidden.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.az.wallpapero.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.adapter.AsyncDiffAdapter;
import app.adapter.StoreAdapter;
import app.content.AllNortagFeedLoader;
import app.content.NewestNortagFeedLoader;
import app.content.RandomImageLoader;
import app.content.SearchFeedLoader;
import app.content.ShuffledFeedLoader;
import app.content.ShuffledSectionLoader;
import app.content.SmileImageLoader;
import app.content.SpTagFeedLoader;
import app.content.TopNortagFeedLoader;
import callback.Callback;
import feed.FeedEntry;
import model.FeedItem;

/** Error paths and list updates that the screens rest on. */
public class ErrorPathsTest extends AppTestBase {

    @Test
    public void aFileTheServerLacksShowsItsNameAndAFailedConfigFetchAsksToReopen() {
        // The hashtag file is redirected before the app starts, and its missing name must be
        // toasted exactly once.
        server.override("all_sptag", "missing_tags");
        startApp();
        click(home().binding.parentTagsButton);
        screen(ParentTagSpecialFragment.class);
        waitFor(() -> "missing_tags.json".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ShadowToast.shownToastCount());
        pressBack();
        View overlay = activity.findViewById(R.id.layoutLoading);
        server.override("all_nortag", "missing_albums");
        tapHomeCard(2, R.id.shaIvThumbAdapterItem);
        // The album chip is row 0 and the hashtag chip row 1. Each failure must toast the missing
        // file's name and end with the overlay hidden.
        for (String missing : new String[] {"missing_albums.json", "missing_tags.json"}) {
            ChildImgForPagerFragment page = currentPage(screen(ListImageFragment.class));
            waitFor(() -> page.binding.childRecyclerView.getAdapter().getItemCount() == 2);
            click(row(page.binding.childRecyclerView, missing.contains("albums") ? 0 : 1).findViewById(R.id.tvTitleAdapterItem));
            waitFor(() -> missing.equals(ShadowToast.getTextOfLatestToast()) && overlay.getVisibility() == View.INVISIBLE);
            pressBack();
        }
        pressBack();
        server.override("all_search", "missing_search");
        click(screen(HomeV2Fragment.class).binding.searchButton);
        screen(SearchFragment.class);
        waitFor(() -> "missing_search.json".equals(ShadowToast.getTextOfLatestToast()) && overlay.getVisibility() == View.INVISIBLE);

        // The first activity is destroyed before a second one is built with a config URL the
        // server lacks, so the config fetch fails and the app asks to be reopened.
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
        // No file exists at this URL, so the download fails and the overlay status shows the
        // failure text.
        activity.requestShare(server.baseUrl() + "/img/none.png");
        TextView status = activity.findViewById(R.id.tvStatusDownload);
        String failed = activity.getString(R.string.str_download_failed);
        waitFor(() -> failed.equals(status.getText().toString()));
    }

    @Test
    public void listsShowTheLastOfQuicklySubmittedLists() {
        AsyncDiffAdapter<FeedItem, ?> adapter = new StoreAdapter();
        List<List<FeedItem>> lists = new ArrayList<>();
        // Lists of sizes 1, 2 and 3 are submitted back to back, and only the last may end up
        // shown, even if an earlier diff finishes late.
        for (int size = 1; size <= 3; size++) {
            List<FeedItem> list = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                list.add(new FeedItem());
            }
            lists.add(list);
            adapter.submitList(list);
        }
        waitFor(() -> adapter.getItemCount() == 3);
        assertEquals(lists.get(2), adapter.getCurrentList());

        int[] inserted = {0};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        // The shown list object itself gains a row and is resubmitted; the adapter must still
        // report exactly one insertion and a count of 4.
        lists.get(2).add(new FeedItem());
        adapter.submitList(lists.get(2));
        waitFor(() -> inserted[0] == 1 && adapter.getItemCount() == 4);
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void eachLoaderAnswersItsOwnCallerOnce() {
        List<Object> errors = new ArrayList<>();
        Callback failures = new Callback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onError(Object error) {
                errors.add(error);
            }
        };
        // All nine loaders are pointed at a base path with no files, so each must reach onError.
        String gone = server.baseUrl() + "/gone/";
        AllNortagFeedLoader.getInstance().load(context(), gone, failures);
        NewestNortagFeedLoader.getInstance().load(context(), gone, failures);
        TopNortagFeedLoader.getInstance().load(context(), gone, failures);
        SpTagFeedLoader.getInstance().load(context(), gone, failures);
        SearchFeedLoader.getInstance().load(context(), gone, failures);
        RandomImageLoader.getInstance().load(context(), gone, failures);
        SmileImageLoader.getInstance().load(context(), gone, failures);
        ShuffledFeedLoader.getInstance().load(context(), gone, "pages/n1_1.json", failures);
        ShuffledSectionLoader.getInstance().load(context(), gone, "pages/s1_1.json", failures);
        // Waiting for at least 9 and then requiring exactly 9 catches a loader that answers twice.
        waitFor(() -> errors.size() >= 9);
        assertEquals(9, errors.size());

        Map<String, List<FeedEntry>> pages = new HashMap<>();
        for (String page : new String[] {"pages/n1_1.json", "pages/n2_1.json", "pages/s1_1.json", "pages/s2_1.json"}) {
            Callback<Object, Exception> keep = new Callback<Object, Exception>() {
                @Override
                public void onSuccess(Object data) {
                    pages.put(page, data instanceof model.FeedResponse ? ((model.FeedResponse) data).lt_data_img
                            : ((model.SectionResponse) data).lt_data_img);
                }

                @Override
                public void onError(Exception error) {
                }
            };
            // n pages go to ShuffledFeedLoader and s pages to ShuffledSectionLoader. Their
            // responses differ in type, hence the instanceof in onSuccess.
            if (page.startsWith("pages/n")) {
                ShuffledFeedLoader.getInstance().load(context(), server.baseUrl(), page, (Callback) keep);
            } else {
                ShuffledSectionLoader.getInstance().load(context(), server.baseUrl(), page, (Callback) keep);
            }
        }
        waitFor(() -> pages.size() == 4);
        // Ids are compared as sets, leaving page order unchecked.
        assertEquals(Set.of("w1", "w2"), new HashSet<>(ids(pages.get("pages/n1_1.json"), e -> e.id_img)));
        assertEquals(Set.of("w3", "w5"), new HashSet<>(ids(pages.get("pages/n2_1.json"), e -> e.id_img)));
        assertEquals(Set.of("w1", "w4"), new HashSet<>(ids(pages.get("pages/s1_1.json"), e -> e.id_img)));
        assertEquals(Set.of("w2", "w3"), new HashSet<>(ids(pages.get("pages/s2_1.json"), e -> e.id_img)));
    }

    @Test
    public void anEmptyListThatArrivesAfterTheHashtagsScreenClosedIsDropped() throws Exception {
        // all_sptag points at a file named empty, which the server serves, as the loop below waits
        // for its request.
        server.override("all_sptag", "empty");
        startApp();
        click(home().binding.parentTagsButton);
        screen(ParentTagSpecialFragment.class);
        // The main looper is not run between the request reaching the server and the screen closing.
        long end = System.currentTimeMillis() + 10000;
        while (!server.requests().contains("/api/v2/data/empty.json")) {
            assertTrue(System.currentTimeMillis() < end);
            idle();
            Thread.sleep(5);
        }
        // The back press and its transaction run at once, so the hashtag screen closes before its
        // load's answer is handled.
        activity.getOnBackPressedDispatcher().onBackPressed();
        navHost().getChildFragmentManager().executePendingTransactions();
        waitFor(() -> home() != null && home().getView() != null);
        // The sleep lets the empty answer arrive from the network side; idle then delivers it
        // after its screen closed, and the app must stay on home.
        Thread.sleep(200);
        idle();
        assertEquals(R.id.homeFragment, destination());
    }
}
