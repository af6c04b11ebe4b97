/*
 * Follows images through the pager, zoom, bookmark and history screens; most tests begin with
 * openPager, which launches the app and taps a home card by index. Bookmarks and history are read
 * back as id lists with keptIds under the SourceKey keys. Bookmark state is read from the resource
 * the button's icon was created from. State and images arrive asynchronously, so every expectation
 * about the screen is polled with waitFor before the next click.
 */
package com.az.wallpapero.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.az.wallpapero.R;

import org.junit.Test;

import java.util.List;

import app.adapter.AsyncDiffAdapter;
import constant.SourceKey;
import tag.AlbumTagItem;

/** Image pager, zoom, bookmarks and history. */
public class ImageJobsTest extends AppTestBase {

    private ListImageFragment openPager(int card) {
        startApp();
        tapHomeCard(card, R.id.shaIvThumbAdapterItem);
        return screen(ListImageFragment.class);
    }

    private static int iconOf(ChildImgForPagerFragment page) {
        // Robolectric's drawable shadow records the resource id the icon came from, which tells
        // the filled heart from the border heart without comparing pixels.
        return shadowOf(page.binding.bookmarkButton.getIcon()).getCreatedFromResId();
    }

    @Test
    public void pagerCountsKeepsHistoryTogglesBookmarkAndFollowsTagChips() {
        ListImageFragment pager = openPager(1);
        // Tapping card 1, the second home card, opens the pager labelled position/count as 1/3.
        assertEquals("1/3", pager.binding.backButton.getText().toString());
        // Opening the pager has already recorded the image on screen, w2, in history.
        assertEquals(List.of("w2"), keptIds(SourceKey.KEY_HISTORY.getValue()));
        pager.binding.viewPager.setCurrentItem(1, false);
        waitFor(() -> pager.binding.backButton.getText().toString().equals("2/3"));

        ChildImgForPagerFragment page = currentPage(pager);
        // Waits for the loaded not-bookmarked state first, so the click below toggles from a known
        // state.
        waitFor(() -> iconOf(page) == R.drawable.ic_favorite_border_24dp);
        click(page.binding.bookmarkButton);
        waitFor(() -> iconOf(page) == R.drawable.ic_favorite_24dp);
        // Page 2 holds w3, so the bookmark is stored for the image on screen, not for the card
        // tapped.
        assertEquals(List.of("w3"), keptIds(SourceKey.KEY_BOOKMARK.getValue()));

        // The cast is unchecked because getAdapter only returns a RecyclerView.Adapter.
        @SuppressWarnings("unchecked")
        AsyncDiffAdapter<AlbumTagItem, ?> chips = (AsyncDiffAdapter<AlbumTagItem, ?>) page.binding.childRecyclerView.getAdapter();
        List<AlbumTagItem> shown = shown(chips, 2);
        assertEquals("City", shown.get(0).title);
        assertEquals("Blue hour", shown.get(1).title);
        // Tapping the first chip, City, opens that tag's album of two images; tapping its second
        // image opens a pager with just that image, hence 1/1 rather than 2/2.
        click(row(page.binding.childRecyclerView, 0).findViewById(R.id.tvTitleAdapterItem));
        Detail_TagNormalFrom_Click_ImageFragment album = screen(Detail_TagNormalFrom_Click_ImageFragment.class);
        waitFor(() -> album.binding.imageRecycler.getAdapter().getItemCount() == 2);
        tapImage(album.binding.imageRecycler, 1);
        ListImageFragment back = screen(ListImageFragment.class);
        waitFor(() -> back.binding.backButton.getText().toString().equals("1/1"));
    }

    @Test
    public void zoomShowsTheFullImageAndCloseGoesBack() {
        ListImageFragment pager = openPager(0);
        click(currentPage(pager).binding.zoomButton);
        ZoomImageFragment zoom = screen(ZoomImageFragment.class);
        waitFor(() -> zoom.viewBinding.zoomImageView.getDrawable() != null);
        // The zoom screen requests the image's 1080 path, not the 600 path the cards load.
        assertTrue(server.requests().contains("/img/w1_1080.png"));
        click(zoom.viewBinding.closeImage);
        // Close returns to the pager's destination, not to home.
        assertEquals(R.id.detailListImageFragment, destination());
    }

    private BookmarkFragment openBookmarks() {
        // Only navigates; the caller must already have started the app and be on the home screen.
        click(screen(HomeV2Fragment.class).binding.menuButton);
        click(screen(MenuFragment.class).binding.bookmarkText);
        return screen(BookmarkFragment.class);
    }

    @Test
    public void bookmarksShowAfterARestartAndGoWhenRemoved() {
        ListImageFragment pager = openPager(0);
        ChildImgForPagerFragment first = currentPage(pager);
        waitFor(() -> iconOf(first) == R.drawable.ic_favorite_border_24dp);
        click(first.binding.bookmarkButton);
        waitFor(() -> iconOf(first) == R.drawable.ic_favorite_24dp);
        assertEquals(List.of("w1"), keptIds(SourceKey.KEY_BOOKMARK.getValue()));
        // The activity is destroyed before startApp runs again, so the bookmark shown below must
        // have been kept outside the activity.
        controller.pause().stop().destroy();
        startApp();

        BookmarkFragment bookmarks = openBookmarks();
        waitFor(() -> bookmarks.binding.recyclerView.getAdapter().getItemCount() == 1);
        // With one bookmark, the empty text is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, bookmarks.binding.emptyText.getVisibility());
        tapImage(bookmarks.binding.recyclerView, 0);
        ChildImgForPagerFragment page = currentPage(screen(ListImageFragment.class));
        waitFor(() -> iconOf(page) == R.drawable.ic_favorite_24dp);
        // Removes the bookmark from inside the pager; going back must then show the empty state in
        // the list.
        click(page.binding.bookmarkButton);
        pressBack();
        BookmarkFragment emptied = screen(BookmarkFragment.class);
        waitFor(() -> emptied.binding.emptyText.getVisibility() == View.VISIBLE
                && emptied.binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void historyShowsSeenImagesAndDeleteAllEmptiesIt() {
        openPager(0);
        // Returns to home so the menu can be opened; w1 is already in history from opening the
        // pager.
        pressBack();
        click(screen(HomeV2Fragment.class).binding.menuButton);
        click(screen(MenuFragment.class).binding.historyText);
        HistoryFragment history = screen(HistoryFragment.class);
        waitFor(() -> history.binding.recyclerView.getAdapter().getItemCount() == 1);
        click(history.binding.deleteButton);
        waitFor(() -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        // Here the negative button is the one that confirms deleting every entry.
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        waitFor(() -> history.binding.emptyText.getVisibility() == View.VISIBLE
                && history.binding.recyclerView.getAdapter().getItemCount() == 0);
    }
}
