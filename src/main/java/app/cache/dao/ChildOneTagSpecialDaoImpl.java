/*
 * Room-style implementation of the empty ChildOneTagSpecialDao: the constructor keeps no database
 * reference and no type converters are needed.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class ChildOneTagSpecialDaoImpl implements ChildOneTagSpecialDao {

  public ChildOneTagSpecialDaoImpl(final RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
