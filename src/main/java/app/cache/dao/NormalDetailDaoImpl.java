/*
 * Caches feed responses in one SQLite table through Room, addressed by an id pattern and a page
 * number. Inserts use a prepared INSERT OR IGNORE adapter and deletes use a shared two-parameter
 * DELETE, and each opens its own transaction. replace runs
 * NormalDetailReplaceHelper.deleteAndInsert inside one outer transaction. queryByIdAndPage returns
 * LiveData that reruns its bound query whenever Room reports a change to the table, so writes made
 * here reach observers of the matching pages.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import model.FeedResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NormalDetailDaoImpl implements NormalDetailDao {
  private final RoomDatabase db;

  /**
   * Compiled once and reused; it binds the eleven FeedResponse fields in the column order of its
   * INSERT.
   */
  private final androidx.room.EntityInsertionAdapter<FeedResponse> insertionAdapter;

  /**
   * Reused compiled DELETE with two parameters; each acquire must be matched by a release.
   */
  private final androidx.room.SharedSQLiteStatement deleteStatement;

  public NormalDetailDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<FeedResponse>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips, without an error, a row that breaks a primary-key or unique constraint,
        // so inserting an existing key leaves the stored row as it was.
        return "INSERT OR IGNORE INTO `table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model` (`hc_lt_data_img`,`hc_lt_nortag`,`hc_lt_sptag`,`id_nortag`,`index_page`,`lt_data_img`,`lt_nortag`,`lt_sptag`,`name_nortag`,`total_img`,`total_page`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement, final FeedResponse value) {
        // Nullable Strings bind NULL explicitly; placeholder numbers must match the column list
        // above, for example id_nortag is the fourth column and binds at 4.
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
        if (value.id_nortag == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.id_nortag);
        }
        // index_page, total_img and total_page are primitive ints, so they bind directly with no
        // null branch.
        statement.bindLong(5, value.index_page);
        // The lt_ fields are stored as the Strings the static Converters methods return, or as
        // NULL when those return null.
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
        if (value.name_nortag == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.name_nortag);
        }
        statement.bindLong(10, value.total_img);
        statement.bindLong(11, value.total_page);
      }
    };
    this.deleteStatement = new androidx.room.SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE treats the id as a pattern, so % and _ in it act as wildcards and ASCII letters
        // match regardless of case; == is SQLite's equality, the same as =.
        return "DELETE FROM table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model where id_nortag LIKE ? and index_page==?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because the Converters methods are static, so Room needs no converter instance.
    return Collections.emptyList();
  }

  @Override
  public void insert(final FeedResponse entity) {
    // Fails fast if called inside a Room suspending transaction, where this blocking call is not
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

  @Override
  public void replace(String id, int page, FeedResponse entity) {
    // Delete and insert commit together, so an observer never sees the page missing between them.
    this.db.runInTransaction(() -> NormalDetailReplaceHelper.deleteAndInsert(this, id, page, entity));
  }

  @Override
  public LiveData<FeedResponse> queryByIdAndPage(final String id, final int page) {
    // There is no ORDER BY, so when the pattern matches several rows, the one mapped below is
    // whichever row SQLite returns first.
    final String _sql = "select * from table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model where id_nortag LIKE ? and index_page = ?";
    // A pooled query object for two arguments; finalize releases it instead of each run, because
    // every rerun reuses the same bindings.
    final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and id_nortag LIKE NULL is never true, so the LiveData then always
    // emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // Example: queryByIdAndPage("7%", 2) matches a row with id_nortag "70" and index_page 2, but
    // not one with index_page 3.
    _statement.bindLong(_argIndex, page);
    // Room runs the callable when the LiveData is active and reruns it on any change to this
    // table, including changes to other ids and pages.
    return this.db.getInvalidationTracker().createLiveData(new String[] {"table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model"}, false, new Callable<FeedResponse>() {
      @Override
      public FeedResponse call() {
        final FeedResponse _result;
        // A new cursor on each run, closed in finally even if a column lookup throws.
        final Cursor _cursor = androidx.room.util.DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing rather than reading the wrong
          // one.
          final int _cursorIndexOfHcLtDataImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_data_img");
          final int _cursorIndexOfHcLtNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_nortag");
          final int _cursorIndexOfHcLtSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_sptag");
          final int _cursorIndexOfIdNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id_nortag");
          final int _cursorIndexOfIndexPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "index_page");
          final int _cursorIndexOfLtDataImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_data_img");
          final int _cursorIndexOfLtNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_nortag");
          final int _cursorIndexOfLtSptag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lt_sptag");
          final int _cursorIndexOfNameNortag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name_nortag");
          final int _cursorIndexOfTotalImg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_img");
          final int _cursorIndexOfTotalPage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "total_page");
          // Only the first matching row is mapped; no match gives null, so observers see null once
          // the page is deleted.
          if(_cursor.moveToFirst()) {
            _result = new FeedResponse();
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
            if (_cursor.isNull(_cursorIndexOfIdNortag)) {
              _result.id_nortag = null;
            } else {
              _result.id_nortag = _cursor.getString(_cursorIndexOfIdNortag);
            }
            _result.index_page = _cursor.getInt(_cursorIndexOfIndexPage);
            // A NULL column reaches the converter as null, and the converter's result for null
            // becomes the field's value.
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
            if (_cursor.isNull(_cursorIndexOfNameNortag)) {
              _result.name_nortag = null;
            } else {
              _result.name_nortag = _cursor.getString(_cursorIndexOfNameNortag);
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
    // Acquired before binding and released in finally after endTransaction, so the shared
    // statement goes back to Room even if the delete fails.
    final androidx.sqlite.db.SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // Example: deleteByIdAndPage("12", 3) removes every row whose id_nortag matches "12"
    // regardless of ASCII case and whose index_page is 3; a null id matches nothing.
    _stmt.bindLong(_argIndex, page);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Skipped when executeUpdateDelete throws, in which case endTransaction rolls the delete
      // back.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.deleteStatement.release(_stmt);
    }
  }
}
