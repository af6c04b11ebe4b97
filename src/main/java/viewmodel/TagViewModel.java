/*
 * Serves a hashtag page from the database and keeps the hashtag list in memory. selectItem picks a
 * tag id and page; getDetailData switches to the dao query for that pair, and setDetail writes a
 * served page under the same pair so that the query can find it. setTags feeds getTag, which looks
 * up a hashtag by id.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.az.wallpapero.AppExecutors;
import com.az.wallpapero.data.room_sqlite.MyRoomDatabase;

import app.cache.dao.SpecialDetailDao;
import model.SectionResponse;
import model.SpTagItem;
import tag.TagItem;

import java.util.List;
import java.util.Objects;

/**
 * Pages of a hashtag: the selected page comes from the database, where each served page is kept;
 * also the served hashtag list, to find a hashtag by id.
 */
public class TagViewModel extends AndroidViewModel {
    private final SpecialDetailDao dao;
    private final MutableLiveData<TagItem> selected = new MutableLiveData<>();
    private final MutableLiveData<List<SpTagItem>> tags = new MutableLiveData<>();

    public TagViewModel(Application application) {
        super(application);
        dao = MyRoomDatabase.getInstance(application).specialDetailDao();
    }

    public void selectItem(TagItem item) {
        selected.setValue(item);
    }

    public LiveData<SectionResponse> getDetailData() {
        // Each call builds a new LiveData bound to selected; a null selection gives no source, so
        // nothing is emitted.
        return Transformations.switchMap(selected, item -> item == null ? null : dao.queryByIdAndPage(item.tagId, item.pageNumber));
    }

    public void setDetail(String tagId, int pageNumber, SectionResponse response) {
        // The key fields are overwritten on the caller's object before the background write; a
        // null tagId is stored as an empty id.
        response.id_sptag = Objects.toString(tagId, "");
        response.index_page = pageNumber;
        new AppExecutors().backgroundExecutor().execute(() -> dao.replace(response.id_sptag, pageNumber, response));
    }

    public void setTags(List<SpTagItem> items) {
        tags.setValue(items);
    }

    public LiveData<SpTagItem> getTag(String id) {
        return Transformations.map(tags, items -> {
            for (SpTagItem item : items) {
                if (item.id.equals(id)) {
                    return item;
                }
            }
            // Null when no hashtag has the id; nothing is emitted at all before setTags is called.
            return null;
        });
    }
}
