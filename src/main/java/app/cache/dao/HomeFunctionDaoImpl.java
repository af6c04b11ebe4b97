/*
 * Keeps home-function entities in one SQLite table through Room and hands readers at most one row
 * of it. Writes go through a prepared INSERT OR IGNORE adapter and a shared DELETE-all statement,
 * and each opens its own transaction. replace runs HomeFunctionReplaceHelper inside one outer
 * transaction, so its clear and insert nest within it. getAll returns LiveData whose query reruns
 * when Room's invalidation tracker reports a change to the table, so every write made here reaches
 * active observers.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import model.HomeFunctionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class HomeFunctionDaoImpl implements HomeFunctionDao {
  /**
   * Room database that supplies the connection, the transactions and the invalidation tracker used
   * by every method here.
   */
  private final RoomDatabase db;

  /**
   * Compiled once and reused for every insert; it binds the twelve entity fields in the column
   * order of its INSERT.
   */
  private final androidx.room.EntityInsertionAdapter<HomeFunctionEntity> insertionAdapter;

  /**
   * One reusable compiled DELETE; each acquire must be paired with a release so later callers can
   * get the statement back.
   */
  private final androidx.room.SharedSQLiteStatement deleteStatement;

  public HomeFunctionDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<HomeFunctionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE makes SQLite skip, without an error, a row that breaks a primary-key or unique
        // constraint, so an insert never overwrites a stored row.
        return "INSERT OR IGNORE INTO `table_ParentOne_HOME_FUNCTION_V1_Model` (`hc_lt_data_img`,`hc_lt_nortag`,`hc_lt_page`,`hc_lt_sptag`,`lt_data_img`,`lt_nortag`,`lt_page`,`lt_sptag`,`name_cl_hm`,`name_parent`,`thumb`,`total_img`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final HomeFunctionEntity value) {
        // A null String binds SQL NULL explicitly, because bindString does not accept null;
        // placeholder numbers follow the column list above, so adding a column shifts every later
        // index.
        if (value.hc_lt_data_img == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.hc_lt_data_img);
        }
        if (value.hc_lt_nortag == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.hc_lt_nortag);
        }
        if (value.hc_lt_page == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.hc_lt_page);
        }
        if (value.hc_lt_sptag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.hc_lt_sptag);
        }
        // The lt_ fields are stored as the String the static Converters method returns, or as NULL
        // when it returns null.
        final String _tmp = converter.Converters.dataImgToString(value.lt_data_img);
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        final String _tmp_1 = converter.Converters.norTagToString(value.lt_nortag);
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        final String _tmp_2 = converter.Converters.pageToString(value.lt_page);
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = converter.Converters.spTagToString(value.lt_sptag);
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        if (value.name_cl_hm == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.name_cl_hm);
        }
        if (value.name_parent == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.name_parent);
        }
        if (value.thumb == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.thumb);
        }
        // total_img is a primitive int, so it binds directly with no null branch.
        statement.bindLong(12, value.total_img);
      }
    };
    this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        return "DELETE FROM table_ParentOne_HOME_FUNCTION_V1_Model";
      }
    };
  }

  /**
   * Empty because the Converters methods are called statically, so Room has no converter instance
   * to supply.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public LiveData<HomeFunctionEntity> getAll() {
    // There is no ORDER BY or LIMIT, so the entity built below comes from whichever row SQLite
    // returns first.
    final String _sql = "select * from table_ParentOne_HOME_FUNCTION_V1_Model";
    // Takes a query object from Room's pool, sized for zero arguments; the finalize override below
    // returns it.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag runs the query outside a transaction; Room calls the callable when the
    // LiveData becomes active and again each time the named table is invalidated.
    return this.db.getInvalidationTracker().createLiveData(new String[] {"table_ParentOne_HOME_FUNCTION_V1_Model"}, false, new Callable<HomeFunctionEntity>() {
      @Override
      public HomeFunctionEntity call() {
        final HomeFunctionEntity _result;
        // A fresh cursor is opened on each run and closed in finally, even when a column lookup
        // throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are found by name on each run; a missing column throws instead of
          // reading the wrong field.
          final int _cursorIndexOfHcLtDataImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_data_img");
          final int _cursorIndexOfHcLtNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_nortag");
          final int _cursorIndexOfHcLtPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_page");
          final int _cursorIndexOfHcLtSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_sptag");
          final int _cursorIndexOfLtDataImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_data_img");
          final int _cursorIndexOfLtNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_nortag");
          final int _cursorIndexOfLtPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_page");
          final int _cursorIndexOfLtSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_sptag");
          final int _cursorIndexOfNameClHm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_cl_hm");
          final int _cursorIndexOfNameParent = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_parent");
          final int _cursorIndexOfThumb = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfTotalImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_img");
          // Only the first row is mapped; an empty table yields null, so observers must handle
          // null, for example after clear.
          if(_cursor.moveToFirst()) {
            _result = new HomeFunctionEntity();
            if (_cursor.isNull(_cursorIndexOfHcLtDataImg)) {
              _result.hc_lt_data_img = null;
            } else {
              _result.hc_lt_data_img = _cursor.getString(_cursorIndexOfHcLtDataImg);
            }
            if (_cursor.isNull(_cursorIndexOfHcLtNortag)) {
              _result.hc_lt_nortag = null;
            } else {
              _result.hc_lt_nortag = _cursor.getString(_cursorIndexOfHcLtNortag);
            }
            if (_cursor.isNull(_cursorIndexOfHcLtPage)) {
              _result.hc_lt_page = null;
            } else {
              _result.hc_lt_page = _cursor.getString(_cursorIndexOfHcLtPage);
            }
            if (_cursor.isNull(_cursorIndexOfHcLtSptag)) {
              _result.hc_lt_sptag = null;
            } else {
              _result.hc_lt_sptag = _cursor.getString(_cursorIndexOfHcLtSptag);
            }
            // The stored String is read, with NULL kept as null, and passed to the matching
            // converter, whose result becomes the field.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLtDataImg)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLtDataImg);
            }
            _result.lt_data_img = converter.Converters.stringToDataImg(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfLtNortag)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfLtNortag);
            }
            _result.lt_nortag = converter.Converters.stringToNorTag(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfLtPage)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLtPage);
            }
            _result.lt_page = converter.Converters.stringToPage(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfLtSptag)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfLtSptag);
            }
            _result.lt_sptag = converter.Converters.stringToSpTag(_tmp_3);
            if (_cursor.isNull(_cursorIndexOfNameClHm)) {
              _result.name_cl_hm = null;
            } else {
              _result.name_cl_hm = _cursor.getString(_cursorIndexOfNameClHm);
            }
            if (_cursor.isNull(_cursorIndexOfNameParent)) {
              _result.name_parent = null;
            } else {
              _result.name_parent = _cursor.getString(_cursorIndexOfNameParent);
            }
            if (_cursor.isNull(_cursorIndexOfThumb)) {
              _result.thumb = null;
            } else {
              _result.thumb = _cursor.getString(_cursorIndexOfThumb);
            }
            // Read without a null check, to match the primitive field.
            _result.total_img = _cursor.getInt(_cursorIndexOfTotalImg);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the callable is no longer referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void clear() {
    // Checks that this blocking call is not made inside a Room suspending transaction before it
    // touches the database.
    this.db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back to Room even when the delete fails.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the delete
      // back.
      this.db.setTransactionSuccessful();
    } finally {
      // When called from replace, this ends only the nested level; nothing is committed until the
      // outer runInTransaction finishes.
      this.db.endTransaction();
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public void replace(HomeFunctionEntity entity) {
    // Clear and insert commit together, so observers never see the table empty between them.
    this.db.runInTransaction(() -> HomeFunctionReplaceHelper.clearAndInsert(this, entity));
  }

  @Override
  public void insert(final HomeFunctionEntity entity) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Binds and runs the prepared INSERT; under OR IGNORE a conflicting row leaves the table
      // unchanged and raises no exception.
      this.insertionAdapter.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }
}
