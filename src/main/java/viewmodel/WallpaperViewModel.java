/*
 * Keeps a history of seen images. addItem stores a copy tagged with the history source key through
 * write, and fetch looks up that history row by image id.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.wallpaper.EntityMapper;
import constant.SourceKey;
import model.ImageItem;

/**
 * Records seen images in the history; fetch reads the history row of one image.
 */
public class WallpaperViewModel extends KeptImagesViewModel {
    private LiveData<ImageItem> detail;

    public WallpaperViewModel(Application application) {
        super(application);
    }

    public void addItem(ImageItem item) {
        ImageItem seen = EntityMapper.getInstance().copyWithKey(item, SourceKey.KEY_HISTORY);
        write(() -> dao.insert(seen));
    }

    public void fetch(String id) {
        // Each call replaces detail with a new LiveData, so an observer of the previous one stays
        // on the previous id.
        detail = dao.getImageByIdAndSource(id, SourceKey.KEY_HISTORY.getValue());
    }
}
