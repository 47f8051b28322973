/*
 * Defines the Room database holding two tables, feature details and tales, for the abstract
 * MteFeatureDatabase. createOpenHelper wires a RoomOpenHelper delegate at schema version 6 that
 * creates, drops and validates both tables and forwards lifecycle events to registered callbacks.
 * The invalidation tracker watches the same two tables, so DAO queries can learn when they change.
 * Each DAO is built on first request and then reused, and clearAllTables empties both tables in
 * one transaction. The table names and column lists appear in several methods, so any change to
 * one must be made in all of them.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.FeatureDetailDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.FeatureDetailDaoImpl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.TaleDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao.TaleDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class MteFeatureDatabase_Impl extends MteFeatureDatabase {
  /**
   * Volatile so that a thread skipping the lock in featureDetailDao still sees a fully built
   * instance published by another thread.
   */
  private volatile FeatureDetailDao featureDetailDaoInstance;

  private volatile TaleDao taleDaoInstance;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread, because the deletes and VACUUM below block
    // on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Both deletes share one transaction, so either both tables are emptied or neither is.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `feature_detail_table`");
      _db.execSQL("DELETE FROM `tales_table`");
      super.setTransactionSuccessful();
    } finally {
      // VACUUM cannot run inside a transaction, so the transaction is ended first. The FULL
      // checkpoint flushes the write-ahead log so VACUUM can reclaim the freed pages.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If a caller's outer transaction is still open, endTransaction above only closes the nested
      // level, so VACUUM is skipped rather than failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are tracked, so both maps are empty. Only the two table names
    // passed below are observed, and they must match the names created in createAllTables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "feature_detail_table","tales_table");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 6 is the schema version. The two hash literals after the delegate are checked by
    // RoomOpenHelper against room_master_table, and the first must equal the value createAllTables
    // writes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table without failing. Every
        // column here except the primary key is nullable, which onValidateSchema expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feature_detail_table` (`id` INTEGER, `feature_type` TEXT, `name` TEXT, `is_closed` INTEGER, `is_multiuse` INTEGER, `latitude` REAL, `longitude` REAL, `bounds_south` REAL, `bounds_north` REAL, `bounds_west` REAL, `bounds_east` REAL, `about` TEXT, `access_description` TEXT, `district` TEXT, `hero_image_url` TEXT, `images` TEXT, `audio` TEXT, `has_audio` INTEGER, `poi_meta` TEXT, `track_types` TEXT, `site_activities` TEXT, `site_amenities` TEXT, `site_access` TEXT, `related` TEXT, `web_link` TEXT, `share_link` TEXT, `track_distance` TEXT, `track_measurement_indicator` TEXT, `classification` TEXT, `accessibility_description` TEXT, `summary` TEXT, `description` TEXT, `end_date` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tales_table` (`id` TEXT NOT NULL, `location_zoom_level` REAL NOT NULL, `offline_download_state` TEXT NOT NULL, `related_map_feature` TEXT NOT NULL, `related_poi_features` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table stores the schema hash in a single row with id 42. INSERT OR
        // REPLACE overwrites that row on each create.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '810344ff4569a149229dc4971fc523ce')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Both tables are dropped before the callbacks are told, so a callback sees an empty
        // schema. createAllTables then rebuilds it.
        _db.execSQL("DROP TABLE IF EXISTS `feature_detail_table`");
        _db.execSQL("DROP TABLE IF EXISTS `tales_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, so each loop is guarded. The index
        // loop visits callbacks in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker is initialised, because the tracker works on this
        // open connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears any full-text-search sync triggers before migrations change the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, not-null flag, primary key position (0 means not part of
        // the key), default value and origin. For example, id is nullable and is key column 1. The
        // map is sized for the 33 feature columns.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(33);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columns.put("feature_type", new TableInfo.Column("feature_type", "TEXT", false, 0, null, 1));
        _columns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columns.put("is_closed", new TableInfo.Column("is_closed", "INTEGER", false, 0, null, 1));
        _columns.put("is_multiuse", new TableInfo.Column("is_multiuse", "INTEGER", false, 0, null, 1));
        _columns.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columns.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columns.put("bounds_south", new TableInfo.Column("bounds_south", "REAL", false, 0, null, 1));
        _columns.put("bounds_north", new TableInfo.Column("bounds_north", "REAL", false, 0, null, 1));
        _columns.put("bounds_west", new TableInfo.Column("bounds_west", "REAL", false, 0, null, 1));
        _columns.put("bounds_east", new TableInfo.Column("bounds_east", "REAL", false, 0, null, 1));
        _columns.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
        _columns.put("access_description", new TableInfo.Column("access_description", "TEXT", false, 0, null, 1));
        _columns.put("district", new TableInfo.Column("district", "TEXT", false, 0, null, 1));
        _columns.put("hero_image_url", new TableInfo.Column("hero_image_url", "TEXT", false, 0, null, 1));
        _columns.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, 1));
        _columns.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        _columns.put("has_audio", new TableInfo.Column("has_audio", "INTEGER", false, 0, null, 1));
        _columns.put("poi_meta", new TableInfo.Column("poi_meta", "TEXT", false, 0, null, 1));
        _columns.put("track_types", new TableInfo.Column("track_types", "TEXT", false, 0, null, 1));
        _columns.put("site_activities", new TableInfo.Column("site_activities", "TEXT", false, 0, null, 1));
        _columns.put("site_amenities", new TableInfo.Column("site_amenities", "TEXT", false, 0, null, 1));
        _columns.put("site_access", new TableInfo.Column("site_access", "TEXT", false, 0, null, 1));
        _columns.put("related", new TableInfo.Column("related", "TEXT", false, 0, null, 1));
        _columns.put("web_link", new TableInfo.Column("web_link", "TEXT", false, 0, null, 1));
        _columns.put("share_link", new TableInfo.Column("share_link", "TEXT", false, 0, null, 1));
        _columns.put("track_distance", new TableInfo.Column("track_distance", "TEXT", false, 0, null, 1));
        _columns.put("track_measurement_indicator", new TableInfo.Column("track_measurement_indicator", "TEXT", false, 0, null, 1));
        _columns.put("classification", new TableInfo.Column("classification", "TEXT", false, 0, null, 1));
        _columns.put("accessibility_description", new TableInfo.Column("accessibility_description", "TEXT", false, 0, null, 1));
        _columns.put("summary", new TableInfo.Column("summary", "TEXT", false, 0, null, 1));
        _columns.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columns.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatureDetail = new TableInfo("feature_detail_table", _columns, _foreignKeys, _indices);
        // The table is read from the file and compared as a whole, so an extra, missing or retyped
        // column fails validation.
        final TableInfo _existingFeatureDetail = TableInfo.read(_db, "feature_detail_table");
        if (! _infoFeatureDetail.equals(_existingFeatureDetail)) {
          // Returns at the first mismatching table, so tales_table is not checked when this one
          // already differs. The message shows expected and found layouts side by side.
          return new RoomOpenHelper.ValidationResult(false, "feature_detail_table(au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature).\n"
                  + " Expected:\n" + _infoFeatureDetail + "\n"
                  + " Found:\n" + _existingFeatureDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsTales = new HashMap<String, TableInfo.Column>(5);
        // Unlike the feature table, every tales column is NOT NULL, and id is a TEXT primary key.
        // These flags must match the CREATE statement above.
        _columnsTales.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsTales.put("location_zoom_level", new TableInfo.Column("location_zoom_level", "REAL", true, 0, null, 1));
        _columnsTales.put("offline_download_state", new TableInfo.Column("offline_download_state", "TEXT", true, 0, null, 1));
        _columnsTales.put("related_map_feature", new TableInfo.Column("related_map_feature", "TEXT", true, 0, null, 1));
        _columnsTales.put("related_poi_features", new TableInfo.Column("related_poi_features", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTales = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTales = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTales = new TableInfo("tales_table", _columnsTales, _foreignKeysTales, _indicesTales);
        final TableInfo _existingTales = TableInfo.read(_db, "tales_table");
        if (! _infoTales.equals(_existingTales)) {
          return new RoomOpenHelper.ValidationResult(false, "tales_table(au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale).\n"
                  + " Expected:\n" + _infoTales + "\n"
                  + " Found:\n" + _existingTales);
        }
        // Reached only when both tables match exactly, so a null message is enough.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "810344ff4569a149229dc4971fc523ce", "d757d01cb1fee319645a02a1fcfedbef");
    // The open helper gets only the database name and the callback above. The factory from the
    // configuration decides which SQLite helper does the work.
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
    _sqliteConfigBuilder.name(config.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public FeatureDetailDao featureDetailDao() {
    // Fast path without locking once the DAO exists. The second null check inside the lock stops
    // two threads that both saw null from building two instances.
    if (featureDetailDaoInstance != null) {
      return featureDetailDaoInstance;
    } else {
      synchronized (this) {
        if(featureDetailDaoInstance == null) {
          // The DAO is given this database, so all its queries share the helper and invalidation
          // tracker above.
          featureDetailDaoInstance = new FeatureDetailDaoImpl(this);
        }
        return featureDetailDaoInstance;
      }
    }
  }

  @Override
  public TaleDao taleDao() {
    // Uses the same double-checked pattern as featureDetailDao. Both lock on this database, so the
    // two first-time builds never run at the same time.
    if (taleDaoInstance != null) {
      return taleDaoInstance;
    } else {
      synchronized (this) {
        if(taleDaoInstance == null) {
          taleDaoInstance = new TaleDaoImpl(this);
        }
        return taleDaoInstance;
      }
    }
  }
}
