/*
 * Walks the browsing screens of the running app against the content server. It covers the album
 * list and its sort buttons, the hashtag list, album and hashtag pages with page switching, the
 * top and random lists, and search. Each test navigates by tapping real views, then polls adapters
 * until the shown items match the expected ids, because data arrives from background loads. One
 * test stops the server to show that an album page comes back from the database. Another overrides
 * server files so that tags lose their pages.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.az.wallpapero.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Function;

import app.adapter.AsyncDiffAdapter;
import app.adapter.ShownItems;
import app.wallpaper.ConfigManager;
import contentserver.ContentServer;
import feed.FeedEntry;
import model.FeedItem;
import model.ImageItem;
import model.NormalTag;
import model.SpTagItem;
import model.SpecialTag;

/** Albums, hashtags, album and hashtag pages, top and random images, search. */
public class BrowseJobsTest extends AppTestBase {

    /**
     * Order matters: the shown ids must equal the expected ids in sequence.
     */
    private static <T> void waitForList(AsyncDiffAdapter<T, ?> adapter, Function<T, String> id, String... expected) {
        waitFor(() -> ids(ShownItems.of(adapter), id).equals(List.of(expected)));
    }

    /**
     * Image grids are compared as sets of id_img with a matching count, so their order is not
     * checked.
     */
    private static void waitForImages(RecyclerView grid, String... expected) {
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<FeedEntry, ?> adapter = (AsyncDiffAdapter<FeedEntry, ?>) grid.getAdapter();
        waitFor(() -> adapter.getItemCount() == expected.length
                && new TreeSet<>(ids(ShownItems.of(adapter), e -> e.id_img)).equals(new TreeSet<>(Set.of(expected))));
    }

    private ParentStoreFragment openAlbums() {
        startApp();
        click(home().binding.albumButton);
        return screen(ParentStoreFragment.class);
    }

    @Test
    public void albumsShowEveryOrderAndOpenTheTappedAlbum() {
        ParentStoreFragment store = openAlbums();
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<FeedItem, ?> adapter = (AsyncDiffAdapter<FeedItem, ?>) store.binding.recyclerView.getAdapter();
        Function<FeedItem, String> id = item -> item.id;
        // The default order is n2, n1, n3, and each tap on the alphabet button reverses the
        // previous alphabet order.
        waitForList(adapter, id, "n2", "n1", "n3");
        click(store.binding.sortAlphabetButton);
        waitForList(adapter, id, "n3", "n2", "n1");
        click(store.binding.sortAlphabetButton);
        waitForList(adapter, id, "n1", "n2", "n3");
        // The transform button toggles between increasing and decreasing totals, and the back
        // button's text names the active order.
        click(store.binding.transformButton);
        waitForList(adapter, id, "n2", "n3", "n1");
        assertEquals(activity.getString(R.string.str_total_increase), store.binding.backButton.getText().toString());
        click(store.binding.transformButton);
        waitForList(adapter, id, "n1", "n3", "n2");
        assertEquals(activity.getString(R.string.str_total_decrease), store.binding.backButton.getText().toString());
        // Trending gives n3, n1, n2 and labels the back button with the top-store text.
        click(store.binding.trendingButton);
        waitForList(adapter, id, "n3", "n1", "n2");
        assertEquals(activity.getString(R.string.str_top_store), store.binding.backButton.getText().toString());
        click(row(store.binding.recyclerView, 0));
        assertEquals(R.id.detailTagNormalFragment, destination());
    }

    @Test
    public void hashtagsShowTheServedTagsAndOpenTheTappedOne() {
        startApp();
        click(home().binding.parentTagsButton);
        ParentTagSpecialFragment tags = screen(ParentTagSpecialFragment.class);
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<SpTagItem, ?> adapter = (AsyncDiffAdapter<SpTagItem, ?>) tags.binding.recyclerView.getAdapter();
        waitForList(adapter, item -> item.id, "s1", "s2");
        click(row(tags.binding.recyclerView, 1));
        assertEquals(R.id.detail_TagSpecialFragment, destination());
    }

