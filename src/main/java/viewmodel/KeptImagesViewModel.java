/*
 * Package-private base that gives the bookmark, history and pager view models one kept-image dao
 * and a write helper.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.az.wallpapero.AppExecutors;
import com.az.wallpapero.data.room_sqlite.MyRoomDatabase;

import app.cache.dao.KeptImageDao;

/**
 * Base of the view models over the kept images (bookmarks and history); writes run off the main
 * thread.
 */
abstract class KeptImagesViewModel extends AndroidViewModel {
    final KeptImageDao dao;

    KeptImagesViewModel(Application application) {
        super(application);
        dao = MyRoomDatabase.getInstance(application).keptImageDao();
    }

    void write(Runnable work) {
        // Each write gets a new AppExecutors and runs on its background executor, so the calling
        // thread only hands the work off.
        new AppExecutors().backgroundExecutor().execute(work);
    }
}
