/*
 * Defines the SQLite schema for a parent track table keyed by `uuid` and two child tables, one of
 * track points and one of image-capture points. Both child tables reference `my_tracks_list_table`
 * with ON DELETE CASCADE. `createOpenHelper` builds a `RoomOpenHelper` whose delegate creates,
 * drops and checks these tables against the live database. `onOpen` turns on foreign keys and
 * starts invalidation tracking on each connection. Three getters lazily build one DAO each under a
 * lock on `this`. `clearAllTables` empties all three tables in one transaction, then checkpoints
 * and vacuums.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTrackImageCaptureLocationDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTrackImageCaptureLocationDao2;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTrackLocationDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTracksDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.MyTracksDao2;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao.TrackLocationDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MteTrackLocationDatabase_Impl extends MteTrackLocationDatabase {
  /**
   * Caches the `TrackLocationDaoImpl` returned by `trackLocationDao()`. It is volatile so the
   * getter's unlocked first read sees a fully built instance published by another thread.
   */
  private volatile MyTrackLocationDao trackImageCaptureDao;

  /**
   * Caches the `MyTracksDao2` returned by `myTracksDao()`.
   */
  private volatile MyTracksDao trackLocationDao;

  /**
   * Caches the `MyTrackImageCaptureLocationDao2` returned by `imageCaptureLocationDao()`.
   */
  private volatile MyTrackImageCaptureLocationDao myTracksDao;

  @Override
  public void clearAllTables() {
    // Deleting every row and vacuuming block on disk I/O, so the call is checked against the main
    // thread before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Child tables are emptied before the parent. The parent delete then has no dependent rows
      // left to cascade. All three deletes commit or roll back together.
      _db.execSQL("DELETE FROM `track_image_capture_location_table`");
      _db.execSQL("DELETE FROM `track_location_table`");
      _db.execSQL("DELETE FROM `my_tracks_list_table`");
      super.setTransactionSuccessful();
    } finally {
      // This runs in `finally`, so a failing delete still ends the transaction. Because it was
      // never marked successful, it rolls back.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main database file before
      // vacuuming. The cursor the query returns is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had its own transaction open
      // around this call, the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These tables declare no FTS shadow tables and no views, so both maps stay empty. Only the
    // three named tables are watched, so observers are told about writes to them.
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "track_image_capture_location_table","track_location_table","my_tracks_list_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 1. Its callbacks run when the open helper creates,
    // opens, migrates or checks the database.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each image-capture row belongs to one track through `uuid`. Once `onOpen` enables
        // foreign keys, deleting that track deletes these rows. `featureType` and `image_path` may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_image_capture_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `point` TEXT NOT NULL, `featureType` INTEGER, `image_path` TEXT, FOREIGN KEY(`uuid`) REFERENCES `my_tracks_list_table`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_track_image_capture_location_table_id` ON `track_image_capture_location_table` (`id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_track_image_capture_location_table_uuid` ON `track_image_capture_location_table` (`uuid`)");
        // Each track point stores altitude as REAL, distance from start as TEXT and time from
        // start as INTEGER. It cascades from its track the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `track_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `altitude` REAL NOT NULL, `point` TEXT NOT NULL, `distanceFromStart` TEXT NOT NULL, `timeFromStart` INTEGER NOT NULL, FOREIGN KEY(`uuid`) REFERENCES `my_tracks_list_table`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_track_location_table_id` ON `track_location_table` (`id`)");
        // The non-unique `uuid` index serves per-track lookups and the cascade delete that
        // searches child rows by parent `uuid`.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_track_location_table_uuid` ON `track_location_table` (`uuid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `my_tracks_list_table` (`uuid` TEXT NOT NULL, `track_title` TEXT NOT NULL, `time_tracked` INTEGER NOT NULL, `distance` TEXT NOT NULL, `max_elevation` TEXT NOT NULL, `recordingStatus` INTEGER NOT NULL, `currentTimeStamp` INTEGER NOT NULL, `boundaries` TEXT, `trackSnapShotPath` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_tracks_list_table_uuid` ON `my_tracks_list_table` (`uuid`)");
        // Track titles are unique across all tracks. Inserting a second track with an existing
        // title raises a constraint error unless the DAO's conflict handling says otherwise.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_my_tracks_list_table_track_title` ON `my_tracks_list_table` (`track_title`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the schema identity string also passed to `RoomOpenHelper` below. On later
        // opens the stored value is compared with the expected one to catch a database built from
        // a different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03dc4b8b1e12aaab2e269b47429a28a0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called for destructive migration. Children are dropped before the parent they reference,
        // and registered callbacks are told afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `track_image_capture_location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `track_location_table`");
        _db.execSQL("DROP TABLE IF EXISTS `my_tracks_list_table`");
        // `mCallbacks` is null when no callbacks were registered, so each forwarding loop checks
        // it first.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only after `createAllTables`, so callbacks see the finished schema on first
        // creation.
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          final int _size = mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before a migration runs. None of these tables is an FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected shape is built as a `TableInfo` and compared with what
        // `TableInfo.read` finds on disk. In each `Column`, the fourth argument is the primary-key
        // position: 1 for `id`, 0 for ordinary columns. The third argument is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsTrackImageCaptureLocationTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTrackImageCaptureLocationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackImageCaptureLocationTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsTrackImageCaptureLocationTable.put("point", new TableInfo.Column("point", "TEXT", true, 0, null, 1));
        _columnsTrackImageCaptureLocationTable.put("featureType", new TableInfo.Column("featureType", "INTEGER", false, 0, null, 1));
        _columnsTrackImageCaptureLocationTable.put("image_path", new TableInfo.Column("image_path", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackImageCaptureLocationTable = new HashSet<TableInfo.ForeignKey>(1);
        // The arguments are referenced table, on-delete action, on-update action, local columns
        // and referenced columns. They mirror the CASCADE / NO ACTION clauses in the CREATE
        // statement.
        _foreignKeysTrackImageCaptureLocationTable.add(new TableInfo.ForeignKey("my_tracks_list_table", "CASCADE", "NO ACTION",Arrays.asList("uuid"),Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTrackImageCaptureLocationTable = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag and columns. For example, `id` is unique and
        // `uuid` is not, matching the two CREATE INDEX statements.
        _indicesTrackImageCaptureLocationTable.add(new TableInfo.Index("index_track_image_capture_location_table_id", true, Arrays.asList("id")));
        _indicesTrackImageCaptureLocationTable.add(new TableInfo.Index("index_track_image_capture_location_table_uuid", false, Arrays.asList("uuid")));
        final TableInfo _infoTrackImageCaptureLocationTable = new TableInfo("track_image_capture_location_table", _columnsTrackImageCaptureLocationTable, _foreignKeysTrackImageCaptureLocationTable, _indicesTrackImageCaptureLocationTable);
        final TableInfo _existingTrackImageCaptureLocationTable = TableInfo.read(_db, "track_image_capture_location_table");
        // Any difference makes `equals` false and stops validation with a message naming the
        // table, its model class, and the expected and found shapes. Examples are a changed type,
        // a nullability change or a missing index.
        if (! _infoTrackImageCaptureLocationTable.equals(_existingTrackImageCaptureLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "track_image_capture_location_table(au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackImageCaptureLocation).\n"
                  + " Expected:\n" + _infoTrackImageCaptureLocationTable + "\n"
                  + " Found:\n" + _existingTrackImageCaptureLocationTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTrackLocationTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTrackLocationTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackLocationTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 0, null, 1));
        _columnsTrackLocationTable.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        _columnsTrackLocationTable.put("point", new TableInfo.Column("point", "TEXT", true, 0, null, 1));
        _columnsTrackLocationTable.put("distanceFromStart", new TableInfo.Column("distanceFromStart", "TEXT", true, 0, null, 1));
        _columnsTrackLocationTable.put("timeFromStart", new TableInfo.Column("timeFromStart", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackLocationTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTrackLocationTable.add(new TableInfo.ForeignKey("my_tracks_list_table", "CASCADE", "NO ACTION",Arrays.asList("uuid"),Arrays.asList("uuid")));
        final HashSet<TableInfo.Index> _indicesTrackLocationTable = new HashSet<TableInfo.Index>(2);
        _indicesTrackLocationTable.add(new TableInfo.Index("index_track_location_table_id", true, Arrays.asList("id")));
        _indicesTrackLocationTable.add(new TableInfo.Index("index_track_location_table_uuid", false, Arrays.asList("uuid")));
        final TableInfo _infoTrackLocationTable = new TableInfo("track_location_table", _columnsTrackLocationTable, _foreignKeysTrackLocationTable, _indicesTrackLocationTable);
        final TableInfo _existingTrackLocationTable = TableInfo.read(_db, "track_location_table");
        if (! _infoTrackLocationTable.equals(_existingTrackLocationTable)) {
          return new RoomOpenHelper.ValidationResult(false, "track_location_table(au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation).\n"
                  + " Expected:\n" + _infoTrackLocationTable + "\n"
                  + " Found:\n" + _existingTrackLocationTable);
        }
        // The parent table has nine columns with `uuid` at primary-key position 1. Its foreign-key
        // set is empty because it references no other table.
        final HashMap<String, TableInfo.Column> _columnsMyTracksListTable = new HashMap<String, TableInfo.Column>(9);
        _columnsMyTracksListTable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
        _columnsMyTracksListTable.put("track_title", new TableInfo.Column("track_title", "TEXT", true, 0, null, 1));
        _columnsMyTracksListTable.put("time_tracked", new TableInfo.Column("time_tracked", "INTEGER", true, 0, null, 1));
        _columnsMyTracksListTable.put("distance", new TableInfo.Column("distance", "TEXT", true, 0, null, 1));
        _columnsMyTracksListTable.put("max_elevation", new TableInfo.Column("max_elevation", "TEXT", true, 0, null, 1));
        _columnsMyTracksListTable.put("recordingStatus", new TableInfo.Column("recordingStatus", "INTEGER", true, 0, null, 1));
        _columnsMyTracksListTable.put("currentTimeStamp", new TableInfo.Column("currentTimeStamp", "INTEGER", true, 0, null, 1));
        _columnsMyTracksListTable.put("boundaries", new TableInfo.Column("boundaries", "TEXT", false, 0, null, 1));
        _columnsMyTracksListTable.put("trackSnapShotPath", new TableInfo.Column("trackSnapShotPath", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyTracksListTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyTracksListTable = new HashSet<TableInfo.Index>(2);
        _indicesMyTracksListTable.add(new TableInfo.Index("index_my_tracks_list_table_uuid", true, Arrays.asList("uuid")));
        _indicesMyTracksListTable.add(new TableInfo.Index("index_my_tracks_list_table_track_title", true, Arrays.asList("track_title")));
        final TableInfo _infoMyTracksListTable = new TableInfo("my_tracks_list_table", _columnsMyTracksListTable, _foreignKeysMyTracksListTable, _indicesMyTracksListTable);
        final TableInfo _existingMyTracksListTable = TableInfo.read(_db, "my_tracks_list_table");
        if (! _infoMyTracksListTable.equals(_existingMyTracksListTable)) {
          return new RoomOpenHelper.ValidationResult(false, "my_tracks_list_table(au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks).\n"
                  + " Expected:\n" + _infoMyTracksListTable + "\n"
                  + " Found:\n" + _existingMyTracksListTable);
        }
        // Reached only when all three tables matched their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "03dc4b8b1e12aaab2e269b47429a28a0", "44cde4cd1648f0ae0bc83a601775a85b");
    // The Room callback is wrapped in a plain SQLite helper configuration using the builder's
    // context and database name. The factory from the configuration then creates the helper.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _sqliteConfigBuilder.name(configuration.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public MyTrackImageCaptureLocationDao imageCaptureLocationDao() {
    // Double-checked locking. The volatile read avoids the lock once the DAO exists. The re-check
    // inside `synchronized` keeps two racing first callers from building two instances.
    if (myTracksDao != null) {
      return myTracksDao;
    } else {
      synchronized(this) {
        if(myTracksDao == null) {
          myTracksDao = new MyTrackImageCaptureLocationDao2(this);
        }
        return myTracksDao;
      }
    }
  }

  @Override
  public MyTracksDao myTracksDao() {
    if (trackLocationDao != null) {
      return trackLocationDao;
    } else {
      synchronized(this) {
        if(trackLocationDao == null) {
          trackLocationDao = new MyTracksDao2(this);
        }
        return trackLocationDao;
      }
    }
  }

  @Override
  public MyTrackLocationDao trackLocationDao() {
    if (trackImageCaptureDao != null) {
      return trackImageCaptureDao;
    } else {
      synchronized(this) {
        if(trackImageCaptureDao == null) {
          trackImageCaptureDao = new TrackLocationDaoImpl(this);
        }
        return trackImageCaptureDao;
      }
    }
  }
}
