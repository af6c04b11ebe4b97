/*
 * Reads the kept rows whose source is the bookmark key, through the dao inherited from
 * KeptImagesViewModel.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import constant.SourceKey;
import model.ImageItem;

import java.util.List;

/**
 * The bookmarked images, the latest first.
 */
public class BookmarkViewModel extends KeptImagesViewModel {

    public BookmarkViewModel(Application application) {
        super(application);
    }

    public LiveData<List<ImageItem>> getBookmarks() {
        return dao.getImagesBySource(SourceKey.KEY_BOOKMARK.getValue());
    }
}
