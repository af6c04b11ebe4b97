/*
 * Backs one pager image: getImage watches the image's bookmark row, and loadTags turns its tag ids
 * into titled chips using the served search file. withCatalogue fetches that file once and keeps
 * it in catalogue after a successful load. While the fetch runs, callers queue up in waiting, and
 * all of them are served when the answer comes.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.content.SearchFeedLoader;
import app.wallpaper.AppLogger;
import app.wallpaper.ConfigManager;
import callback.Callback;
import constant.SourceKey;
import constant.TagType;
import model.ImageItem;
import model.SearchResponse;
import model.TagInfo;
import tag.AlbumTagItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * One image of the pager: whether it is bookmarked, and the chips of its albums and hashtags,
 * named from the served search file, which is loaded once for all pages.
 */
public class ChildImgViewModel extends KeptImagesViewModel {
    /**
     * Null until the first successful load; after a failed load it stays null, so the next
     * loadTags call tries again.
     */
    private SearchResponse catalogue;
    /**
     * Callers that asked before the file arrived; only the first of them starts the fetch.
     */
    private final List<Consumer<SearchResponse>> waiting = new ArrayList<>();

    public ChildImgViewModel(Application application) {
        super(application);
    }

    public LiveData<ImageItem> getImage(String imageId) {
        return dao.getImageByIdAndSource(imageId, SourceKey.KEY_BOOKMARK.getValue());
    }

    public LiveData<List<AlbumTagItem>> loadTags(List<String> ids) {
        MutableLiveData<List<AlbumTagItem>> tags = new MutableLiveData<>();
        // If the load fails, the returned LiveData never gets a value.
        withCatalogue(response -> tags.setValue(toChips(ids, response)));
        return tags;
    }

    private void withCatalogue(Consumer<SearchResponse> use) {
        if (catalogue != null) {
            use.accept(catalogue);
            return;
        }
        waiting.add(use);
        // For example, three loadTags calls made before the answer leave three consumers here and
        // only one request in flight.
        if (waiting.size() > 1) {
            return;
        }
        SearchFeedLoader.getInstance().load(getApplication(), ConfigManager.getInstance().getServerUrl(), new Callback<SearchResponse, Exception>() {
            @Override
            public void onSuccess(SearchResponse data) {
                catalogue = data;
                for (Consumer<SearchResponse> consumer : waiting) {
                    consumer.accept(data);
                }
                waiting.clear();
            }

            @Override
            public void onError(Exception error) {
                AppLogger.getInstance().logError("Tags not loaded: " + error.getMessage());
                // Dropping the waiting callers means the failure is only logged; their LiveData
                // stay empty.
                waiting.clear();
            }
        });
    }

    private static List<AlbumTagItem> toChips(List<String> ids, SearchResponse response) {
        List<AlbumTagItem> chips = new ArrayList<>();
        // Chips follow the order of ids; an id found among both albums and hashtags yields two
        // chips, one of each type.
        for (String id : ids) {
            addChip(chips, id, response.normalTags, TagType.KEY_TYPE_TAG_NORMAL);
            addChip(chips, id, response.specialTags, TagType.KEY_TYPE_TAG_SPECIAL);
        }
        return chips;
    }

    private static void addChip(List<AlbumTagItem> chips, String id, List<? extends TagInfo> tags, TagType type) {
        if (tags == null) {
            return;
        }
        for (TagInfo tag : tags) {
            // Every tag with a matching id adds a chip, so an id repeated in a served list gives
            // repeated chips.
            if (tag.id.equals(id)) {
                AlbumTagItem item = new AlbumTagItem();
                item.id = id;
                item.title = tag.title;
                item.type = type.getValue();
                chips.add(item);
            }
        }
    }
}
