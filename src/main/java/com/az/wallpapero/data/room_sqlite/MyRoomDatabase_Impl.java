/*
 * Implements the app's Room database by declaring a SQLite schema of thirteen ordinary tables and
 * two FTS4 tables, checking an existing file against that schema, and handing out one lazily built
 * DAO object per DAO type. While the file is opened, RoomOpenHelper drives the nested delegate:
 * createAllTables on a new file, dropAllTables on a destructive upgrade, onPreMigrate and
 * onPostMigrate around migrations, onValidateSchema to compare the file with the expected layout,
 * and onOpen to attach the connection to the invalidation tracker. The same fifteen table names
 * appear in createInvalidationTracker, clearAllTables, createAllTables, dropAllTables and
 * onValidateSchema, so adding or renaming a table means editing all five places. The nine DAO
 * getters share one lock and one caching pattern, and getRequiredTypeConverters lists the
 * converters of the same nine implementation classes.
 */
package com.az.wallpapero.data.room_sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cache.dao.ChildDataImageDao;
import app.cache.dao.ChildDataImageDaoImpl;
import app.cache.dao.ChildOneTagNormalDao;
import app.cache.dao.ChildOneTagNormalDaoImpl;
import app.cache.dao.ChildOneTagSpecialDao;
import app.cache.dao.ChildOneTagSpecialDaoImpl;
import app.cache.dao.HomeFunctionDao;
import app.cache.dao.HomeFunctionDaoImpl;
import app.cache.dao.KeptImageDao;
import app.cache.dao.KeptImageDaoImpl;
import app.cache.dao.NormalDetailDao;
import app.cache.dao.NormalDetailDaoImpl;
import app.cache.dao.ParentOneHomeFunctionDao;
import app.cache.dao.ParentOneHomeFunctionDaoImpl;
import app.cache.dao.SpecialDetailDao;
import app.cache.dao.SpecialDetailDaoImpl;
import app.cache.dao.TagSpecialDao;
import app.cache.dao.TagSpecialDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database class that overrides the nine DAO accessors of MyRoomDatabase and supplies the
 * open helper, invalidation tracker, auto-migration lists and converter map that the base
 * RoomDatabase asks for.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends com.az.wallpapero.data.room_sqlite.MyRoomDatabase {
  // Each DAO field stays null until its getter first runs, and from then on holds the single
  // instance for the life of this database object. Because the field is volatile, the unlocked
  // first null check in the getter sees either null or a fully constructed object written by
  // another thread. Without volatile, the fast path could hand out a reference whose construction
  // another thread has not finished publishing.
  private volatile HomeFunctionDao homeFunctionDao;

  // Cached TagSpecialDao, written only inside tagSpecialDao() while holding the lock on this.
  private volatile TagSpecialDao tagSpecialDao;

  // Cached ChildOneTagSpecialDao, written only by childOneTagSpecialDao() under the shared lock.
  private volatile ChildOneTagSpecialDao childOneTagSpecialDao;

  // Cached ChildOneTagNormalDao, null until childOneTagNormalDao() first runs.
  private volatile ChildOneTagNormalDao childOneTagNormalDao;

  // Cached NormalDetailDao, filled once by normalDetailDao().
  private volatile NormalDetailDao normalDetailDao;

  // Cached SpecialDetailDao, filled once by specialDetailDao().
  private volatile SpecialDetailDao specialDetailDao;

  // Cached KeptImageDao, filled once by keptImageDao().
  private volatile KeptImageDao keptImageDao;

  // Cached ParentOneHomeFunctionDao, filled once by parentOneHomeFunctionDao().
  private volatile ParentOneHomeFunctionDao parentOneHomeFunctionDao;

  // Cached ChildDataImageDao, filled once by childDataImageDao().
  private volatile ChildDataImageDao childDataImageDao;

  // Uses double-checked locking. The first read skips the lock once the DAO exists, and the second
  // check inside synchronized stops two threads that both saw null from each building a
  // HomeFunctionDaoImpl. All nine getters lock on this same database object, so first calls to
  // different DAOs briefly wait on one another. The new DAO receives this database, so its queries
  // run through this instance.
  @Override
  public HomeFunctionDao homeFunctionDao() {
    if (homeFunctionDao != null) {
      return homeFunctionDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // unlocked read and acquiring the monitor.
        if(homeFunctionDao == null) {
          homeFunctionDao = new HomeFunctionDaoImpl(this);
        }
        // Returning while still inside the lock reads the field after the write, so the thread
        // that created the DAO returns that same object.
        return homeFunctionDao;
      }
    }
  }

  // Returns the one TagSpecialDaoImpl for this database, created on the first call by the same
  // check, lock and re-check sequence as homeFunctionDao().
  @Override
  public TagSpecialDao tagSpecialDao() {
    if (tagSpecialDao != null) {
      return tagSpecialDao;
    } else {
      synchronized(this) {
        if(tagSpecialDao == null) {
          tagSpecialDao = new TagSpecialDaoImpl(this);
        }
        return tagSpecialDao;
      }
    }
  }

  // Same lazy single-instance pattern, here for ChildOneTagSpecialDao. Repeated calls from any
  // thread return the identical object after the first construction.
  @Override
  public ChildOneTagSpecialDao childOneTagSpecialDao() {
    if (childOneTagSpecialDao != null) {
      return childOneTagSpecialDao;
    } else {
      synchronized(this) {
        if(childOneTagSpecialDao == null) {
          childOneTagSpecialDao = new ChildOneTagSpecialDaoImpl(this);
        }
        return childOneTagSpecialDao;
      }
    }
  }

  // Lazily builds the ChildOneTagNormalDaoImpl once. Concurrent first callers serialise on this,
  // and exactly one of them constructs it.
  @Override
  public ChildOneTagNormalDao childOneTagNormalDao() {
    if (childOneTagNormalDao != null) {
      return childOneTagNormalDao;
    } else {
      synchronized(this) {
        if(childOneTagNormalDao == null) {
          childOneTagNormalDao = new ChildOneTagNormalDaoImpl(this);
        }
        return childOneTagNormalDao;
      }
    }
  }

  // Lazily creates the NormalDetailDao, guarded by the shared monitor on this.
  @Override
  public NormalDetailDao normalDetailDao() {
    if (normalDetailDao != null) {
      return normalDetailDao;
    } else {
      synchronized(this) {
        // The NormalDetailDao field is filled with a NormalDetailDaoImpl, and
        // getRequiredConverters registers the converters of that same class. The two must change
        // together.
        if(normalDetailDao == null) {
          normalDetailDao = new NormalDetailDaoImpl(this);
        }
        return normalDetailDao;
      }
    }
  }

  // Returns the cached SpecialDetailDaoImpl and builds it only when the volatile field is still
  // null under the lock.
  @Override
  public SpecialDetailDao specialDetailDao() {
    if (specialDetailDao != null) {
      return specialDetailDao;
    } else {
      synchronized(this) {
        if(specialDetailDao == null) {
          specialDetailDao = new SpecialDetailDaoImpl(this);
        }
        return specialDetailDao;
      }
    }
  }

  // Lazily creates the KeptImageDao using the same null check, lock and re-check as the other
  // getters.
  @Override
  public KeptImageDao keptImageDao() {
    if (keptImageDao != null) {
      return keptImageDao;
    } else {
      synchronized(this) {
        // The KeptImageDao field is filled with a KeptImageDaoImpl, and the
        // converter map below uses that same class for KeptImageDao.
        if(keptImageDao == null) {
          keptImageDao = new KeptImageDaoImpl(this);
        }
        return keptImageDao;
      }
    }
  }

  // Single cached ParentOneHomeFunctionDaoImpl. Construction happens at most once per database
  // object because the write occurs only inside the synchronized re-check.
  @Override
  public ParentOneHomeFunctionDao parentOneHomeFunctionDao() {
    if (parentOneHomeFunctionDao != null) {
      return parentOneHomeFunctionDao;
    } else {
      synchronized(this) {
        if(parentOneHomeFunctionDao == null) {
          parentOneHomeFunctionDao = new ParentOneHomeFunctionDaoImpl(this);
        }
        return parentOneHomeFunctionDao;
      }
    }
  }

  // Last of the nine getters. It follows the same pattern, and its implementation class must match
  // the ChildDataImageDao entry in getRequiredTypeConverters.
  @Override
  public ChildDataImageDao childDataImageDao() {
    if (childDataImageDao != null) {
      return childDataImageDao;
    } else {
      synchronized(this) {
        if(childDataImageDao == null) {
          childDataImageDao = new ChildDataImageDaoImpl(this);
        }
        return childDataImageDao;
      }
    }
  }

  // Builds the tracker that records which tables changed, so observers registered on table names
  // can be notified after writes. Its list of fifteen names must match the tables created in
  // createAllTables; a table left out here cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Each entry pairs an FTS4 table with its content table, so an observer of
    // Fts4_Search_Tag_Normal_Model is tracked through Table_Search_Tag_Normal_Model. The virtual
    // tables are kept in step by triggers on those content tables, so changes show up there.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(2);
    _shadowTablesMap.put("Fts4_Search_Tag_Normal_Model", "Table_Search_Tag_Normal_Model");
    _shadowTablesMap.put("Fts4_Search_Tag_Special_Model", "Table_Search_Tag_Special_Model");
    // No database views are declared, so the view-to-base-table map is empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_TAGNORMAL_ALL_V2_Model","table_TAGSPECAL_ALL_V1_Model","ChildOne_TAGSPECIAL_V1_Model","ChildOne_TAGNORMAL_V1_Model","ChildOne_3_Model","table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model","table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model","table_ParentOne_HOME_FUNCTION_V1_Model","Table_Child_Data_Image_V1_Model","Table_Search_All_With_Hashcode_V1_Model","Table_Search_Tag_Normal_Model","Table_Search_Tag_Special_Model","Fts4_Search_Tag_Normal_Model","Fts4_Search_Tag_Special_Model","table_ParentOne_IMAGE_All_Child_V1_Model");
  }

  // Empties every table in one transaction, then checkpoints the write-ahead log and compacts the
  // file. assertNotMainThread throws when called on the main thread unless the builder allowed
  // main-thread queries, because the deletes and VACUUM can take a long time on a large file.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The handle is fetched before the transaction starts, so the finally block can still run the
    // checkpoint and VACUUM on it when a DELETE throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The database's own transaction methods are used rather than the raw handle's. This lets
      // endTransaction refresh the invalidation tracker, so observers of the cleared tables learn
      // of the change.
      super.beginTransaction();
      // The content tables come before the FTS4 tables. Deleting from
      // Table_Search_Tag_Normal_Model and Table_Search_Tag_Special_Model fires their BEFORE DELETE
      // triggers, which remove matching index entries by docid; the later DELETE on each FTS4
      // table then clears anything still left in it.
      for (String _table : new String[] {"table_TAGNORMAL_ALL_V2_Model", "table_TAGSPECAL_ALL_V1_Model", "ChildOne_TAGSPECIAL_V1_Model", "ChildOne_TAGNORMAL_V1_Model", "ChildOne_3_Model", "table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model", "table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model", "table_ParentOne_HOME_FUNCTION_V1_Model", "Table_Child_Data_Image_V1_Model", "Table_Search_All_With_Hashcode_V1_Model", "Table_Search_Tag_Normal_Model", "Table_Search_Tag_Special_Model", "Fts4_Search_Tag_Normal_Model", "Fts4_Search_Tag_Special_Model", "table_ParentOne_IMAGE_All_Child_V1_Model"}) {
        // A DELETE without a WHERE clause removes all rows but keeps each table, its triggers and
        // the untouched room_master_table row. The schema and identity hash therefore still pass
        // the checks on the next open.
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      // Reached only when all fifteen DELETE statements succeeded. Without this mark,
      // endTransaction rolls every one of them back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failed DELETE, so the transaction is closed before the checkpoint and
      // VACUUM are attempted.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so the step is skipped when this call ran
      // inside an outer transaction that is still open. The deletes then depend on that outer
      // transaction, and the file keeps its size.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the SupportSQLiteOpenHelper for this database. It wraps a RoomOpenHelper callback,
  // which holds schema version 1 and the delegate below, in a configuration with the builder's
  // context and file name, then asks the configured factory for the helper. The delegate methods
  // are invoked by RoomOpenHelper while the file is opened, not by this class.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. Of the two strings passed after the delegate,
    // RoomOpenHelper compares the first with the identity_hash stored in room_master_table on
    // open; it equals the value createAllTables writes. Moving to a later version needs a
    // migration or destructive fallback, otherwise the open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Seven-column composite primary key. The order in the PRIMARY KEY clause, not the column
        // order, is what onValidateSchema expects: total_page is position 1 and ix_alb is position
        // 7, while the nullable lt_page stays outside the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_TAGNORMAL_ALL_V2_Model` (`hc_lt_page` TEXT NOT NULL, `id_nortag` TEXT NOT NULL, `ix_alb` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `lt_page` TEXT, `name_cl_nortag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, `total_page` INTEGER NOT NULL, PRIMARY KEY(`total_page`, `total_img`, `name_cl_nortag`, `thumb`, `id_nortag`, `hc_lt_page`, `ix_alb`))");
        // Same shape as the normal-tag table without ix_alb, so the key has six columns, with
        // total_page first and hc_lt_page last.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_TAGSPECAL_ALL_V1_Model` (`hc_lt_page` TEXT NOT NULL, `id_sptag` TEXT NOT NULL, `thumb` TEXT NOT NULL, `lt_page` TEXT, `name_cl_sptag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, `total_page` INTEGER NOT NULL, PRIMARY KEY(`total_page`, `total_img`, `name_cl_sptag`, `thumb`, `id_sptag`, `hc_lt_page`))");
        // key_sptag and total are required but not part of the key. Two rows with the same
        // id_sptag and name_cl_sptag collide on the key even when those two values differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildOne_TAGSPECIAL_V1_Model` (`id_sptag` TEXT NOT NULL, `key_sptag` TEXT NOT NULL, `name_cl_sptag` TEXT NOT NULL, `total` INTEGER NOT NULL, PRIMARY KEY(`id_sptag`, `name_cl_sptag`))");
        // Keyed on id_nortag and name_cl_nortag only; total_img is required but does not tell rows
        // apart.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildOne_TAGNORMAL_V1_Model` (`id_nortag` TEXT NOT NULL, `name_cl_nortag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, PRIMARY KEY(`id_nortag`, `name_cl_nortag`))");
        // Every column belongs to the key, in the order id_child, name_child, eChild_One,
        // total_img. A row that differs only in total_img is therefore stored as a new row rather
        // than replacing the old one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChildOne_3_Model` (`eChild_One` INTEGER NOT NULL, `id_child` TEXT NOT NULL, `name_child` TEXT NOT NULL, `total_img` INTEGER NOT NULL, PRIMARY KEY(`id_child`, `name_child`, `eChild_One`, `total_img`))");
        // The hc_ columns are NOT NULL key columns, while the matching lt_ columns are nullable
        // and unkeyed. Row identity rests on id_nortag, the page values and the three hc_ texts,
        // not on the lt_ values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model` (`hc_lt_data_img` TEXT NOT NULL, `hc_lt_nortag` TEXT NOT NULL, `hc_lt_sptag` TEXT NOT NULL, `id_nortag` TEXT NOT NULL, `index_page` INTEGER NOT NULL, `lt_data_img` TEXT, `lt_nortag` TEXT, `lt_sptag` TEXT, `name_nortag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, `total_page` INTEGER NOT NULL, PRIMARY KEY(`id_nortag`, `index_page`, `name_nortag`, `total_img`, `total_page`, `hc_lt_data_img`, `hc_lt_nortag`, `hc_lt_sptag`))");
        // Mirror of the normal-tag detail table, with id_sptag and name_sptag in place of
        // id_nortag and name_nortag; the eight key positions are the same.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model` (`hc_lt_data_img` TEXT NOT NULL, `hc_lt_nortag` TEXT NOT NULL, `hc_lt_sptag` TEXT NOT NULL, `id_sptag` TEXT NOT NULL, `index_page` INTEGER NOT NULL, `lt_data_img` TEXT, `lt_nortag` TEXT, `lt_sptag` TEXT, `name_sptag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, `total_page` INTEGER NOT NULL, PRIMARY KEY(`id_sptag`, `index_page`, `name_sptag`, `total_img`, `total_page`, `hc_lt_data_img`, `hc_lt_nortag`, `hc_lt_sptag`))");
        // Five-column key. hc_lt_page, name_parent and total_img must be supplied because they are
        // NOT NULL, yet they do not distinguish rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_ParentOne_HOME_FUNCTION_V1_Model` (`hc_lt_data_img` TEXT NOT NULL, `hc_lt_nortag` TEXT NOT NULL, `hc_lt_page` TEXT NOT NULL, `hc_lt_sptag` TEXT NOT NULL, `lt_data_img` TEXT, `lt_nortag` TEXT, `lt_page` TEXT, `lt_sptag` TEXT, `name_cl_hm` TEXT NOT NULL, `name_parent` TEXT NOT NULL, `thumb` TEXT NOT NULL, `total_img` INTEGER NOT NULL, PRIMARY KEY(`hc_lt_data_img`, `hc_lt_nortag`, `hc_lt_sptag`, `name_cl_hm`, `thumb`))");
        // list_id_nortag and lt_id_sptag are the only nullable columns, and the INTEGER
        // open_img_from_view is the sixth key column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Child_Data_Image_V1_Model` (`hc_lt_id_nortag` TEXT NOT NULL, `hc_lt_id_sptag` TEXT NOT NULL, `id_img` TEXT NOT NULL, `link_img` TEXT NOT NULL, `thumb` TEXT NOT NULL, `list_id_nortag` TEXT, `lt_id_sptag` TEXT, `open_img_from_view` INTEGER NOT NULL, PRIMARY KEY(`hc_lt_id_nortag`, `hc_lt_id_sptag`, `id_img`, `link_img`, `thumb`, `open_img_from_view`))");
        // Both columns form the key, so each pair of values is stored once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Search_All_With_Hashcode_V1_Model` (`hc_lt_nortag` TEXT NOT NULL, `hc_lt_sptag` TEXT NOT NULL, PRIMARY KEY(`hc_lt_nortag`, `hc_lt_sptag`))");
        // A single INTEGER primary key column is an alias for SQLite's rowid. This makes
        // id_nortag_for_search the rowid that the FTS triggers below copy into docid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Search_Tag_Normal_Model` (`hc_lt_page` TEXT NOT NULL, `id_nortag` TEXT NOT NULL, `id_nortag_for_search` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `lt_page` TEXT, `name_nortag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, `total_page` INTEGER NOT NULL, PRIMARY KEY(`id_nortag_for_search`))");
        // Same rowid-alias layout for special tags, with id_sptag_for_search as the rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Table_Search_Tag_Special_Model` (`hc_lt_page` TEXT NOT NULL, `id_sptag` TEXT NOT NULL, `id_sptag_for_search` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `lt_page` TEXT, `name_sptag` TEXT NOT NULL, `total_img` INTEGER NOT NULL, `total_page` INTEGER NOT NULL, PRIMARY KEY(`id_sptag_for_search`))");
        // External-content FTS4 table that indexes name_nortag but reads row data from
        // Table_Search_Tag_Normal_Model. Its index stays current only through the four triggers
        // that follow.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `Fts4_Search_Tag_Normal_Model` USING FTS4(`name_nortag` TEXT, content=`Table_Search_Tag_Normal_Model`)");
        // The old index entry is removed before the content row changes, because removing an
        // external-content entry needs the old name still readable from the content table. Doing
        // it AFTER UPDATE would find only the new value.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_BEFORE_UPDATE BEFORE UPDATE ON `Table_Search_Tag_Normal_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Normal_Model` WHERE `docid`=OLD.`rowid`; END");
        // The entry is removed while the content row still exists, for the same reason as the
        // BEFORE UPDATE trigger.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_BEFORE_DELETE BEFORE DELETE ON `Table_Search_Tag_Normal_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Normal_Model` WHERE `docid`=OLD.`rowid`; END");
        // The AFTER UPDATE and AFTER INSERT triggers add the new name_nortag under docid
        // NEW.rowid. For example, inserting a row with id_nortag_for_search 7 indexes its name as
        // docid 7, so a search hit maps straight back to that row.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_AFTER_UPDATE AFTER UPDATE ON `Table_Search_Tag_Normal_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Normal_Model`(`docid`, `name_nortag`) VALUES (NEW.`rowid`, NEW.`name_nortag`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_AFTER_INSERT AFTER INSERT ON `Table_Search_Tag_Normal_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Normal_Model`(`docid`, `name_nortag`) VALUES (NEW.`rowid`, NEW.`name_nortag`); END");
        // Same external-content setup for special tags, indexing name_sptag from
        // Table_Search_Tag_Special_Model.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `Fts4_Search_Tag_Special_Model` USING FTS4(`name_sptag` TEXT, content=`Table_Search_Tag_Special_Model`)");
        // These four triggers repeat the normal-tag set for the special-tag tables. onPostMigrate
        // creates all eight with identical text, so both copies must change together.
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_BEFORE_UPDATE BEFORE UPDATE ON `Table_Search_Tag_Special_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Special_Model` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_BEFORE_DELETE BEFORE DELETE ON `Table_Search_Tag_Special_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Special_Model` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_AFTER_UPDATE AFTER UPDATE ON `Table_Search_Tag_Special_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Special_Model`(`docid`, `name_sptag`) VALUES (NEW.`rowid`, NEW.`name_sptag`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_AFTER_INSERT AFTER INSERT ON `Table_Search_Tag_Special_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Special_Model`(`docid`, `name_sptag`) VALUES (NEW.`rowid`, NEW.`name_sptag`); END");
        // Four-column key that includes the INTEGER is_newest. The same three hc_ values can
        // appear twice, once for each is_newest value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_ParentOne_IMAGE_All_Child_V1_Model` (`hc_lt_data_img` TEXT NOT NULL, `hc_lt_nortag` TEXT NOT NULL, `hc_lt_sptag` TEXT NOT NULL, `is_newest` INTEGER NOT NULL, `lt_data_img` TEXT, `lt_nortag` TEXT, `lt_sptag` TEXT, PRIMARY KEY(`hc_lt_data_img`, `hc_lt_nortag`, `hc_lt_sptag`, `is_newest`))");
        // Room's bookkeeping table, holding a single row with the schema identity hash. INSERT OR
        // REPLACE on the fixed id 42 keeps exactly one row even if the statement runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here is the same literal passed to RoomOpenHelper after the delegate.
        // If the two differed, a freshly created file would fail the identity check when opened.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e2f2bebd4deef8f3d3fa51b890492deb')");
      }

      // Drops every table for a destructive upgrade, then notifies each registered callback; all
      // stored rows are lost. SQLite drops a table's triggers along with it, so the FTS sync
      // triggers disappear with their content tables. RoomOpenHelper calls createAllTables
      // afterwards to rebuild the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `table_TAGNORMAL_ALL_V2_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_TAGSPECAL_ALL_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildOne_TAGSPECIAL_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildOne_TAGNORMAL_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `ChildOne_3_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_ParentOne_HOME_FUNCTION_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Child_Data_Image_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Search_All_With_Hashcode_V1_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Search_Tag_Normal_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `Table_Search_Tag_Special_Model`");
        // The FTS4 virtual tables are dropped last. Dropping a virtual table also removes the
        // internal tables SQLite keeps for its index.
        _db.execSQL("DROP TABLE IF EXISTS `Fts4_Search_Tag_Normal_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `Fts4_Search_Tag_Special_Model`");
        _db.execSQL("DROP TABLE IF EXISTS `table_ParentOne_IMAGE_All_Child_V1_Model`");
        // The null check covers a database without a callback list. The loop reads the size once
        // and calls the callbacks in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, which sets up the
        // invalidation tracker on this connection. User callbacks run last, so they see a fully initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the FTS content-sync triggers before any migration runs, so migration SQL that
      // rewrites or drops the search content tables does not fire writes into the FTS4 tables
      // mid-migration. onPostMigrate puts the triggers back.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Recreates the eight sync triggers after migrations. The statements match those in
      // createAllTables word for word, so a migrated file ends up with the same triggers as a
      // newly created one.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_BEFORE_UPDATE BEFORE UPDATE ON `Table_Search_Tag_Normal_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Normal_Model` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_BEFORE_DELETE BEFORE DELETE ON `Table_Search_Tag_Normal_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Normal_Model` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_AFTER_UPDATE AFTER UPDATE ON `Table_Search_Tag_Normal_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Normal_Model`(`docid`, `name_nortag`) VALUES (NEW.`rowid`, NEW.`name_nortag`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Normal_Model_AFTER_INSERT AFTER INSERT ON `Table_Search_Tag_Normal_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Normal_Model`(`docid`, `name_nortag`) VALUES (NEW.`rowid`, NEW.`name_nortag`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_BEFORE_UPDATE BEFORE UPDATE ON `Table_Search_Tag_Special_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Special_Model` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_BEFORE_DELETE BEFORE DELETE ON `Table_Search_Tag_Special_Model` BEGIN DELETE FROM `Fts4_Search_Tag_Special_Model` WHERE `docid`=OLD.`rowid`; END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_AFTER_UPDATE AFTER UPDATE ON `Table_Search_Tag_Special_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Special_Model`(`docid`, `name_sptag`) VALUES (NEW.`rowid`, NEW.`name_sptag`); END");
        _db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_Fts4_Search_Tag_Special_Model_AFTER_INSERT AFTER INSERT ON `Table_Search_Tag_Special_Model` BEGIN INSERT INTO `Fts4_Search_Tag_Special_Model`(`docid`, `name_sptag`) VALUES (NEW.`rowid`, NEW.`name_sptag`); END");
      }

      // Checks an existing file one table at a time. For each table it builds the expected
      // TableInfo or FtsTableInfo from literals, reads the actual layout with TableInfo.read or
      // FtsTableInfo.read, and returns a failure carrying both descriptions at the first mismatch.
      // Later tables are not checked once one fails. No foreign keys or indices are declared, so
      // those expected sets are empty for every table.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The Column arguments are name, SQL type, NOT NULL flag, position in the primary key (0
        // when outside it) and default value. Here positions 1 to 7 follow the PRIMARY KEY clause,
        // total_page through ix_alb, and must change together with that clause.
        final HashMap<String, TableInfo.Column> _columnsTableTAGNORMALALLV2Model = new HashMap<String, TableInfo.Column>(8);
        _columnsTableTAGNORMALALLV2Model.put("hc_lt_page", new TableInfo.Column("hc_lt_page", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("id_nortag", new TableInfo.Column("id_nortag", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("ix_alb", new TableInfo.Column("ix_alb", "INTEGER", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("lt_page", new TableInfo.Column("lt_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("name_cl_nortag", new TableInfo.Column("name_cl_nortag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGNORMALALLV2Model.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTAGNORMALALLV2Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTAGNORMALALLV2Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTAGNORMALALLV2Model = new TableInfo("table_TAGNORMAL_ALL_V2_Model", _columnsTableTAGNORMALALLV2Model, _foreignKeysTableTAGNORMALALLV2Model, _indicesTableTAGNORMALALLV2Model);
        final TableInfo _existingTableTAGNORMALALLV2Model = TableInfo.read(_db, "table_TAGNORMAL_ALL_V2_Model");
        // A failed result stops the open with this text, which names the table, its model class,
        // and the expected and found layouts for comparison.
        if (!_infoTableTAGNORMALALLV2Model.equals(_existingTableTAGNORMALALLV2Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_TAGNORMAL_ALL_V2_Model(com.az.wallpapero.models.data.TAGNORMAL_ALL_V2_Model).\n"
                  + " Expected:\n" + _infoTableTAGNORMALALLV2Model + "\n"
                  + " Found:\n" + _existingTableTAGNORMALALLV2Model);
        }
        // Expected layout of table_TAGSPECAL_ALL_V1_Model: six key positions from total_page at 1
        // to hc_lt_page at 6, with the nullable lt_page at 0.
        final HashMap<String, TableInfo.Column> _columnsTableTAGSPECALALLV1Model = new HashMap<String, TableInfo.Column>(7);
        _columnsTableTAGSPECALALLV1Model.put("hc_lt_page", new TableInfo.Column("hc_lt_page", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGSPECALALLV1Model.put("id_sptag", new TableInfo.Column("id_sptag", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGSPECALALLV1Model.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGSPECALALLV1Model.put("lt_page", new TableInfo.Column("lt_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGSPECALALLV1Model.put("name_cl_sptag", new TableInfo.Column("name_cl_sptag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGSPECALALLV1Model.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableTAGSPECALALLV1Model.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableTAGSPECALALLV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableTAGSPECALALLV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableTAGSPECALALLV1Model = new TableInfo("table_TAGSPECAL_ALL_V1_Model", _columnsTableTAGSPECALALLV1Model, _foreignKeysTableTAGSPECALALLV1Model, _indicesTableTAGSPECALALLV1Model);
        final TableInfo _existingTableTAGSPECALALLV1Model = TableInfo.read(_db, "table_TAGSPECAL_ALL_V1_Model");
        if (!_infoTableTAGSPECALALLV1Model.equals(_existingTableTAGSPECALALLV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_TAGSPECAL_ALL_V1_Model(com.az.wallpapero.models.data.TAGSPECAL_ALL_V1_Model).\n"
                  + " Expected:\n" + _infoTableTAGSPECALALLV1Model + "\n"
                  + " Found:\n" + _existingTableTAGSPECALALLV1Model);
        }
        // key_sptag and total carry position 0, matching their absence from the PRIMARY KEY clause
        // even though both are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsChildOneTAGSPECIALV1Model = new HashMap<String, TableInfo.Column>(4);
        _columnsChildOneTAGSPECIALV1Model.put("id_sptag", new TableInfo.Column("id_sptag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneTAGSPECIALV1Model.put("key_sptag", new TableInfo.Column("key_sptag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneTAGSPECIALV1Model.put("name_cl_sptag", new TableInfo.Column("name_cl_sptag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneTAGSPECIALV1Model.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildOneTAGSPECIALV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildOneTAGSPECIALV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildOneTAGSPECIALV1Model = new TableInfo("ChildOne_TAGSPECIAL_V1_Model", _columnsChildOneTAGSPECIALV1Model, _foreignKeysChildOneTAGSPECIALV1Model, _indicesChildOneTAGSPECIALV1Model);
        final TableInfo _existingChildOneTAGSPECIALV1Model = TableInfo.read(_db, "ChildOne_TAGSPECIAL_V1_Model");
        if (!_infoChildOneTAGSPECIALV1Model.equals(_existingChildOneTAGSPECIALV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildOne_TAGSPECIAL_V1_Model(com.az.wallpapero.models.data.child.ChildOne_TAGSPECIAL_V1_Model).\n"
                  + " Expected:\n" + _infoChildOneTAGSPECIALV1Model + "\n"
                  + " Found:\n" + _existingChildOneTAGSPECIALV1Model);
        }
        // Two-column key with id_nortag at 1 and name_cl_nortag at 2; total_img is required but
        // sits at 0.
        final HashMap<String, TableInfo.Column> _columnsChildOneTAGNORMALV1Model = new HashMap<String, TableInfo.Column>(3);
        _columnsChildOneTAGNORMALV1Model.put("id_nortag", new TableInfo.Column("id_nortag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneTAGNORMALV1Model.put("name_cl_nortag", new TableInfo.Column("name_cl_nortag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneTAGNORMALV1Model.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildOneTAGNORMALV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildOneTAGNORMALV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildOneTAGNORMALV1Model = new TableInfo("ChildOne_TAGNORMAL_V1_Model", _columnsChildOneTAGNORMALV1Model, _foreignKeysChildOneTAGNORMALV1Model, _indicesChildOneTAGNORMALV1Model);
        final TableInfo _existingChildOneTAGNORMALV1Model = TableInfo.read(_db, "ChildOne_TAGNORMAL_V1_Model");
        if (!_infoChildOneTAGNORMALV1Model.equals(_existingChildOneTAGNORMALV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildOne_TAGNORMAL_V1_Model(com.az.wallpapero.models.data.child.ChildOne_TAGNORMAL_V1_Model).\n"
                  + " Expected:\n" + _infoChildOneTAGNORMALV1Model + "\n"
                  + " Found:\n" + _existingChildOneTAGNORMALV1Model);
        }
        // Positions follow PRIMARY KEY(id_child, name_child, eChild_One, total_img), not the
        // column order of the CREATE statement. That is why eChild_One, declared first there, has
        // position 3 here.
        final HashMap<String, TableInfo.Column> _columnsChildOneThreeModel = new HashMap<String, TableInfo.Column>(4);
        _columnsChildOneThreeModel.put("eChild_One", new TableInfo.Column("eChild_One", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneThreeModel.put("id_child", new TableInfo.Column("id_child", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneThreeModel.put("name_child", new TableInfo.Column("name_child", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChildOneThreeModel.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChildOneThreeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChildOneThreeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChildOneThreeModel = new TableInfo("ChildOne_3_Model", _columnsChildOneThreeModel, _foreignKeysChildOneThreeModel, _indicesChildOneThreeModel);
        final TableInfo _existingChildOneThreeModel = TableInfo.read(_db, "ChildOne_3_Model");
        if (!_infoChildOneThreeModel.equals(_existingChildOneThreeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ChildOne_3_Model(com.az.wallpapero.models.ChildOne_3_Model).\n"
                  + " Expected:\n" + _infoChildOneThreeModel + "\n"
                  + " Found:\n" + _existingChildOneThreeModel);
        }
        // The same rule applies: id_nortag is declared fourth in the CREATE statement but is first
        // in the key, so its position is 1. hc_lt_data_img is declared first but is sixth in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model = new HashMap<String, TableInfo.Column>(11);
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("hc_lt_data_img", new TableInfo.Column("hc_lt_data_img", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("hc_lt_nortag", new TableInfo.Column("hc_lt_nortag", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("hc_lt_sptag", new TableInfo.Column("hc_lt_sptag", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("id_nortag", new TableInfo.Column("id_nortag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("index_page", new TableInfo.Column("index_page", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("lt_data_img", new TableInfo.Column("lt_data_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("lt_nortag", new TableInfo.Column("lt_nortag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("lt_sptag", new TableInfo.Column("lt_sptag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("name_nortag", new TableInfo.Column("name_nortag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableParentOneTAGNORMALDetailWithIMAGEALLV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableParentOneTAGNORMALDetailWithIMAGEALLV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableParentOneTAGNORMALDetailWithIMAGEALLV1Model = new TableInfo("table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model", _columnsTableParentOneTAGNORMALDetailWithIMAGEALLV1Model, _foreignKeysTableParentOneTAGNORMALDetailWithIMAGEALLV1Model, _indicesTableParentOneTAGNORMALDetailWithIMAGEALLV1Model);
        final TableInfo _existingTableParentOneTAGNORMALDetailWithIMAGEALLV1Model = TableInfo.read(_db, "table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model");
        if (!_infoTableParentOneTAGNORMALDetailWithIMAGEALLV1Model.equals(_existingTableParentOneTAGNORMALDetailWithIMAGEALLV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model(com.az.wallpapero.models.data.ParentOne_TAGNORMAL_Detail_With_IMAGE_ALL_V1_Model).\n"
                  + " Expected:\n" + _infoTableParentOneTAGNORMALDetailWithIMAGEALLV1Model + "\n"
                  + " Found:\n" + _existingTableParentOneTAGNORMALDetailWithIMAGEALLV1Model);
        }
        // Same positions as the normal-tag detail table, with id_sptag at 1 and name_sptag at 3.
        final HashMap<String, TableInfo.Column> _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model = new HashMap<String, TableInfo.Column>(11);
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("hc_lt_data_img", new TableInfo.Column("hc_lt_data_img", "TEXT", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("hc_lt_nortag", new TableInfo.Column("hc_lt_nortag", "TEXT", true, 7, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("hc_lt_sptag", new TableInfo.Column("hc_lt_sptag", "TEXT", true, 8, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("id_sptag", new TableInfo.Column("id_sptag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("index_page", new TableInfo.Column("index_page", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("lt_data_img", new TableInfo.Column("lt_data_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("lt_nortag", new TableInfo.Column("lt_nortag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("lt_sptag", new TableInfo.Column("lt_sptag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("name_sptag", new TableInfo.Column("name_sptag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model = new TableInfo("table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model", _columnsTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model, _foreignKeysTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model, _indicesTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model);
        final TableInfo _existingTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model = TableInfo.read(_db, "table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model");
        if (!_infoTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model.equals(_existingTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model(com.az.wallpapero.models.data.ParentOne_TAGSPECIAL_Detail_With_IMAGE_ALL_V1_Model).\n"
                  + " Expected:\n" + _infoTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model + "\n"
                  + " Found:\n" + _existingTableParentOneTAGSPECIALDetailWithIMAGEALLV1Model);
        }
        // Three required columns sit at position 0 (hc_lt_page, name_parent and total_img), which
        // shows that a NOT NULL flag of true does not by itself mean a key column.
        final HashMap<String, TableInfo.Column> _columnsTableParentOneHOMEFUNCTIONV1Model = new HashMap<String, TableInfo.Column>(12);
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("hc_lt_data_img", new TableInfo.Column("hc_lt_data_img", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("hc_lt_nortag", new TableInfo.Column("hc_lt_nortag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("hc_lt_page", new TableInfo.Column("hc_lt_page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("hc_lt_sptag", new TableInfo.Column("hc_lt_sptag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("lt_data_img", new TableInfo.Column("lt_data_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("lt_nortag", new TableInfo.Column("lt_nortag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("lt_page", new TableInfo.Column("lt_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("lt_sptag", new TableInfo.Column("lt_sptag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("name_cl_hm", new TableInfo.Column("name_cl_hm", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("name_parent", new TableInfo.Column("name_parent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneHOMEFUNCTIONV1Model.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableParentOneHOMEFUNCTIONV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableParentOneHOMEFUNCTIONV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableParentOneHOMEFUNCTIONV1Model = new TableInfo("table_ParentOne_HOME_FUNCTION_V1_Model", _columnsTableParentOneHOMEFUNCTIONV1Model, _foreignKeysTableParentOneHOMEFUNCTIONV1Model, _indicesTableParentOneHOMEFUNCTIONV1Model);
        final TableInfo _existingTableParentOneHOMEFUNCTIONV1Model = TableInfo.read(_db, "table_ParentOne_HOME_FUNCTION_V1_Model");
        if (!_infoTableParentOneHOMEFUNCTIONV1Model.equals(_existingTableParentOneHOMEFUNCTIONV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_ParentOne_HOME_FUNCTION_V1_Model(com.az.wallpapero.models.data.ParentOne_HOME_FUNCTION_V1_Model).\n"
                  + " Expected:\n" + _infoTableParentOneHOMEFUNCTIONV1Model + "\n"
                  + " Found:\n" + _existingTableParentOneHOMEFUNCTIONV1Model);
        }
        // open_img_from_view is key position 6, while the two nullable list columns stay outside
        // the key at 0.
        final HashMap<String, TableInfo.Column> _columnsTableChildDataImageV1Model = new HashMap<String, TableInfo.Column>(8);
        _columnsTableChildDataImageV1Model.put("hc_lt_id_nortag", new TableInfo.Column("hc_lt_id_nortag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("hc_lt_id_sptag", new TableInfo.Column("hc_lt_id_sptag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("id_img", new TableInfo.Column("id_img", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("link_img", new TableInfo.Column("link_img", "TEXT", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 5, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("list_id_nortag", new TableInfo.Column("list_id_nortag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("lt_id_sptag", new TableInfo.Column("lt_id_sptag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableChildDataImageV1Model.put("open_img_from_view", new TableInfo.Column("open_img_from_view", "INTEGER", true, 6, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableChildDataImageV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableChildDataImageV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableChildDataImageV1Model = new TableInfo("Table_Child_Data_Image_V1_Model", _columnsTableChildDataImageV1Model, _foreignKeysTableChildDataImageV1Model, _indicesTableChildDataImageV1Model);
        final TableInfo _existingTableChildDataImageV1Model = TableInfo.read(_db, "Table_Child_Data_Image_V1_Model");
        if (!_infoTableChildDataImageV1Model.equals(_existingTableChildDataImageV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Child_Data_Image_V1_Model(com.az.wallpapero.models.table_room.Table_Child_Data_Image_V1_Model).\n"
                  + " Expected:\n" + _infoTableChildDataImageV1Model + "\n"
                  + " Found:\n" + _existingTableChildDataImageV1Model);
        }
        // Both columns are required and form the key, at positions 1 and 2.
        final HashMap<String, TableInfo.Column> _columnsTableSearchAllWithHashcodeV1Model = new HashMap<String, TableInfo.Column>(2);
        _columnsTableSearchAllWithHashcodeV1Model.put("hc_lt_nortag", new TableInfo.Column("hc_lt_nortag", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchAllWithHashcodeV1Model.put("hc_lt_sptag", new TableInfo.Column("hc_lt_sptag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchAllWithHashcodeV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSearchAllWithHashcodeV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSearchAllWithHashcodeV1Model = new TableInfo("Table_Search_All_With_Hashcode_V1_Model", _columnsTableSearchAllWithHashcodeV1Model, _foreignKeysTableSearchAllWithHashcodeV1Model, _indicesTableSearchAllWithHashcodeV1Model);
        final TableInfo _existingTableSearchAllWithHashcodeV1Model = TableInfo.read(_db, "Table_Search_All_With_Hashcode_V1_Model");
        if (!_infoTableSearchAllWithHashcodeV1Model.equals(_existingTableSearchAllWithHashcodeV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Search_All_With_Hashcode_V1_Model(com.az.wallpapero.models.table_room.Table_Search_All_With_Hashcode_V1_Model).\n"
                  + " Expected:\n" + _infoTableSearchAllWithHashcodeV1Model + "\n"
                  + " Found:\n" + _existingTableSearchAllWithHashcodeV1Model);
        }
        // Only id_nortag_for_search has a key position; every other column is 0. This matches the
        // single-column key that makes it the rowid alias used by the FTS triggers.
        final HashMap<String, TableInfo.Column> _columnsTableSearchTagNormalModel = new HashMap<String, TableInfo.Column>(8);
        _columnsTableSearchTagNormalModel.put("hc_lt_page", new TableInfo.Column("hc_lt_page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("id_nortag", new TableInfo.Column("id_nortag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("id_nortag_for_search", new TableInfo.Column("id_nortag_for_search", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("lt_page", new TableInfo.Column("lt_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("name_nortag", new TableInfo.Column("name_nortag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagNormalModel.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchTagNormalModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSearchTagNormalModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSearchTagNormalModel = new TableInfo("Table_Search_Tag_Normal_Model", _columnsTableSearchTagNormalModel, _foreignKeysTableSearchTagNormalModel, _indicesTableSearchTagNormalModel);
        final TableInfo _existingTableSearchTagNormalModel = TableInfo.read(_db, "Table_Search_Tag_Normal_Model");
        if (!_infoTableSearchTagNormalModel.equals(_existingTableSearchTagNormalModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Search_Tag_Normal_Model(com.az.wallpapero.models.table_room.Table_Search_Tag_Normal_Model).\n"
                  + " Expected:\n" + _infoTableSearchTagNormalModel + "\n"
                  + " Found:\n" + _existingTableSearchTagNormalModel);
        }
        // Same single-key layout for the special-tag search table, with id_sptag_for_search at
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsTableSearchTagSpecialModel = new HashMap<String, TableInfo.Column>(8);
        _columnsTableSearchTagSpecialModel.put("hc_lt_page", new TableInfo.Column("hc_lt_page", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("id_sptag", new TableInfo.Column("id_sptag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("id_sptag_for_search", new TableInfo.Column("id_sptag_for_search", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("lt_page", new TableInfo.Column("lt_page", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("name_sptag", new TableInfo.Column("name_sptag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("total_img", new TableInfo.Column("total_img", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableSearchTagSpecialModel.put("total_page", new TableInfo.Column("total_page", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableSearchTagSpecialModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableSearchTagSpecialModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableSearchTagSpecialModel = new TableInfo("Table_Search_Tag_Special_Model", _columnsTableSearchTagSpecialModel, _foreignKeysTableSearchTagSpecialModel, _indicesTableSearchTagSpecialModel);
        final TableInfo _existingTableSearchTagSpecialModel = TableInfo.read(_db, "Table_Search_Tag_Special_Model");
        if (!_infoTableSearchTagSpecialModel.equals(_existingTableSearchTagSpecialModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Table_Search_Tag_Special_Model(com.az.wallpapero.models.table_room.Table_Search_Tag_Special_Model).\n"
                  + " Expected:\n" + _infoTableSearchTagSpecialModel + "\n"
                  + " Found:\n" + _existingTableSearchTagSpecialModel);
        }
        // FTS4 tables are compared with FtsTableInfo, which checks the indexed column names and
        // the options taken from the CREATE statement, such as content=. The statement given here
        // must match the one in createAllTables, or a freshly created file would already fail
        // validation.
        final HashSet<String> _columnsFts4SearchTagNormalModel = new HashSet<String>(2);
        _columnsFts4SearchTagNormalModel.add("name_nortag");
        final FtsTableInfo _infoFts4SearchTagNormalModel = new FtsTableInfo("Fts4_Search_Tag_Normal_Model", _columnsFts4SearchTagNormalModel, "CREATE VIRTUAL TABLE IF NOT EXISTS `Fts4_Search_Tag_Normal_Model` USING FTS4(`name_nortag` TEXT, content=`Table_Search_Tag_Normal_Model`)");
        final FtsTableInfo _existingFts4SearchTagNormalModel = FtsTableInfo.read(_db, "Fts4_Search_Tag_Normal_Model");
        if (!_infoFts4SearchTagNormalModel.equals(_existingFts4SearchTagNormalModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Fts4_Search_Tag_Normal_Model(com.az.wallpapero.models.table_room.Fts4_Search_Tag_Normal_Model).\n"
                  + " Expected:\n" + _infoFts4SearchTagNormalModel + "\n"
                  + " Found:\n" + _existingFts4SearchTagNormalModel);
        }
        // Same check for the special-tag index, expecting name_sptag as its only column and
        // Table_Search_Tag_Special_Model as its content table.
        final HashSet<String> _columnsFts4SearchTagSpecialModel = new HashSet<String>(2);
        _columnsFts4SearchTagSpecialModel.add("name_sptag");
        final FtsTableInfo _infoFts4SearchTagSpecialModel = new FtsTableInfo("Fts4_Search_Tag_Special_Model", _columnsFts4SearchTagSpecialModel, "CREATE VIRTUAL TABLE IF NOT EXISTS `Fts4_Search_Tag_Special_Model` USING FTS4(`name_sptag` TEXT, content=`Table_Search_Tag_Special_Model`)");
        final FtsTableInfo _existingFts4SearchTagSpecialModel = FtsTableInfo.read(_db, "Fts4_Search_Tag_Special_Model");
        if (!_infoFts4SearchTagSpecialModel.equals(_existingFts4SearchTagSpecialModel)) {
          return new RoomOpenHelper.ValidationResult(false, "Fts4_Search_Tag_Special_Model(com.az.wallpapero.models.table_room.Fts4_Search_Tag_Special_Model).\n"
                  + " Expected:\n" + _infoFts4SearchTagSpecialModel + "\n"
                  + " Found:\n" + _existingFts4SearchTagSpecialModel);
        }
        // is_newest is key position 4, after the three hc_ columns at 1 to 3; the lt_ columns are
        // nullable at 0.
        final HashMap<String, TableInfo.Column> _columnsTableParentOneIMAGEAllChildV1Model = new HashMap<String, TableInfo.Column>(7);
        _columnsTableParentOneIMAGEAllChildV1Model.put("hc_lt_data_img", new TableInfo.Column("hc_lt_data_img", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneIMAGEAllChildV1Model.put("hc_lt_nortag", new TableInfo.Column("hc_lt_nortag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneIMAGEAllChildV1Model.put("hc_lt_sptag", new TableInfo.Column("hc_lt_sptag", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneIMAGEAllChildV1Model.put("is_newest", new TableInfo.Column("is_newest", "INTEGER", true, 4, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneIMAGEAllChildV1Model.put("lt_data_img", new TableInfo.Column("lt_data_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneIMAGEAllChildV1Model.put("lt_nortag", new TableInfo.Column("lt_nortag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableParentOneIMAGEAllChildV1Model.put("lt_sptag", new TableInfo.Column("lt_sptag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableParentOneIMAGEAllChildV1Model = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableParentOneIMAGEAllChildV1Model = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableParentOneIMAGEAllChildV1Model = new TableInfo("table_ParentOne_IMAGE_All_Child_V1_Model", _columnsTableParentOneIMAGEAllChildV1Model, _foreignKeysTableParentOneIMAGEAllChildV1Model, _indicesTableParentOneIMAGEAllChildV1Model);
        final TableInfo _existingTableParentOneIMAGEAllChildV1Model = TableInfo.read(_db, "table_ParentOne_IMAGE_All_Child_V1_Model");
        if (!_infoTableParentOneIMAGEAllChildV1Model.equals(_existingTableParentOneIMAGEAllChildV1Model)) {
          return new RoomOpenHelper.ValidationResult(false, "table_ParentOne_IMAGE_All_Child_V1_Model(com.az.wallpapero.models.data.ParentOne_IMAGE_All_Child_V1_Model).\n"
                  + " Expected:\n" + _infoTableParentOneIMAGEAllChildV1Model + "\n"
                  + " Found:\n" + _existingTableParentOneIMAGEAllChildV1Model);
        }
        // Reached only when all fifteen comparisons matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e2f2bebd4deef8f3d3fa51b890492deb", "0dace4205603d9363e0b208a5b163848");
    // The file name comes from the builder's configuration, and SupportSQLiteOpenHelper treats a
    // null name as an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder creates the helper, so the SQLite implementation can be
    // swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // No automatic migrations are declared, so the list is empty. Any upgrade past version 1 has to
  // come from migrations given to the builder or from destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Empty because there are no automatic migrations, so the base class has no spec classes to
  // demand from the builder.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes its implementation reports, with one entry
  // per DAO getter above. The base class uses the map to check that the converters handed to the
  // builder cover what each DAO needs. A new DAO getter needs a matching entry here, naming the
  // same implementation class the getter constructs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeFunctionDao.class, HomeFunctionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TagSpecialDao.class, TagSpecialDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChildOneTagSpecialDao.class, ChildOneTagSpecialDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChildOneTagNormalDao.class, ChildOneTagNormalDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NormalDetailDao.class, NormalDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SpecialDetailDao.class, SpecialDetailDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(KeptImageDao.class, KeptImageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ParentOneHomeFunctionDao.class, ParentOneHomeFunctionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ChildDataImageDao.class, ChildDataImageDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
