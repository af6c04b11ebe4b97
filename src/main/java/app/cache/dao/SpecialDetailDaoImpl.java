/*
 * Caches section responses in one SQLite table through Room, addressed by a LIKE pattern on
 * id_sptag and an exact page number. A prepared INSERT OR IGNORE adapter and a shared
 * two-parameter DELETE each run in their own transaction. replace hands delete-and-insert work to
 * SpecialDetailReplaceHelper inside one outer transaction. queryByIdAndPage returns LiveData that
 * re-reads the first matching row each time Room's invalidation tracker reports a change to this
 * table.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import model.SectionResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpecialDetailDaoImpl implements SpecialDetailDao {
  /**
   * The Room database whose connection, transactions and invalidation tracker every method here
   * uses.
   */
  private final androidx.room.RoomDatabase db;

  /**
   * Built once; it binds the eleven SectionResponse fields to the INSERT in its column order.
   */
  private final androidx.room.EntityInsertionAdapter<SectionResponse> insertionAdapter;

  /**
   * Shared compiled DELETE taking an id pattern and a page; each acquire must be paired with a
   * release.
   */
  private final androidx.room.SharedSQLiteStatement deleteStatement;

  public SpecialDetailDaoImpl(final androidx.room.RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<SectionResponse>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE, a row that would break a primary-key or unique constraint is dropped
        // silently and the stored row stays as it was.
        return "INSERT OR IGNORE INTO `table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model` (`hc_lt_data_img`,`hc_lt_nortag`,`hc_lt_sptag`,`id_sptag`,`index_page`,`lt_data_img`,`lt_nortag`,`lt_sptag`,`name_sptag`,`total_img`,`total_page`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final SectionResponse value) {
        // Null Strings are bound as NULL explicitly; each placeholder index must match the column
        // list, for example id_sptag binds at 4.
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
        if (value.hc_lt_sptag == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.hc_lt_sptag);
        }
        if (value.id_sptag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.id_sptag);
        }
        // Primitive int fields such as index_page, total_img and total_page bind as longs with no
        // null check.
        statement.bindLong(5, value.index_page);
        // The lt_ fields are stored as the Strings from the static Converters methods, or as NULL
        // when those return null.
        final String _tmp = converter.Converters.dataImgToString(value.lt_data_img);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1 = converter.Converters.norTagToString(value.lt_nortag);
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        final String _tmp_2 = converter.Converters.spTagToString(value.lt_sptag);
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (value.name_sptag == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.name_sptag);
        }
        statement.bindLong(10, value.total_img);
        statement.bindLong(11, value.total_page);
      }
    };
    this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The id is a LIKE pattern, so % and _ act as wildcards and ASCII case is ignored; the
        // page must match exactly.
        return "DELETE FROM table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model where id_sptag LIKE ? and index_page==?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converters are invoked statically and Room needs no instances of them.
    return Collections.emptyList();
  }

  @Override
  public void insert(final SectionResponse entity) {
    // Fails fast when called inside a Room suspending transaction, where this blocking call is not
    // allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      this.insertionAdapter.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  /**
   * Room's runInTransaction commits once the helper returns and rolls back everything if it
   * throws; transactions begun by this class's methods inside it nest and commit only when it
   * ends.
   */
  @Override
public void replace(String id, int page, SectionResponse entity) {
    // Delete and insert commit together, so observers never see an empty result in between.
    this.db.runInTransaction(() -> SpecialDetailReplaceHelper.deleteAndInsert(this, id,page,entity));
}
  @Override
  public LiveData<SectionResponse> queryByIdAndPage(final String id, final int page) {
    // With no ORDER BY, the row mapped below is whichever match SQLite returns first.
    final String _sql = "select * from table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model where id_sptag LIKE ? and index_page = ?";
    // Pooled two-argument query; it is kept bound for every rerun and released only by finalize.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and id_sptag LIKE NULL never matches, so the LiveData then always
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // Example: queryByIdAndPage("ab%", 1) matches a row with id_sptag "ABC" and index_page 1, but
    // not one with index_page 2.
    _statement.bindLong(_argIndex, page);
    // The callable runs while the LiveData is active and reruns on every change to this table,
    // even one to another id or page.
    return this.db.getInvalidationTracker().createLiveData(new String[] {"table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model"}, false, new Callable<SectionResponse>() {
      @Override
      public SectionResponse call() {
        final SectionResponse _result;
        // Each run opens its own cursor, and finally closes it even when a column lookup throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          // A missing column makes getColumnIndexOrThrow throw instead of the code reading a wrong
          // field.
          final int _cursorIndexOfHcLtDataImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_data_img");
          final int _cursorIndexOfHcLtNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_nortag");
          final int _cursorIndexOfHcLtSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_sptag");
          final int _cursorIndexOfIdSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_sptag");
          final int _cursorIndexOfIndexPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_page");
          final int _cursorIndexOfLtDataImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_data_img");
          final int _cursorIndexOfLtNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_nortag");
          final int _cursorIndexOfLtSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_sptag");
          final int _cursorIndexOfNameSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_sptag");
          final int _cursorIndexOfTotalImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_img");
          final int _cursorIndexOfTotalPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_page");
          // Maps only the first match; with no match the result is null, for example right after
          // deleteByIdAndPage removes the page.
          if(_cursor.moveToFirst()) {
            _result = new SectionResponse();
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
            if (_cursor.isNull(_cursorIndexOfHcLtSptag)) {
              _result.hc_lt_sptag = null;
            } else {
              _result.hc_lt_sptag = _cursor.getString(_cursorIndexOfHcLtSptag);
            }
            if (_cursor.isNull(_cursorIndexOfIdSptag)) {
              _result.id_sptag = null;
            } else {
              _result.id_sptag = _cursor.getString(_cursorIndexOfIdSptag);
            }
            _result.index_page = _cursor.getInt(_cursorIndexOfIndexPage);
            // A NULL column reaches the converter as null, and whatever the converter returns
            // becomes the field.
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
            if (_cursor.isNull(_cursorIndexOfLtSptag)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfLtSptag);
            }
            _result.lt_sptag = converter.Converters.stringToSpTag(_tmp_2);
            if (_cursor.isNull(_cursorIndexOfNameSptag)) {
              _result.name_sptag = null;
            } else {
              _result.name_sptag = _cursor.getString(_cursorIndexOfNameSptag);
            }
            _result.total_img = _cursor.getInt(_cursorIndexOfTotalImg);
            _result.total_page = _cursor.getInt(_cursorIndexOfTotalPage);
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
  public void deleteByIdAndPage(final String id, final int page) {
    this.db.assertNotSuspendingTransaction();
    // The shared statement is acquired before binding and released in finally after
    // endTransaction, so it returns to Room even when the delete throws.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // Example: deleteByIdAndPage("5_", 0) deletes rows on page 0 whose id_sptag is "5" followed by
    // any single character; a null id deletes nothing.
    _stmt.bindLong(_argIndex, page);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Not reached if executeUpdateDelete throws, so endTransaction then rolls back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteStatement.release(_stmt);
    }
  }
}
