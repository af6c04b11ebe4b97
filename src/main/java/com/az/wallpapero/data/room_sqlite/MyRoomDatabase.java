/*
 * Builds the Room database file once per process and exposes one DAO getter per table group.
 * getInstance() uses double-checked locking on the class, so concurrent first calls still build a
 * single instance.
 */
package com.az.wallpapero.data.room_sqlite;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.cache.dao.ChildDataImageDao;
import app.cache.dao.ChildOneTagNormalDao;
import app.cache.dao.ChildOneTagSpecialDao;
import app.cache.dao.HomeFunctionDao;
import app.cache.dao.KeptImageDao;
import app.cache.dao.NormalDetailDao;
import app.cache.dao.ParentOneHomeFunctionDao;
import app.cache.dao.SpecialDetailDao;
import app.cache.dao.TagSpecialDao;

/**
 * The app's database; Room finds its implementation, MyRoomDatabase_Impl, by name.
 */
public abstract class MyRoomDatabase extends RoomDatabase {
  /**
   * Volatile, so threads that skip the synchronized block still see the fully built instance.
   */
  private static volatile MyRoomDatabase instance;

  public static MyRoomDatabase getInstance(Application application) {
    if (instance == null) {
      synchronized (MyRoomDatabase.class) {
        if (instance == null) {
          // Only the first application passed is used; once the instance exists, later arguments
          // are ignored.
          instance = Room.databaseBuilder(application, MyRoomDatabase.class, "wallpapero.db").build();
        }
      }
    }
    return instance;
  }

  public abstract HomeFunctionDao homeFunctionDao();

  public abstract TagSpecialDao tagSpecialDao();

  public abstract ChildOneTagSpecialDao childOneTagSpecialDao();

  public abstract ChildOneTagNormalDao childOneTagNormalDao();

  public abstract NormalDetailDao normalDetailDao();

  public abstract SpecialDetailDao specialDetailDao();

  public abstract KeptImageDao keptImageDao();

  public abstract ParentOneHomeFunctionDao parentOneHomeFunctionDao();

  public abstract ChildDataImageDao childDataImageDao();
}
