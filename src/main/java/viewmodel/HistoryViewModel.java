/*
 * Reads and clears the history rows among the kept images.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import constant.SourceKey;
import model.ImageItem;

import java.util.List;

/**
 * The seen images, the latest first.
 */
public class HistoryViewModel extends KeptImagesViewModel {

    public HistoryViewModel(Application application) {
        super(application);
    }

    public LiveData<List<ImageItem>> getHistoryData() {
        return dao.getImagesBySource(SourceKey.KEY_HISTORY.getValue());
    }

    public void clearHistory() {
        // Deletes only the rows with the history source, on a background thread, so bookmarks stay
        // untouched.
        write(() -> dao.deleteBySource(SourceKey.KEY_HISTORY.getValue()));
    }
}
