/*
 * Stores offline map regions in a single SQLite table, offline_regions_table, through Room at
 * schema version 2. createOpenHelper gives Room a delegate that creates, drops, opens and
 * validates that table, then passes the resulting callback to the configured open-helper factory.
 * onOpen keeps the live connection and starts the invalidation tracker. createInvalidationTracker
 * registers the one table so observers such as the DAO's LiveData queries rerun after writes.
 * offlineRegionDao hands out one lazily built DAO per database instance, and clearAllTables
 * empties the table and then compacts the file.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao.OfflineRegionDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao.OfflineRegionDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MteOfflineDatabase_Impl extends MteOfflineDatabase {
  // volatile, so the unlocked read in offlineRegionDao sees a fully constructed DAO once another
  // thread has published it.
  private volatile OfflineRegionDao offlineRegionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's 2 is the schema version; the first string after the delegate must equal the
    // identity value createAllTables writes into room_master_table, or Room treats the stored
    // schema as different.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags here must stay identical to the map built in
        // onValidateSchema, otherwise every open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offline_regions_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `geometry` TEXT NOT NULL, `region_id` TEXT NOT NULL, `field_region_name` TEXT NOT NULL, `feature_ids` TEXT NOT NULL, `feature_count` INTEGER NOT NULL, `downloading` INTEGER NOT NULL, `creation_date` INTEGER NOT NULL, `max_zoom_level` INTEGER NOT NULL, `includes_image_download` INTEGER NOT NULL, `edit_offline_regions` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row, overwritten on
        // each create.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'aa0c9a84444999cc41622461fc26ff1c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table stays, and registered callbacks are
        // then told a destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `offline_regions_table`");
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
        // The connection is stored before the tracker is initialised, so the tracker and later
        // queries run against this opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Runs after every migration and removes any full-text-search sync triggers left in the
        // file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: the true flag means NOT NULL, and position 1 marks id as the sole
        // primary-key column while 0 means not part of the key.
        final HashMap<String, TableInfo.Column> _columnsOfflineRegionsTable = new HashMap<String, TableInfo.Column>(12);
        _columnsOfflineRegionsTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("geometry", new TableInfo.Column("geometry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("region_id", new TableInfo.Column("region_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("field_region_name", new TableInfo.Column("field_region_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("feature_ids", new TableInfo.Column("feature_ids", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("feature_count", new TableInfo.Column("feature_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("downloading", new TableInfo.Column("downloading", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("creation_date", new TableInfo.Column("creation_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("max_zoom_level", new TableInfo.Column("max_zoom_level", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("includes_image_download", new TableInfo.Column("includes_image_download", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOfflineRegionsTable.put("edit_offline_regions", new TableInfo.Column("edit_offline_regions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineRegionsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineRegionsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineRegionsTable = new TableInfo("offline_regions_table", _columnsOfflineRegionsTable, _foreignKeysOfflineRegionsTable, _indicesOfflineRegionsTable);
        // The actual table shape is read from the open file, and equals compares its columns,
        // foreign keys and indices with the expected ones.
        final TableInfo _existingOfflineRegionsTable = TableInfo.read(_db, "offline_regions_table");
        if (! _infoOfflineRegionsTable.equals(_existingOfflineRegionsTable)) {
          // An invalid result makes the open fail, with a message naming the table and entity and
          // printing the expected and found shapes side by side.
          return new RoomOpenHelper.ValidationResult(false, "offline_regions_table(au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion).\n"
                  + " Expected:\n" + _infoOfflineRegionsTable + "\n"
                  + " Found:\n" + _existingOfflineRegionsTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "aa0c9a84444999cc41622461fc26ff1c", "583107cfa967e3450c44f3620ae0d096");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Deleting rows and running VACUUM block on disk I/O, so calling this from the main thread is
    // refused.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Only rows are removed; the table definition and room_master_table remain.
      _db.execSQL("DELETE FROM `offline_regions_table`");
      super.setTransactionSuccessful();
    } finally {
      // If the delete threw, setTransactionSuccessful was skipped and this rolls it back, yet the
      // checkpoint and VACUUM below still run.
      super.endTransaction();
      // A full WAL checkpoint moves logged pages into the main file before VACUUM rewrites it; the
      // returned cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views to map, so both maps are empty and only the one table is
    // tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_regions_table");
  }

  @Override
  public OfflineRegionDao offlineRegionDao() {
    // Fast path without locking; the synchronized recheck guarantees a single instance when two
    // threads both see null.
    if (offlineRegionDao != null) {
      return offlineRegionDao;
    } else {
      synchronized(this) {
        if(offlineRegionDao == null) {
          offlineRegionDao = new OfflineRegionDao_Impl(this);
        }
        return offlineRegionDao;
      }
    }
  }
}