    @Test
    public void albumPageShowsItsImagesSwitchesPagesAndComesBackFromTheDatabase() throws Exception {
        ParentStoreFragment store = openAlbums();
        // All three albums must show first, so row 1 is n1 in the default order, whose first page
        // holds w1 and w2.
        waitFor(() -> store.binding.recyclerView.getAdapter().getItemCount() == 3);
        click(row(store.binding.recyclerView, 1));
        Detail_TagNormalFragment detail = screen(Detail_TagNormalFragment.class);
        waitForImages(detail.binding.imageRecycler, "w1", "w2");
        // moreButton reveals tagRecycler, and the title in its row 1 switches the grid to another
        // page, here w6 and w4.
        click(detail.binding.moreButton);
        click(row(detail.binding.tagRecycler, 1).findViewById(R.id.mtBtnTitleAdapterItem));
        waitForImages(detail.binding.imageRecycler, "w6", "w4");
        tapImage(detail.binding.imageRecycler, 0);
        assertEquals(R.id.detailListImageFragment, destination());

        // Two back presses return to the album list. With the server stopped, reopening n1 must
        // still show w1 and w2, which only the database can supply.
        pressBack();
        pressBack();
        server.stop();
        ParentStoreFragment offline = screen(ParentStoreFragment.class);
        click(row(offline.binding.recyclerView, 1));
        waitForImages(screen(Detail_TagNormalFragment.class).binding.imageRecycler, "w1", "w2");
        // A new server is started so tearDown has one to stop.
        server = ContentServer.start(Paths.get("stubs/server/content"));
    }

    @Test
    public void hashtagPageShowsItsImagesAndSwitchesPages() {
        startApp();
        click(home().binding.parentTagsButton);
        ParentTagSpecialFragment tags = screen(ParentTagSpecialFragment.class);
        click(row(tags.binding.recyclerView, 0));
        Detail_TagSpecialFragment detail = screen(Detail_TagSpecialFragment.class);
        // Hashtag row 0 shows w4 and w1, and the page picked from tagRecycler shows only w6.
        waitForImages(detail.binding.imageRecycler, "w4", "w1");
        click(detail.binding.moreButton);
        click(row(detail.binding.tagRecycler, 1).findViewById(R.id.mtBtnTitleAdapterItem));
        waitForImages(detail.binding.imageRecycler, "w6");
        tapImage(detail.binding.imageRecycler, 0);
        assertEquals(R.id.detailListImageFragment, destination());
    }

