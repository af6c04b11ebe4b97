/*
 * Adds and removes bookmark rows, writing on a background thread.
 */
package viewmodel;

import android.app.Application;

import app.wallpaper.EntityMapper;
import constant.SourceKey;
import model.ImageItem;

/**
 * Adds and removes bookmarks.
 */
public class FavoriteViewModel extends KeptImagesViewModel {

    public FavoriteViewModel(Application application) {
        super(application);
    }

    public void addItem(ImageItem item) {
        // The row stored is the one copyWithKey builds for the bookmark key.
        ImageItem bookmark = EntityMapper.getInstance().copyWithKey(item, SourceKey.KEY_BOOKMARK);
        write(() -> dao.insert(bookmark));
    }

    public void removeItem(String id) {
        // Only the bookmark row of that id is deleted; a history row for the same image stays.
        write(() -> dao.deleteByIdAndSource(id, SourceKey.KEY_BOOKMARK.getValue()));
    }
}
