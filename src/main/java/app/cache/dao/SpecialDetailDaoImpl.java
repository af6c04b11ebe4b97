package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import model.SectionResponse;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Mirror of the normal-tag DAO over the special-tag table, keyed by id_sptag instead of id_nortag.
 */
public final class SpecialDetailDaoImpl implements SpecialDetailDao {
  private final androidx.room.h0_2 db;

  private final x0.f_2<SectionResponse> insertionAdapter;

  private final x0.l_2 deleteStatement;

  public SpecialDetailDaoImpl(final androidx.room.h0_2 __db) {
    this.db = __db;
    this.insertionAdapter = new x0.f_2<SectionResponse>(__db) {
      @Override
      public String d() {
        // Insert is IGNORE, so an existing row for the key is left as it was; replace deletes it
        // first.
        return "INSERT OR IGNORE INTO `table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model` (`hc_lt_data_img`,`hc_lt_nortag`,`hc_lt_sptag`,`id_sptag`,`index_page`,`lt_data_img`,`lt_nortag`,`lt_sptag`,`name_sptag`,`total_img`,`total_page`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final c1.n_2 statement, final SectionResponse value) {
        // Bind positions 1 to 11 follow the column list order exactly.
        if (value.hc_lt_data_img == null) {
          statement.T(1);
        } else {
          statement.p(1, value.hc_lt_data_img);
        }
        if (value.hc_lt_nortag == null) {
          statement.T(2);
        } else {
          statement.p(2, value.hc_lt_nortag);
        }
        if (value.hc_lt_sptag == null) {
          statement.T(3);
        } else {
          statement.p(3, value.hc_lt_sptag);
        }
        if (value.id_sptag == null) {
          statement.T(4);
        } else {
          statement.p(4, value.id_sptag);
        }
        // Primitive counters are always bound and never stored as NULL.
        statement.A(5, value.index_page);
        final String _tmp = converter.Converters.dataImgToString(value.lt_data_img);
        if (_tmp == null) {
          statement.T(6);
        } else {
          statement.p(6, _tmp);
        }
        final String _tmp_1 = converter.Converters.norTagToString(value.lt_nortag);
        if (_tmp_1 == null) {
          statement.T(7);
        } else {
          statement.p(7, _tmp_1);
        }
        final String _tmp_2 = converter.Converters.spTagToString(value.lt_sptag);
        if (_tmp_2 == null) {
          statement.T(8);
        } else {
          statement.p(8, _tmp_2);
        }
        if (value.name_sptag == null) {
          statement.T(9);
        } else {
          statement.p(9, value.name_sptag);
        }
        statement.A(10, value.total_img);
        statement.A(11, value.total_page);
      }
    };
    this.deleteStatement = new x0.l_2(__db) {
      @Override
      public String d() {
        // An id containing % or _ matches more than the exact id under LIKE.
        return "DELETE FROM table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model where id_sptag LIKE ? and index_page==?";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final SectionResponse entity) {
    // Checks the database is usable before opening the transaction.
    this.db.d();
    this.db.e();
    try {
      this.insertionAdapter.i(entity);
      this.db.C();
    } finally {
      this.db.i();
    }
  }

  @Override
public void replace(String id, int page, SectionResponse entity) {
    // Delete and insert commit separately, so observers may see an empty result in between.
    DetailReplaceHelper.deleteAndInsert(this, id,page,entity);
}
  @Override
  public LiveData<SectionResponse> queryByIdAndPage(final String id, final int page) {
    final String _sql = "select * from table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model where id_sptag LIKE ? and index_page = ?";
    final x0.k_2 _statement = x0.k_2.j(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row.
    if (id == null) {
      _statement.T(_argIndex);
    } else {
      _statement.p(_argIndex, id);
    }
    _argIndex = 2;
    _statement.A(_argIndex, page);
    // The returned LiveData refreshes on any change to this table.
    return this.db.l().e(new String[] {"table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model"}, false, new Callable<SectionResponse>() {
      @Override
      public SectionResponse call() {
        final SectionResponse _result;
        final Cursor _cursor = z0.c_2.b(db, _statement, false, null);
        try {
          final int _cursorIndexOfHcLtDataImg = z0.b_2.e(_cursor, "hc_lt_data_img");
          final int _cursorIndexOfHcLtNortag = z0.b_2.e(_cursor, "hc_lt_nortag");
          final int _cursorIndexOfHcLtSptag = z0.b_2.e(_cursor, "hc_lt_sptag");
          final int _cursorIndexOfIdSptag = z0.b_2.e(_cursor, "id_sptag");
          final int _cursorIndexOfIndexPage = z0.b_2.e(_cursor, "index_page");
          final int _cursorIndexOfLtDataImg = z0.b_2.e(_cursor, "lt_data_img");
          final int _cursorIndexOfLtNortag = z0.b_2.e(_cursor, "lt_nortag");
          final int _cursorIndexOfLtSptag = z0.b_2.e(_cursor, "lt_sptag");
          final int _cursorIndexOfNameSptag = z0.b_2.e(_cursor, "name_sptag");
          final int _cursorIndexOfTotalImg = z0.b_2.e(_cursor, "total_img");
          final int _cursorIndexOfTotalPage = z0.b_2.e(_cursor, "total_page");
          // Only the first matching row is returned; no match yields null.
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
            // NULL integers read back as 0.
            _result.index_page = _cursor.getInt(_cursorIndexOfIndexPage);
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
        _statement.E();
      }
    });
  }

  @Override
  public void deleteByIdAndPage(final String id, final int page) {
    // The delete statement is released back in finally whether or not execution throws.
    this.db.d();
    final c1.n_2 _stmt = this.deleteStatement.a();
    int _argIndex = 1;
    if (id == null) {
      _stmt.T(_argIndex);
    } else {
      _stmt.p(_argIndex, id);
    }
    _argIndex = 2;
    _stmt.A(_argIndex, page);
    this.db.e();
    try {
      _stmt.q();
      this.db.C();
    } finally {
      this.db.i();
      this.deleteStatement.f(_stmt);
    }
  }
}