    /**
     * Resets the toast record after the match, so the next wait cannot succeed on this same toast.
     */
    private void waitForEmptyNotice() {
        String empty = activity.getString(R.string.str_data_empty);
        waitFor(() -> empty.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    private void openChip(int position) {
        ChildImgForPagerFragment page = currentPage(screen(ListImageFragment.class));
        // Row 0 of the image's chip list leads to an album screen and row 1 to a hashtag screen,
        // as the screens waited for below show.
        waitFor(() -> page.binding.childRecyclerView.getAdapter().getItemCount() == 2);
        click(row(page.binding.childRecyclerView, position).findViewById(R.id.tvTitleAdapterItem));
    }

    @Test
    public void tagScreensFollowTagsThatLoseTheirPagesOnTheServer() {
        startApp();
        // Card 2's image appears in one album, with w5, and in one hashtag, with w2, before any
        // override.
        tapHomeCard(2, R.id.shaIvThumbAdapterItem);
        openChip(0);
        waitForImages(screen(Detail_TagNormalFrom_Click_ImageFragment.class).binding.imageRecycler, "w3", "w5");
        pressBack();
        openChip(1);
        waitForImages(screen(Detail_TagSpecialFrom_Click_ImageFragment.class).binding.imageRecycler, "w3", "w2");
        pressBack();
        pressBack();
        click(screen(HomeV2Fragment.class).binding.parentTagsButton);
        click(row(screen(ParentTagSpecialFragment.class).binding.recyclerView, 0));
        screen(Detail_TagSpecialFragment.class);

        // From here the server answers these three keys with no_pages.
        for (String key : new String[] {"all_sptag", "all_nortag", "nortag_newest"}) {
            server.override(key, "no_pages");
        }
        // Going back reloads the hashtag list, now n2 and s2. Every detail screen reached from the
        // list, the albums or the chips must then show the empty notice instead of images.
        pressBack();
        ParentTagSpecialFragment tags = screen(ParentTagSpecialFragment.class);
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<SpTagItem, ?> tagAdapter = (AsyncDiffAdapter<SpTagItem, ?>) tags.binding.recyclerView.getAdapter();
        waitForList(tagAdapter, item -> item.id, "n2", "s2");
        click(row(tags.binding.recyclerView, 1));
        screen(Detail_TagSpecialFragment.class);
        waitForEmptyNotice();
        pressBack();
        pressBack();
        click(screen(HomeV2Fragment.class).binding.albumButton);
        click(row(screen(ParentStoreFragment.class).binding.recyclerView, 0));
        screen(Detail_TagNormalFragment.class);
        waitForEmptyNotice();
        pressBack();
        pressBack();
        tapHomeCard(2, R.id.shaIvThumbAdapterItem);
        openChip(0);
        screen(Detail_TagNormalFrom_Click_ImageFragment.class);
        waitForEmptyNotice();
        pressBack();
        openChip(1);
        screen(Detail_TagSpecialFrom_Click_ImageFragment.class);
        waitForEmptyNotice();
    }

    @Test
    public void topAndRandomListsShowAndATapOpensThePagerAtThatImage() {
        startApp();
        click(home().binding.randomTopButton);
        ImgTopRandomFragment screen = screen(ImgTopRandomFragment.class);
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<FeedEntry, ?> adapter = (AsyncDiffAdapter<FeedEntry, ?>) screen.binding.recyclerView.getAdapter();
        // Top shows w1, w3, w5 and random shows w6, w2, w4, in those orders.
        waitForList(adapter, e -> e.id_img, "w1", "w3", "w5");
        click(screen.binding.randomButton);
        waitForList(adapter, e -> e.id_img, "w6", "w2", "w4");
        tapImage(screen.binding.recyclerView, 1);
        assertEquals(R.id.detailListImageFragment, destination());
        // Tapping position 1 (w2) of w6, w2, w4 leaves w2 and w4 in ConfigManager, the list from
        // the tapped image to the end.
        assertEquals(List.of("w2", "w4"), ids(ConfigManager.getInstance().getItems(), (ImageItem i) -> i.id_img));
    }

    @Test
    public void typedTextNarrowsBothSearchTabsAndATapOpensTheTag() {
        startApp();
        click(home().binding.searchButton);
        SearchFragment search = screen(SearchFragment.class);
        String albums = activity.getString(R.string.str_albums);
        String hashtags = activity.getString(R.string.str_hashtag);
        // Each tab button shows its label followed by its match count: 3 albums and 2 hashtags
        // before any typing.
        waitFor(() -> search.viewBinding.normalTagButton.getText().toString().equals(albums + " 3")
                && search.viewBinding.specialTagButton.getText().toString().equals(hashtags + " 2"));
        search.viewBinding.searchEditText.requestFocus();
        // Typing S leaves one match in each tab, n3 and s1, and both counts drop to 1.
        search.viewBinding.searchEditText.setText("S");
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<NormalTag, ?> normal = (AsyncDiffAdapter<NormalTag, ?>) search.viewBinding.normalTagList.getAdapter();
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<SpecialTag, ?> special = (AsyncDiffAdapter<SpecialTag, ?>) search.viewBinding.specialTagList.getAdapter();
        waitForList(normal, tag -> tag.id, "n3");
        waitForList(special, tag -> tag.id, "s1");
        assertEquals(albums + " 1", search.viewBinding.normalTagButton.getText().toString());
        assertEquals(hashtags + " 1", search.viewBinding.specialTagButton.getText().toString());
        click(row(search.viewBinding.normalTagList, 0));
        assertEquals(R.id.detailTagNormalFragment, destination());
    }
}
