/*
 * Takes one LiveData from the dao when the view model is built, and getHomeData always returns
 * that same object. updateData hands a served feed to the dao's replace on a background executor.
 */
package viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.az.wallpapero.AppExecutors;
import com.az.wallpapero.data.room_sqlite.MyRoomDatabase;

import app.cache.dao.HomeFunctionDao;
import model.HomeFunctionEntity;

/**
 * The home feed as kept in the database; a newly served feed replaces it.
 */
public class HomeViewModel extends AndroidViewModel {
    private final HomeFunctionDao dao;
    private final LiveData<HomeFunctionEntity> homeData;

    public HomeViewModel(Application application) {
        super(application);
        dao = MyRoomDatabase.getInstance(application).homeFunctionDao();
        homeData = dao.getAll();
    }

    public LiveData<HomeFunctionEntity> getHomeData() {
        return homeData;
    }

    public void updateData(HomeFunctionEntity data) {
        // A new AppExecutors is created on each call, and the replace runs on its background
        // executor.
        new AppExecutors().backgroundExecutor().execute(() -> dao.replace(data));
    }
}
