/*
 * Serves an album page from the database and keeps the album list in memory. selectTag picks a tag
 * id and page; getFeed switches to the dao query for that pair, and saveFeed writes a served page
 * under the same pair so that the query can find it. saveFeedItems feeds getFeedItem, which looks
 * up an album by id.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.az.wallpapero.AppExecutors;
import com.az.wallpapero.data.room_sqlite.MyRoomDatabase;

import app.cache.dao.NormalDetailDao;
import model.FeedItem;
import model.FeedResponse;
import tag.TagItem;

import java.util.List;
import java.util.Objects;

/**
 * Pages of an album: the selected page comes from the database, where each served page is kept;
 * also the served album list, to find an album by id.
 */
public class DetailViewModel extends AndroidViewModel {
    private final NormalDetailDao dao;
    private final MutableLiveData<TagItem> selected = new MutableLiveData<>();
    private final MutableLiveData<List<FeedItem>> feedItems = new MutableLiveData<>();

    public DetailViewModel(Application application) {
        super(application);
        dao = MyRoomDatabase.getInstance(application).normalDetailDao();
    }

    public void selectTag(TagItem item) {
        selected.setValue(item);
    }

    public LiveData<FeedResponse> getFeed() {
        // Each call builds a new LiveData bound to selected; a null selection gives no source, so
        // nothing is emitted.
        return Transformations.switchMap(selected, item -> item == null ? null : dao.queryByIdAndPage(item.tagId, item.pageNumber));
    }

    public void saveFeed(String tagId, int pageNumber, FeedResponse response) {
        // The key fields are overwritten on the caller's object before the background write; a
        // null tagId is stored as an empty id.
        response.id_nortag = Objects.toString(tagId, "");
        response.index_page = pageNumber;
        new AppExecutors().backgroundExecutor().execute(() -> dao.replace(response.id_nortag, pageNumber, response));
    }

    public void saveFeedItems(List<FeedItem> items) {
        feedItems.setValue(items);
    }

    public LiveData<FeedItem> getFeedItem(String id) {
        return Transformations.map(feedItems, items -> {
            for (FeedItem item : items) {
                if (item.id.equals(id)) {
                    return item;
                }
            }
            // Null when no album has the id; nothing is emitted at all before saveFeedItems is
            // called.
            return null;
        });
    }
}
