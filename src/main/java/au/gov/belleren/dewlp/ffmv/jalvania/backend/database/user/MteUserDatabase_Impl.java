/*
 * Sets up and manages the database holding two tables: favourite feature ids and saved emergency
 * locations. createOpenHelper gives a RoomOpenHelper a delegate that creates, drops and checks the
 * schema and forwards lifecycle events to registered callbacks. The configuration's factory then
 * builds the real open helper from it. When the database opens, the database is stored and the
 * invalidation tracker from createInvalidationTracker is started; that tracker watches both tables
 * so the DAOs' LiveData queries refresh. Each DAO accessor lazily builds one shared instance,
 * which holds this database.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.EmergencyLocationDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.EmergencyLocationDao_Impl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao.FeatureFavouriteDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MteUserDatabase_Impl extends MteUserDatabase {
  /**
   * Written only inside the synchronized block of featureFavouriteDao(); volatile so the lock-free
   * read on the fast path sees a fully built instance.
   */
  private volatile FeatureFavouriteDao featureFavouriteDao;

  private volatile EmergencyLocationDao emergencyLocationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. The first hash string after it is the same value
    // createAllTables writes into room_master_table; RoomOpenHelper compares the stored value with
    // it on open, so the two must change together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With feature_id as the whole primary key there is one row per feature, and the DAO's
        // INSERT OR REPLACE overwrites rather than duplicates.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_favourite_table` (`feature_id` TEXT NOT NULL, PRIMARY KEY(`feature_id`))");
        // Coordinates are stored as TEXT, not numbers; AUTOINCREMENT means ids of deleted rows are
        // not handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emergency_location_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `saved_time` INTEGER NOT NULL, `latitude` TEXT NOT NULL, `longitude` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a15238df087c3b961655c55a6f3cfaf3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `feature_favourite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `emergency_location_table`");
        // Callbacks are told about the destructive migration only after both tables are gone.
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
        // The database is stored and the tracker initialised before user callbacks run, so their
        // onOpen already sees a usable database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table, the expected layout is compared with TableInfo.read on the live file,
        // and the first mismatch returns a failure carrying both descriptions. The Column
        // arguments are type, not-null, primary-key position (1 = first key column, 0 = not in the
        // key) and no default.
        final HashMap<String, TableInfo.Column> _columnsFeatureFavourite = new HashMap<String, TableInfo.Column>(1);
        _columnsFeatureFavourite.put("feature_id", new TableInfo.Column("feature_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatureFavourite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatureFavourite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureFavourite = new TableInfo("feature_favourite_table", _columnsFeatureFavourite, _foreignKeysFeatureFavourite, _indicesFeatureFavourite);
        final TableInfo _existingFeatureFavourite = TableInfo.read(_db, "feature_favourite_table");
        if (! _infoFeatureFavourite.equals(_existingFeatureFavourite)) {
          return new RoomOpenHelper.ValidationResult(false, "feature_favourite_table(au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite).\n"
                  + " Expected:\n" + _infoFeatureFavourite + "\n"
                  + " Found:\n" + _existingFeatureFavourite);
        }
        final HashMap<String, TableInfo.Column> _columnsEmergencyLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsEmergencyLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyLocation.put("saved_time", new TableInfo.Column("saved_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyLocation.put("latitude", new TableInfo.Column("latitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyLocation.put("longitude", new TableInfo.Column("longitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyLocation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmergencyLocation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmergencyLocation = new TableInfo("emergency_location_table", _columnsEmergencyLocation, _foreignKeysEmergencyLocation, _indicesEmergencyLocation);
        final TableInfo _existingEmergencyLocation = TableInfo.read(_db, "emergency_location_table");
        if (! _infoEmergencyLocation.equals(_existingEmergencyLocation)) {
          return new RoomOpenHelper.ValidationResult(false, "emergency_location_table(au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation).\n"
                  + " Expected:\n" + _infoEmergencyLocation + "\n"
                  + " Found:\n" + _existingEmergencyLocation);
        }
        // Both tables matched exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a15238df087c3b961655c55a6f3cfaf3", "515c66c49f4324d1c58eb92e5ff4f015");
    // The file name comes from configuration.name, and the callback links the delegate above into
    // the helper's create, upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Fails if called on the main thread. Both DELETEs share one transaction, so either both
    // tables are emptied or neither is.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `feature_favourite_table`");
      _db.execSQL("DELETE FROM `emergency_location_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file.
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps are empty; only the two named
    // tables can be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "feature_favourite_table","emergency_location_table");
  }

  @Override
  public FeatureFavouriteDao featureFavouriteDao() {
    // Double-checked locking: lock-free return once set. The re-check inside synchronized(this)
    // stops two racing threads from each building a DAO.
    if (featureFavouriteDao != null) {
      return featureFavouriteDao;
    } else {
      synchronized(this) {
        if(featureFavouriteDao == null) {
          featureFavouriteDao = new FeatureFavouriteDao_Impl(this);
        }
        return featureFavouriteDao;
      }
    }
  }

  @Override
  public EmergencyLocationDao emergencyLocationDao() {
    // Same lazy double-checked pattern as featureFavouriteDao(), guarded by the same lock on this.
    if (emergencyLocationDao != null) {
      return emergencyLocationDao;
    } else {
      synchronized(this) {
        if(emergencyLocationDao == null) {
          emergencyLocationDao = new EmergencyLocationDao_Impl(this);
        }
        return emergencyLocationDao;
      }
    }
  }
}
