/*
 * Implements the empty tag DAO; nothing is kept from the database and no type converters are
 * needed.
 */
package app.cache.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class TagSpecialDaoImpl implements TagSpecialDao {

  public TagSpecialDaoImpl(final RoomDatabase __db) {
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
