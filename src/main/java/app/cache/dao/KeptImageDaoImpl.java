/*
 * Stores and reads kept images through Room. Inserts go through an INSERT OR REPLACE adapter,
 * deletes through two reusable shared statements, and reads through one query helper that maps
 * every row to an ImageItem. Each write runs in its own transaction, and each read returns
 * LiveData that reruns its query whenever the table is invalidated. The two list columns are
 * written with Converters.pageToString and read back with stringToPage, so the two must stay
 * inverse.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import model.ImageItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Kept images in Table_Child_Data_Image_V1_Model, one row per image and source; keeping an image
 * again replaces its row, which makes it the latest.
 */
public final class KeptImageDaoImpl implements KeptImageDao {
  /**
   * This is the only table the LiveData queries watch, so a write to it from any source reruns
   * every open query.
   */
  private static final String TABLE = "Table_Child_Data_Image_V1_Model";

  private final RoomDatabase db;

  private final EntityInsertionAdapter<ImageItem> insertionAdapter;

  /**
   * Compiled once and handed out by acquire and release, so repeated deletes reuse the same
   * statement.
   */
  private final SharedSQLiteStatement deleteBySourceStatement;

  private final SharedSQLiteStatement deleteByIdStatement;

  public KeptImageDaoImpl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ImageItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Table_Child_Data_Image_V1_Model` (`hc_lt_id_nortag`,`hc_lt_id_sptag`,`id_img`,`link_img`,`thumb`,`list_id_nortag`,`lt_id_sptag`,`open_img_from_view`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final ImageItem value) {
        // Indices 1 to 8 follow the column list of the INSERT above, so a change to one needs the
        // same change to the other.
        bindText(statement, 1, value.hc_lt_id_nortag);
        bindText(statement, 2, value.hc_lt_id_sptag);
        bindText(statement, 3, value.id_img);
        bindText(statement, 4, value.link_img);
        bindText(statement, 5, value.thumb);
        bindText(statement, 6, converter.Converters.pageToString(value.list_id_nortag));
        bindText(statement, 7, converter.Converters.pageToString(value.lt_id_sptag));
        // open_img_from_view holds the source key that every query and delete filters on.
        statement.bindLong(8, value.open_img_from_view);
      }
    };
    this.deleteBySourceStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Table_Child_Data_Image_V1_Model WHERE open_img_from_view = ?";
      }
    };
    this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM Table_Child_Data_Image_V1_Model WHERE id_img = ? AND open_img_from_view = ?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Null goes through bindNull because bindString on Android's SQLite statements rejects null.
   */
  private static void bindText(SupportSQLiteProgram statement, int index, String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public void insert(final ImageItem entity) {
    // This is Room's guard against running this blocking call inside a coroutine transaction.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // The insert and the commit happen in one transaction; without setTransactionSuccessful,
    // endTransaction rolls the insert back.
    try {
      this.insertionAdapter.insert(entity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ImageItem>> getImagesBySource(final int source) {
    // rowid DESC puts the last inserted row first, so rows with rowids 1, 2 and 3 come back as 3,
    // 2, 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Table_Child_Data_Image_V1_Model WHERE open_img_from_view = ? ORDER BY rowid DESC", 1);
    _statement.bindLong(1, source);
    // This is an identity mapper: the LiveData carries the whole list, which is empty when nothing
    // is kept from that source.
    return query(_statement, rows -> rows);
  }

  @Override
  public LiveData<ImageItem> getImageByIdAndSource(final String imageId, final int source) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Table_Child_Data_Image_V1_Model WHERE id_img = ? AND open_img_from_view = ? LIMIT 1", 2);
    bindText(_statement, 1, imageId);
    _statement.bindLong(2, source);
    // With LIMIT 1 the list holds zero or one row, and an empty list maps to null.
    return query(_statement, rows -> rows.isEmpty() ? null : rows.get(0));
  }

  @Override
  public void deleteBySource(final int source) {
    // Only the source is bound, so every row with that open_img_from_view value is removed in one
    // statement.
    execute(deleteBySourceStatement, stmt -> stmt.bindLong(1, source));
  }

  @Override
  public void deleteByIdAndSource(final String imageId, final int source) {
    // Both bindings are needed because the image id alone could match rows kept from other
    // sources.
    execute(deleteByIdStatement, stmt -> {
      bindText(stmt, 1, imageId);
      stmt.bindLong(2, source);
    });
  }

  private interface Binder {
    void bind(SupportSQLiteStatement statement);
  }

  private interface RowsMapper<T> {
    T map(List<ImageItem> rows);
  }

  /**
   * The order is acquire, bind, then run inside a transaction. The statement is released in
   * finally, so the next caller can reuse it even if the delete throws.
   */
  private void execute(SharedSQLiteStatement shared, Binder binder) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = shared.acquire();
    binder.bind(_stmt);
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      shared.release(_stmt);
    }
  }

  private <T> LiveData<T> query(final RoomSQLiteQuery _statement, final RowsMapper<T> mapper) {
    // With inTransaction false, the Callable runs outside a transaction. Room reruns it whenever
    // TABLE changes while the LiveData is observed.
    return this.db.getInvalidationTracker().createLiveData(new String[] {TABLE}, false, new Callable<T>() {
      @Override
      public T call() {
        // The same acquired statement is reused for every rerun, so it is released only in
        // finalize below.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfHcLtIdNortag = CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_id_nortag");
          final int _cursorIndexOfHcLtIdSptag = CursorUtil.getColumnIndexOrThrow(_cursor, "hc_lt_id_sptag");
          final int _cursorIndexOfIdImg = CursorUtil.getColumnIndexOrThrow(_cursor, "id_img");
          final int _cursorIndexOfLinkImg = CursorUtil.getColumnIndexOrThrow(_cursor, "link_img");
          final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
          final int _cursorIndexOfListIdNortag = CursorUtil.getColumnIndexOrThrow(_cursor, "list_id_nortag");
          final int _cursorIndexOfLtIdSptag = CursorUtil.getColumnIndexOrThrow(_cursor, "lt_id_sptag");
          final int _cursorIndexOfOpenImgFromView = CursorUtil.getColumnIndexOrThrow(_cursor, "open_img_from_view");
          final List<ImageItem> _rows = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ImageItem _item = new ImageItem();
            _item.hc_lt_id_nortag = _cursor.getString(_cursorIndexOfHcLtIdNortag);
            _item.hc_lt_id_sptag = _cursor.getString(_cursorIndexOfHcLtIdSptag);
            _item.id_img = _cursor.getString(_cursorIndexOfIdImg);
            _item.link_img = _cursor.getString(_cursorIndexOfLinkImg);
            _item.thumb = _cursor.getString(_cursorIndexOfThumb);
            // A null column is passed to stringToPage as null rather than read with getString.
            _item.list_id_nortag = converter.Converters.stringToPage(_cursor.isNull(_cursorIndexOfListIdNortag) ? null : _cursor.getString(_cursorIndexOfListIdNortag));
            _item.lt_id_sptag = converter.Converters.stringToPage(_cursor.isNull(_cursorIndexOfLtIdSptag) ? null : _cursor.getString(_cursorIndexOfLtIdSptag));
            _item.open_img_from_view = _cursor.getInt(_cursorIndexOfOpenImgFromView);
            _rows.add(_item);
          }
          return mapper.map(_rows);
        } finally {
          // The cursor is closed in finally, so a throwing mapper or converter does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // This runs when the Callable is garbage-collected and returns the query object to Room's
        // pool.
        _statement.release();
      }
    });
  }
}
