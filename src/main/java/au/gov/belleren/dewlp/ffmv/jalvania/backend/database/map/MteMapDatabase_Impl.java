/*
 * Implements a Room database over seven map tables. It creates the tables, checks their shape
 * against the expected schema, empties them on request, and hands out one lazily built DAO per
 * table group. Room calls createOpenHelper and createInvalidationTracker while building the
 * database. The RoomOpenHelper delegate then runs createAllTables on a new file, onValidateSchema
 * when RoomOpenHelper needs to confirm the schema on disk, and onOpen on each open. The seven DAO
 * getters share the instance lock, and each caches its DAO in its own volatile field, so callers
 * of one getter on one database instance always get the same object.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.AppDataVersionDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.HuntingAreaDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.LineDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.LineDaoImpl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.MapPointDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.MapPointDaoImpl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.MapVersionDaoImpl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.RelicPoiDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.RelicPoiDaoImpl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.SmallFeatureDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.HuntingAreaDao_Impl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.SmallFeatureDaoImpl2;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.TrackStartSiteDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2.TrackStartSiteDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Overrides the table registration, open-helper construction, table clearing and DAO factory
 * methods of MteMapDatabase. The only state it adds to the inherited fields is the seven cached
 * DAO references.
 */
public final class MteMapDatabase_Impl extends MteMapDatabase {
  /**
   * All DAO fields are volatile because each getter reads them outside the lock. Without volatile,
   * a thread could see a non-null reference before the object's construction is visible to it.
   * Field names differ from the types they hold: this one holds the TrackStartSiteDao and is set
   * only in trackStartSiteDao.
   */
  private volatile TrackStartSiteDao versionDao;

  /**
   * Holds the RelicPoiDao; set only in relicPoiDao, which fills it with a
   * RelicPoiDaoImpl.
   */
  private volatile RelicPoiDao trackStartSiteDao;

  /**
   * Holds the LineDao; set only in lineDao, which fills it with a LineDaoImpl.
   */
  private volatile LineDao relicPoiDao;

  /**
   * Holds the HuntingAreaDao; set only in huntingAreaDao, which fills it with a
   * HuntingAreaDao_Impl.
   */
  private volatile HuntingAreaDao smallFeatureDao;

  /**
   * Holds the SmallFeatureDao; set only in smallFeatureDao, which fills it with a
   * SmallFeatureDaoImpl2.
   */
  private volatile SmallFeatureDao huntingAreaDao;

  /**
   * Holds the AppDataVersionDao; set only in appDataVersionDao, which fills it with a MapVersionDaoImpl.
   */
  private volatile AppDataVersionDao lineDao;

  /**
   * Holds the MapPointDao; set only in mapPointDao.
   */
  private volatile MapPointDao pointDao;

  /**
   * Registers the seven table names with Room's invalidation tracker, so writes to those tables
   * can notify observers. The list must stay in step with the CREATE and DROP statements below, or
   * a table's changes go unreported.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Left empty because no table created below has a shadow table that would need mapping to an
    // owning table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No database views are declared, so no view needs mapping to the tables it reads.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Each name must match its CREATE TABLE statement exactly. Observers and queries find a table
    // in the tracker by this spelling, including the camel-case-free hunting_area_table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "map_point_table","smallfeature_table","line_table","trackstartsite_table","relicpoi_table","hunting_area_table","map_version_table");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the file through. It wraps a RoomOpenHelper
   * whose delegate holds the table DDL and the schema checks. The file name and the SQLite factory
   * come from the DatabaseConfiguration, so both are chosen by whoever built the database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version number is the one the helper compares with the version stored in the
    // file; if they differ, Room runs migrations and then onValidateSchema. The two strings after
    // the delegate are the identity hash that createAllTables stores and a legacy hash that
    // RoomOpenHelper also accepts when an existing file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(240314001) {
      // Runs only for a new file. It creates every table and index, then records the identity
      // hash. IF NOT EXISTS keeps a repeat call from failing on tables already there.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table here has an INTEGER PRIMARY KEY AUTOINCREMENT key, so SQLite never hands out
        // an id again after its row is deleted. Only id is NOT NULL in this table, and selected is
        // a nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_point_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `geometry` TEXT, `feature_id` TEXT, `trackheadtailpoint_type` TEXT, `featurepoint_type` TEXT, `track_type` TEXT, `selected` INTEGER, `for_tftt` TEXT)");
        // Shares id, type, geometry and feature_id with map_point_table and adds feature_type,
        // asset_type and a nullable selected_by_quick_filter flag. Every column except id accepts
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `smallfeature_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `geometry` TEXT, `feature_id` TEXT, `feature_type` TEXT, `asset_type` TEXT, `selected_by_quick_filter` INTEGER)");
        // Has the same columns as map_point_table except the two point-type columns. Every column
        // except id may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `line_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `geometry` TEXT, `feature_id` TEXT, `track_type` TEXT, `selected` INTEGER, `for_tftt` TEXT)");
        // The four bounds columns are REAL, and the many activity and difficulty columns are all
        // TEXT, not INTEGER. Every column except id may hold NULL. Any change here has to be
        // mirrored in the TrackStartSite block of onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trackstartsite_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `geometry` TEXT, `feature_id` TEXT, `feature_type` TEXT, `activity_type` TEXT, `activities` TEXT, `track_grade` TEXT, `track_type` TEXT, `closed` TEXT, `bounds_south` REAL, `bounds_north` REAL, `bounds_west` REAL, `bounds_east` REAL, `selected_by_quick_filter` INTEGER, `property_name` TEXT, `description` TEXT, `feature_image_url` TEXT, `bushwalking` TEXT, `bushwalking_difficulty` TEXT, `bushwalking_duration` TEXT, `mountain_biking` TEXT, `mountain_biking_difficulty` TEXT, `four_wheel_driving` TEXT, `four_wheel_driving_difficulty` TEXT, `trail_bike_riding` TEXT, `trail_bike_riding_difficulty` TEXT, `horse_riding` TEXT, `horse_riding_difficulty` TEXT, `scenic_driving` TEXT, `scenic_driving_difficulty` TEXT, `paddling` TEXT, `poi` TEXT, `bbq` TEXT, `small_caravan` TEXT, `camper_trailer` TEXT, `camping` TEXT, `fishing` TEXT, `fossicking` TEXT, `hang_gliding` TEXT, `heritage` TEXT, `picnicking` TEXT, `rock_climbing` TEXT, `tree_viewing` TEXT, `trail_bike_visitor_area` TEXT, `wildlife` TEXT, `for_tftt` TEXT)");
        // Composite index with feature_id first and selected_by_quick_filter second. SQLite can
        // use it for lookups on feature_id, alone or together with the flag, but not for a filter
        // on the flag alone, because that column is not a prefix of the index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_trackstartsite_table_feature_id_selected_by_quick_filter` ON `trackstartsite_table` (`feature_id`, `selected_by_quick_filter`)");
        // Unlike the tables above, type, geometry and feature_id are NOT NULL here, so an insert
        // that leaves any of them null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `relicpoi_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `geometry` TEXT NOT NULL, `selected_by_quick_filter` INTEGER, `feature_id` TEXT NOT NULL, `feature_type` TEXT, `asset_type` TEXT, `name` TEXT, `description` TEXT, `feature_image_url` TEXT, `poi_meta` TEXT, `has_audio` TEXT, `audio_url` TEXT, `audio_type` TEXT, `for_tftt` TEXT)");
        // The key is db_id rather than id, and several columns use camel case (featureId,
        // boundsEast). Seventeen nullable INTEGER rule columns repeat under each of six prefixes.
        // type, selected_by_quick_filter, featureId and featureType are NOT NULL, so all four need
        // values on insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hunting_area_table` (`db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `selected_by_quick_filter` INTEGER NOT NULL, `featureId` TEXT NOT NULL, `featureType` TEXT NOT NULL, `closed` INTEGER, `name` TEXT, `landType` TEXT, `manager` TEXT, `locality` TEXT, `areaHa` INTEGER, `boundsEast` REAL, `boundsNorth` REAL, `boundsWest` REAL, `boundsSouth` REAL, `deerHog_code` INTEGER, `deerHog_permitted` INTEGER, `deerHog_withinSeasonOnly` INTEGER, `deerHog_stalking` INTEGER, `deerHog_gundogs` INTEGER, `deerHog_gundogsFlushing` INTEGER, `deerHog_deerdogs` INTEGER, `deerHog_hounds` INTEGER, `deerHog_houndsWithinSeasonOnly` INTEGER, `deerHog_dogsNotPermitted` INTEGER, `deerHog_byBallotProcess` INTEGER, `deerHog_checkWithAuthorities` INTEGER, `deerHog_calp` INTEGER, `deerHog_calpFoxRabbitOnly` INTEGER, `deerHog_agLicenseLivestock` INTEGER, `deerHog_agLicensePermission` INTEGER, `deerHog_sgr` INTEGER, `deerSambar_code` INTEGER, `deerSambar_permitted` INTEGER, `deerSambar_withinSeasonOnly` INTEGER, `deerSambar_stalking` INTEGER, `deerSambar_gundogs` INTEGER, `deerSambar_gundogsFlushing` INTEGER, `deerSambar_deerdogs` INTEGER, `deerSambar_hounds` INTEGER, `deerSambar_houndsWithinSeasonOnly` INTEGER, `deerSambar_dogsNotPermitted` INTEGER, `deerSambar_byBallotProcess` INTEGER, `deerSambar_checkWithAuthorities` INTEGER, `deerSambar_calp` INTEGER, `deerSambar_calpFoxRabbitOnly` INTEGER, `deerSambar_agLicenseLivestock` INTEGER, `deerSambar_agLicensePermission` INTEGER, `deerSambar_sgr` INTEGER, `deerOther_code` INTEGER, `deerOther_permitted` INTEGER, `deerOther_withinSeasonOnly` INTEGER, `deerOther_stalking` INTEGER, `deerOther_gundogs` INTEGER, `deerOther_gundogsFlushing` INTEGER, `deerOther_deerdogs` INTEGER, `deerOther_hounds` INTEGER, `deerOther_houndsWithinSeasonOnly` INTEGER, `deerOther_dogsNotPermitted` INTEGER, `deerOther_byBallotProcess` INTEGER, `deerOther_checkWithAuthorities` INTEGER, `deerOther_calp` INTEGER, `deerOther_calpFoxRabbitOnly` INTEGER, `deerOther_agLicenseLivestock` INTEGER, `deerOther_agLicensePermission` INTEGER, `deerOther_sgr` INTEGER, `quail_code` INTEGER, `quail_permitted` INTEGER, `quail_withinSeasonOnly` INTEGER, `quail_stalking` INTEGER, `quail_gundogs` INTEGER, `quail_gundogsFlushing` INTEGER, `quail_deerdogs` INTEGER, `quail_hounds` INTEGER, `quail_houndsWithinSeasonOnly` INTEGER, `quail_dogsNotPermitted` INTEGER, `quail_byBallotProcess` INTEGER, `quail_checkWithAuthorities` INTEGER, `quail_calp` INTEGER, `quail_calpFoxRabbitOnly` INTEGER, `quail_agLicenseLivestock` INTEGER, `quail_agLicensePermission` INTEGER, `quail_sgr` INTEGER, `duck_code` INTEGER, `duck_permitted` INTEGER, `duck_withinSeasonOnly` INTEGER, `duck_stalking` INTEGER, `duck_gundogs` INTEGER, `duck_gundogsFlushing` INTEGER, `duck_deerdogs` INTEGER, `duck_hounds` INTEGER, `duck_houndsWithinSeasonOnly` INTEGER, `duck_dogsNotPermitted` INTEGER, `duck_byBallotProcess` INTEGER, `duck_checkWithAuthorities` INTEGER, `duck_calp` INTEGER, `duck_calpFoxRabbitOnly` INTEGER, `duck_agLicenseLivestock` INTEGER, `duck_agLicensePermission` INTEGER, `duck_sgr` INTEGER, `pest_code` INTEGER, `pest_permitted` INTEGER, `pest_withinSeasonOnly` INTEGER, `pest_stalking` INTEGER, `pest_gundogs` INTEGER, `pest_gundogsFlushing` INTEGER, `pest_deerdogs` INTEGER, `pest_hounds` INTEGER, `pest_houndsWithinSeasonOnly` INTEGER, `pest_dogsNotPermitted` INTEGER, `pest_byBallotProcess` INTEGER, `pest_checkWithAuthorities` INTEGER, `pest_calp` INTEGER, `pest_calpFoxRabbitOnly` INTEGER, `pest_agLicenseLivestock` INTEGER, `pest_agLicensePermission` INTEGER, `pest_sgr` INTEGER)");
        // featureId leads this six-column index, so SQLite uses it only for queries that constrain
        // featureId. The bounds columns and the flag help only after that leading term is matched.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_hunting_area_table_featureId_boundsEast_boundsNorth_boundsWest_boundsSouth_selected_by_quick_filter` ON `hunting_area_table` (`featureId`, `boundsEast`, `boundsNorth`, `boundsWest`, `boundsSouth`, `selected_by_quick_filter`)");
        // last_update is the only NOT NULL column apart from the key, so each row must carry a
        // value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `map_version_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` TEXT, `version_type` TEXT, `last_update` INTEGER NOT NULL)");
        // Speeds up lookups by version_type. The index is not UNIQUE, so several rows may share
        // the same version_type.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_map_version_table_version_type` ON `map_version_table` (`version_type`)");
        // room_master_table holds the identity hash that Room compares with its own on later opens
        // of this file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // With the fixed id, INSERT OR REPLACE overwrites the one row instead of adding another.
        // The hash written here must equal the one passed to RoomOpenHelper, or the next open of
        // this file fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ed55f4f17d6feffb9851553d6e8926b1')");
      }

      // Used when Room falls back to destructive migration: it drops all seven tables, and
      // createAllTables then rebuilds them empty. room_master_table is not dropped; its row is
      // overwritten by the INSERT OR REPLACE in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `map_point_table`");
        _db.execSQL("DROP TABLE IF EXISTS `smallfeature_table`");
        _db.execSQL("DROP TABLE IF EXISTS `line_table`");
        _db.execSQL("DROP TABLE IF EXISTS `trackstartsite_table`");
        _db.execSQL("DROP TABLE IF EXISTS `relicpoi_table`");
        _db.execSQL("DROP TABLE IF EXISTS `hunting_area_table`");
        _db.execSQL("DROP TABLE IF EXISTS `map_version_table`");
        // mCallbacks may be null when no callbacks were registered, so the check skips the loop.
        // Callbacks hear of the data loss only after every table is gone.
        if (mCallbacks != null) {
          // The size is read once, and callbacks run in list order. The same loop shape is used in
          // onCreate and onOpen.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a new file. It only forwards the event to the registered
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens the file, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection in the inherited field before the tracker and the callbacks
        // run, so code they reach through this database sees an open connection.
        mDatabase = _db;
        // Hands the connection to the tracker built in createInvalidationTracker, so it can watch
        // the seven tables on this connection from now on.
        internalInitInvalidationTracker(_db);
        // User callbacks come last, once the connection and the tracker are both set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs once before any migration step when the stored version differs from the helper's.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers Room may have left so that migration steps can alter
        // tables without them firing. The DDL above defines no such triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table on disk with the schema this build expects.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table gets one block. The block builds the expected TableInfo from each column's
        // name, type, NOT NULL flag and key position, reads the live table, and returns a failure
        // at the first mismatch, so later tables go unchecked. Key position 1 marks the sole key
        // column; 0 means not part of the key. The map capacity, here 9, equals the column count.
        final HashMap<String, TableInfo.Column> _columnsMapPoint = new HashMap<String, TableInfo.Column>(9);
        _columnsMapPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapPoint.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsMapPoint.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, 1));
        _columnsMapPoint.put("feature_id", new TableInfo.Column("feature_id", "TEXT", false, 0, null, 1));
        _columnsMapPoint.put("trackheadtailpoint_type", new TableInfo.Column("trackheadtailpoint_type", "TEXT", false, 0, null, 1));
        _columnsMapPoint.put("featurepoint_type", new TableInfo.Column("featurepoint_type", "TEXT", false, 0, null, 1));
        _columnsMapPoint.put("track_type", new TableInfo.Column("track_type", "TEXT", false, 0, null, 1));
        _columnsMapPoint.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsMapPoint.put("for_tftt", new TableInfo.Column("for_tftt", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices are expected. Because the index sets are compared, an
        // index found on disk for this table makes the check fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapPoint = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapPoint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMapPoint = new TableInfo("map_point_table", _columnsMapPoint, _foreignKeysMapPoint, _indicesMapPoint);
        // Reads the live table's columns, foreign keys and indices from SQLite's table metadata on
        // this connection.
        final TableInfo _existingMapPoint = TableInfo.read(_db, "map_point_table");
        // Equality covers the table name, every column's type, nullability and key position, the
        // foreign keys and the indices. A single column whose NOT NULL flag changed is enough to
        // fail.
        if (! _infoMapPoint.equals(_existingMapPoint)) {
          // The message prints the expected and the found shape side by side, so a log shows
          // exactly which column or index differs. Room turns a failed result into an exception.
          return new RoomOpenHelper.ValidationResult(false, "map_point_table(au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint).\n"
                  + " Expected:\n" + _infoMapPoint + "\n"
                  + " Found:\n" + _existingMapPoint);
        }
        // Seven columns, all expected nullable except id, matching smallfeature_table's DDL.
        final HashMap<String, TableInfo.Column> _columnsSmallFeature = new HashMap<String, TableInfo.Column>(7);
        _columnsSmallFeature.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSmallFeature.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsSmallFeature.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, 1));
        _columnsSmallFeature.put("feature_id", new TableInfo.Column("feature_id", "TEXT", false, 0, null, 1));
        _columnsSmallFeature.put("feature_type", new TableInfo.Column("feature_type", "TEXT", false, 0, null, 1));
        _columnsSmallFeature.put("asset_type", new TableInfo.Column("asset_type", "TEXT", false, 0, null, 1));
        _columnsSmallFeature.put("selected_by_quick_filter", new TableInfo.Column("selected_by_quick_filter", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmallFeature = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmallFeature = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmallFeature = new TableInfo("smallfeature_table", _columnsSmallFeature, _foreignKeysSmallFeature, _indicesSmallFeature);
        // A missing table is read back with no columns, so it fails the comparison below rather
        // than throwing.
        final TableInfo _existingSmallFeature = TableInfo.read(_db, "smallfeature_table");
        if (! _infoSmallFeature.equals(_existingSmallFeature)) {
          return new RoomOpenHelper.ValidationResult(false, "smallfeature_table(au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature).\n"
                  + " Expected:\n" + _infoSmallFeature + "\n"
                  + " Found:\n" + _existingSmallFeature);
        }
        // Seven columns as in line_table's DDL. Only id is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLine = new HashMap<String, TableInfo.Column>(7);
        _columnsLine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsLine.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsLine.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, 1));
        _columnsLine.put("feature_id", new TableInfo.Column("feature_id", "TEXT", false, 0, null, 1));
        _columnsLine.put("track_type", new TableInfo.Column("track_type", "TEXT", false, 0, null, 1));
        _columnsLine.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, 1));
        _columnsLine.put("for_tftt", new TableInfo.Column("for_tftt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLine = new TableInfo("line_table", _columnsLine, _foreignKeysLine, _indicesLine);
        final TableInfo _existingLine = TableInfo.read(_db, "line_table");
        if (! _infoLine.equals(_existingLine)) {
          return new RoomOpenHelper.ValidationResult(false, "line_table(au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line).\n"
                  + " Expected:\n" + _infoLine + "\n"
                  + " Found:\n" + _existingLine);
        }
        // Forty-seven entries, one per column of trackstartsite_table, all expected nullable
        // except id. A column made NOT NULL on disk, or a TEXT column changed to INTEGER, fails
        // validation.
        final HashMap<String, TableInfo.Column> _columnsTrackStartSite = new HashMap<String, TableInfo.Column>(47);
        _columnsTrackStartSite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTrackStartSite.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("geometry", new TableInfo.Column("geometry", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("feature_id", new TableInfo.Column("feature_id", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("feature_type", new TableInfo.Column("feature_type", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("activity_type", new TableInfo.Column("activity_type", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("activities", new TableInfo.Column("activities", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("track_grade", new TableInfo.Column("track_grade", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("track_type", new TableInfo.Column("track_type", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("closed", new TableInfo.Column("closed", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("bounds_south", new TableInfo.Column("bounds_south", "REAL", false, 0, null, 1));
        _columnsTrackStartSite.put("bounds_north", new TableInfo.Column("bounds_north", "REAL", false, 0, null, 1));
        _columnsTrackStartSite.put("bounds_west", new TableInfo.Column("bounds_west", "REAL", false, 0, null, 1));
        _columnsTrackStartSite.put("bounds_east", new TableInfo.Column("bounds_east", "REAL", false, 0, null, 1));
        _columnsTrackStartSite.put("selected_by_quick_filter", new TableInfo.Column("selected_by_quick_filter", "INTEGER", false, 0, null, 1));
        _columnsTrackStartSite.put("property_name", new TableInfo.Column("property_name", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("feature_image_url", new TableInfo.Column("feature_image_url", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("bushwalking", new TableInfo.Column("bushwalking", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("bushwalking_difficulty", new TableInfo.Column("bushwalking_difficulty", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("bushwalking_duration", new TableInfo.Column("bushwalking_duration", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("mountain_biking", new TableInfo.Column("mountain_biking", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("mountain_biking_difficulty", new TableInfo.Column("mountain_biking_difficulty", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("four_wheel_driving", new TableInfo.Column("four_wheel_driving", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("four_wheel_driving_difficulty", new TableInfo.Column("four_wheel_driving_difficulty", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("trail_bike_riding", new TableInfo.Column("trail_bike_riding", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("trail_bike_riding_difficulty", new TableInfo.Column("trail_bike_riding_difficulty", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("horse_riding", new TableInfo.Column("horse_riding", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("horse_riding_difficulty", new TableInfo.Column("horse_riding_difficulty", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("scenic_driving", new TableInfo.Column("scenic_driving", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("scenic_driving_difficulty", new TableInfo.Column("scenic_driving_difficulty", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("paddling", new TableInfo.Column("paddling", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("poi", new TableInfo.Column("poi", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("bbq", new TableInfo.Column("bbq", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("small_caravan", new TableInfo.Column("small_caravan", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("camper_trailer", new TableInfo.Column("camper_trailer", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("camping", new TableInfo.Column("camping", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("fishing", new TableInfo.Column("fishing", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("fossicking", new TableInfo.Column("fossicking", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("hang_gliding", new TableInfo.Column("hang_gliding", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("heritage", new TableInfo.Column("heritage", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("picnicking", new TableInfo.Column("picnicking", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("rock_climbing", new TableInfo.Column("rock_climbing", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("tree_viewing", new TableInfo.Column("tree_viewing", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("trail_bike_visitor_area", new TableInfo.Column("trail_bike_visitor_area", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("wildlife", new TableInfo.Column("wildlife", "TEXT", false, 0, null, 1));
        _columnsTrackStartSite.put("for_tftt", new TableInfo.Column("for_tftt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrackStartSite = new HashSet<TableInfo.ForeignKey>(0);
        // Capacity 1 for the single expected index.
        final HashSet<TableInfo.Index> _indicesTrackStartSite = new HashSet<TableInfo.Index>(1);
        // The index must match the one on disk in name, in uniqueness (false here) and in column
        // order. Swapping feature_id and selected_by_quick_filter in either the DDL or here breaks
        // validation.
        _indicesTrackStartSite.add(new TableInfo.Index("index_trackstartsite_table_feature_id_selected_by_quick_filter", false, Arrays.asList("feature_id","selected_by_quick_filter")));
        final TableInfo _infoTrackStartSite = new TableInfo("trackstartsite_table", _columnsTrackStartSite, _foreignKeysTrackStartSite, _indicesTrackStartSite);
        final TableInfo _existingTrackStartSite = TableInfo.read(_db, "trackstartsite_table");
        if (! _infoTrackStartSite.equals(_existingTrackStartSite)) {
          return new RoomOpenHelper.ValidationResult(false, "trackstartsite_table(au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite).\n"
                  + " Expected:\n" + _infoTrackStartSite + "\n"
                  + " Found:\n" + _existingTrackStartSite);
        }
        // Fifteen columns. The notNull flag true on type, geometry and feature_id mirrors their
        // NOT NULL in the DDL, and validation fails if the file lacks that constraint.
        final HashMap<String, TableInfo.Column> _columnsRelicPoi = new HashMap<String, TableInfo.Column>(15);
        _columnsRelicPoi.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRelicPoi.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRelicPoi.put("geometry", new TableInfo.Column("geometry", "TEXT", true, 0, null, 1));
        _columnsRelicPoi.put("selected_by_quick_filter", new TableInfo.Column("selected_by_quick_filter", "INTEGER", false, 0, null, 1));
        _columnsRelicPoi.put("feature_id", new TableInfo.Column("feature_id", "TEXT", true, 0, null, 1));
        _columnsRelicPoi.put("feature_type", new TableInfo.Column("feature_type", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("asset_type", new TableInfo.Column("asset_type", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("feature_image_url", new TableInfo.Column("feature_image_url", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("poi_meta", new TableInfo.Column("poi_meta", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("has_audio", new TableInfo.Column("has_audio", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("audio_type", new TableInfo.Column("audio_type", "TEXT", false, 0, null, 1));
        _columnsRelicPoi.put("for_tftt", new TableInfo.Column("for_tftt", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelicPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelicPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelicPoi = new TableInfo("relicpoi_table", _columnsRelicPoi, _foreignKeysRelicPoi, _indicesRelicPoi);
        final TableInfo _existingRelicPoi = TableInfo.read(_db, "relicpoi_table");
        if (! _infoRelicPoi.equals(_existingRelicPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "relicpoi_table(au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi).\n"
                  + " Expected:\n" + _infoRelicPoi + "\n"
                  + " Found:\n" + _existingRelicPoi);
        }
        // 117 entries: 15 base columns plus 17 rule columns under each of six prefixes (15 + 17 ×
        // 6 = 117). The key column expected here is db_id, not id.
        final HashMap<String, TableInfo.Column> _columnsHuntingArea = new HashMap<String, TableInfo.Column>(117);
        _columnsHuntingArea.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, 1));
        _columnsHuntingArea.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        // Expected NOT NULL in this table, unlike selected_by_quick_filter in the other tables
        // that have it, so an on-disk column without the constraint fails.
        _columnsHuntingArea.put("selected_by_quick_filter", new TableInfo.Column("selected_by_quick_filter", "INTEGER", true, 0, null, 1));
        _columnsHuntingArea.put("featureId", new TableInfo.Column("featureId", "TEXT", true, 0, null, 1));
        _columnsHuntingArea.put("featureType", new TableInfo.Column("featureType", "TEXT", true, 0, null, 1));
        _columnsHuntingArea.put("closed", new TableInfo.Column("closed", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsHuntingArea.put("landType", new TableInfo.Column("landType", "TEXT", false, 0, null, 1));
        _columnsHuntingArea.put("manager", new TableInfo.Column("manager", "TEXT", false, 0, null, 1));
        _columnsHuntingArea.put("locality", new TableInfo.Column("locality", "TEXT", false, 0, null, 1));
        _columnsHuntingArea.put("areaHa", new TableInfo.Column("areaHa", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("boundsEast", new TableInfo.Column("boundsEast", "REAL", false, 0, null, 1));
        _columnsHuntingArea.put("boundsNorth", new TableInfo.Column("boundsNorth", "REAL", false, 0, null, 1));
        _columnsHuntingArea.put("boundsWest", new TableInfo.Column("boundsWest", "REAL", false, 0, null, 1));
        _columnsHuntingArea.put("boundsSouth", new TableInfo.Column("boundsSouth", "REAL", false, 0, null, 1));
        // First of six 17-column rule groups. The groups differ only in prefix, so a column added
        // or dropped in one group on disk but not here fails validation.
        _columnsHuntingArea.put("deerHog_code", new TableInfo.Column("deerHog_code", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_permitted", new TableInfo.Column("deerHog_permitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_withinSeasonOnly", new TableInfo.Column("deerHog_withinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_stalking", new TableInfo.Column("deerHog_stalking", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_gundogs", new TableInfo.Column("deerHog_gundogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_gundogsFlushing", new TableInfo.Column("deerHog_gundogsFlushing", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_deerdogs", new TableInfo.Column("deerHog_deerdogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_hounds", new TableInfo.Column("deerHog_hounds", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_houndsWithinSeasonOnly", new TableInfo.Column("deerHog_houndsWithinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_dogsNotPermitted", new TableInfo.Column("deerHog_dogsNotPermitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_byBallotProcess", new TableInfo.Column("deerHog_byBallotProcess", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_checkWithAuthorities", new TableInfo.Column("deerHog_checkWithAuthorities", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_calp", new TableInfo.Column("deerHog_calp", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_calpFoxRabbitOnly", new TableInfo.Column("deerHog_calpFoxRabbitOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_agLicenseLivestock", new TableInfo.Column("deerHog_agLicenseLivestock", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_agLicensePermission", new TableInfo.Column("deerHog_agLicensePermission", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerHog_sgr", new TableInfo.Column("deerHog_sgr", "INTEGER", false, 0, null, 1));
        // Second rule group; its column suffixes and order match the first group exactly.
        _columnsHuntingArea.put("deerSambar_code", new TableInfo.Column("deerSambar_code", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_permitted", new TableInfo.Column("deerSambar_permitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_withinSeasonOnly", new TableInfo.Column("deerSambar_withinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_stalking", new TableInfo.Column("deerSambar_stalking", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_gundogs", new TableInfo.Column("deerSambar_gundogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_gundogsFlushing", new TableInfo.Column("deerSambar_gundogsFlushing", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_deerdogs", new TableInfo.Column("deerSambar_deerdogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_hounds", new TableInfo.Column("deerSambar_hounds", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_houndsWithinSeasonOnly", new TableInfo.Column("deerSambar_houndsWithinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_dogsNotPermitted", new TableInfo.Column("deerSambar_dogsNotPermitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_byBallotProcess", new TableInfo.Column("deerSambar_byBallotProcess", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_checkWithAuthorities", new TableInfo.Column("deerSambar_checkWithAuthorities", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_calp", new TableInfo.Column("deerSambar_calp", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_calpFoxRabbitOnly", new TableInfo.Column("deerSambar_calpFoxRabbitOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_agLicenseLivestock", new TableInfo.Column("deerSambar_agLicenseLivestock", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_agLicensePermission", new TableInfo.Column("deerSambar_agLicensePermission", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerSambar_sgr", new TableInfo.Column("deerSambar_sgr", "INTEGER", false, 0, null, 1));
        // Third rule group, with the same seventeen suffixes.
        _columnsHuntingArea.put("deerOther_code", new TableInfo.Column("deerOther_code", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_permitted", new TableInfo.Column("deerOther_permitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_withinSeasonOnly", new TableInfo.Column("deerOther_withinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_stalking", new TableInfo.Column("deerOther_stalking", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_gundogs", new TableInfo.Column("deerOther_gundogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_gundogsFlushing", new TableInfo.Column("deerOther_gundogsFlushing", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_deerdogs", new TableInfo.Column("deerOther_deerdogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_hounds", new TableInfo.Column("deerOther_hounds", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_houndsWithinSeasonOnly", new TableInfo.Column("deerOther_houndsWithinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_dogsNotPermitted", new TableInfo.Column("deerOther_dogsNotPermitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_byBallotProcess", new TableInfo.Column("deerOther_byBallotProcess", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_checkWithAuthorities", new TableInfo.Column("deerOther_checkWithAuthorities", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_calp", new TableInfo.Column("deerOther_calp", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_calpFoxRabbitOnly", new TableInfo.Column("deerOther_calpFoxRabbitOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_agLicenseLivestock", new TableInfo.Column("deerOther_agLicenseLivestock", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_agLicensePermission", new TableInfo.Column("deerOther_agLicensePermission", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("deerOther_sgr", new TableInfo.Column("deerOther_sgr", "INTEGER", false, 0, null, 1));
        // Fourth rule group, with the same seventeen suffixes.
        _columnsHuntingArea.put("quail_code", new TableInfo.Column("quail_code", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_permitted", new TableInfo.Column("quail_permitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_withinSeasonOnly", new TableInfo.Column("quail_withinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_stalking", new TableInfo.Column("quail_stalking", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_gundogs", new TableInfo.Column("quail_gundogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_gundogsFlushing", new TableInfo.Column("quail_gundogsFlushing", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_deerdogs", new TableInfo.Column("quail_deerdogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_hounds", new TableInfo.Column("quail_hounds", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_houndsWithinSeasonOnly", new TableInfo.Column("quail_houndsWithinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_dogsNotPermitted", new TableInfo.Column("quail_dogsNotPermitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_byBallotProcess", new TableInfo.Column("quail_byBallotProcess", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_checkWithAuthorities", new TableInfo.Column("quail_checkWithAuthorities", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_calp", new TableInfo.Column("quail_calp", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_calpFoxRabbitOnly", new TableInfo.Column("quail_calpFoxRabbitOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_agLicenseLivestock", new TableInfo.Column("quail_agLicenseLivestock", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_agLicensePermission", new TableInfo.Column("quail_agLicensePermission", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("quail_sgr", new TableInfo.Column("quail_sgr", "INTEGER", false, 0, null, 1));
        // Fifth rule group, with the same seventeen suffixes.
        _columnsHuntingArea.put("duck_code", new TableInfo.Column("duck_code", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_permitted", new TableInfo.Column("duck_permitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_withinSeasonOnly", new TableInfo.Column("duck_withinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_stalking", new TableInfo.Column("duck_stalking", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_gundogs", new TableInfo.Column("duck_gundogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_gundogsFlushing", new TableInfo.Column("duck_gundogsFlushing", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_deerdogs", new TableInfo.Column("duck_deerdogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_hounds", new TableInfo.Column("duck_hounds", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_houndsWithinSeasonOnly", new TableInfo.Column("duck_houndsWithinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_dogsNotPermitted", new TableInfo.Column("duck_dogsNotPermitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_byBallotProcess", new TableInfo.Column("duck_byBallotProcess", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_checkWithAuthorities", new TableInfo.Column("duck_checkWithAuthorities", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_calp", new TableInfo.Column("duck_calp", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_calpFoxRabbitOnly", new TableInfo.Column("duck_calpFoxRabbitOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_agLicenseLivestock", new TableInfo.Column("duck_agLicenseLivestock", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_agLicensePermission", new TableInfo.Column("duck_agLicensePermission", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("duck_sgr", new TableInfo.Column("duck_sgr", "INTEGER", false, 0, null, 1));
        // Sixth and last rule group; after its seventeen columns the map holds all 117 entries.
        _columnsHuntingArea.put("pest_code", new TableInfo.Column("pest_code", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_permitted", new TableInfo.Column("pest_permitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_withinSeasonOnly", new TableInfo.Column("pest_withinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_stalking", new TableInfo.Column("pest_stalking", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_gundogs", new TableInfo.Column("pest_gundogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_gundogsFlushing", new TableInfo.Column("pest_gundogsFlushing", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_deerdogs", new TableInfo.Column("pest_deerdogs", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_hounds", new TableInfo.Column("pest_hounds", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_houndsWithinSeasonOnly", new TableInfo.Column("pest_houndsWithinSeasonOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_dogsNotPermitted", new TableInfo.Column("pest_dogsNotPermitted", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_byBallotProcess", new TableInfo.Column("pest_byBallotProcess", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_checkWithAuthorities", new TableInfo.Column("pest_checkWithAuthorities", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_calp", new TableInfo.Column("pest_calp", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_calpFoxRabbitOnly", new TableInfo.Column("pest_calpFoxRabbitOnly", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_agLicenseLivestock", new TableInfo.Column("pest_agLicenseLivestock", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_agLicensePermission", new TableInfo.Column("pest_agLicensePermission", "INTEGER", false, 0, null, 1));
        _columnsHuntingArea.put("pest_sgr", new TableInfo.Column("pest_sgr", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHuntingArea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHuntingArea = new HashSet<TableInfo.Index>(1);
        // The six index columns must appear in this exact order, featureId first and
        // selected_by_quick_filter last, to match the CREATE INDEX statement.
        _indicesHuntingArea.add(new TableInfo.Index("index_hunting_area_table_featureId_boundsEast_boundsNorth_boundsWest_boundsSouth_selected_by_quick_filter", false, Arrays.asList("featureId","boundsEast","boundsNorth","boundsWest","boundsSouth","selected_by_quick_filter")));
        final TableInfo _infoHuntingArea = new TableInfo("hunting_area_table", _columnsHuntingArea, _foreignKeysHuntingArea, _indicesHuntingArea);
        final TableInfo _existingHuntingArea = TableInfo.read(_db, "hunting_area_table");
        if (! _infoHuntingArea.equals(_existingHuntingArea)) {
          return new RoomOpenHelper.ValidationResult(false, "hunting_area_table(au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea).\n"
                  + " Expected:\n" + _infoHuntingArea + "\n"
                  + " Found:\n" + _existingHuntingArea);
        }
        // Four columns. last_update is expected NOT NULL like id, while version and version_type
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsMapVersion = new HashMap<String, TableInfo.Column>(4);
        _columnsMapVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMapVersion.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        _columnsMapVersion.put("version_type", new TableInfo.Column("version_type", "TEXT", false, 0, null, 1));
        _columnsMapVersion.put("last_update", new TableInfo.Column("last_update", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMapVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMapVersion = new HashSet<TableInfo.Index>(1);
        // A single-column, non-unique index on version_type, matching its CREATE INDEX statement.
        _indicesMapVersion.add(new TableInfo.Index("index_map_version_table_version_type", false, Arrays.asList("version_type")));
        final TableInfo _infoMapVersion = new TableInfo("map_version_table", _columnsMapVersion, _foreignKeysMapVersion, _indicesMapVersion);
        final TableInfo _existingMapVersion = TableInfo.read(_db, "map_version_table");
        if (! _infoMapVersion.equals(_existingMapVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "map_version_table(au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion).\n"
                  + " Expected:\n" + _infoMapVersion + "\n"
                  + " Found:\n" + _existingMapVersion);
        }
        // Reached only when all seven tables match. A false result from any block instead makes
        // Room throw with that block's message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Left empty: no step runs after migrations for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "ed55f4f17d6feffb9851553d6e8926b1", "94d5ce5b596aedce42e318a83855fcaf");
    // Builds the SQLite configuration from the Room configuration's context.
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // The name comes from the Room builder. A null name gives an in-memory database, whose data is
    // lost when it closes.
    _builder.name(configuration.name);
    // The RoomOpenHelper is the callback, so every create, upgrade and open of the file goes
    // through the delegate above.
    _builder.callback(_openCallback);
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The factory was set on the Room builder, so which SQLite implementation backs the helper is
    // decided outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Deletes every row from the seven tables in one transaction and leaves the schema, indices and
   * identity row in place. It then checkpoints and compacts the file.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the deletes, the
    // checkpoint and VACUUM all block on disk I/O.
    super.assertNotMainThread();
    // Gets the writable connection once, so the deletes, the checkpoint and VACUUM all run on the
    // same connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the inherited transaction methods rather than calling _db directly, so this begin
      // pairs with the inherited endTransaction in the finally block.
      super.beginTransaction();
      // A DELETE with no WHERE removes every row. AUTOINCREMENT counters are not reset, so a table
      // whose highest id was 500 gives the next new row an id above 500.
      _db.execSQL("DELETE FROM `map_point_table`");
      _db.execSQL("DELETE FROM `smallfeature_table`");
      _db.execSQL("DELETE FROM `line_table`");
      _db.execSQL("DELETE FROM `trackstartsite_table`");
      _db.execSQL("DELETE FROM `relicpoi_table`");
      _db.execSQL("DELETE FROM `hunting_area_table`");
      _db.execSQL("DELETE FROM `map_version_table`");
      // Skipped if any DELETE throws. endTransaction then rolls back all seven deletes, so no
      // table is left cleared while the others keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, and ends the transaction before the checkpoint and VACUUM,
      // which need to run outside it.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction the
      // caller began is still open.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is released.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns the cached DAO on the fast path, and
   * the locked recheck stops two threads that both saw null from each building an instance.
   */
  @Override
  public TrackStartSiteDao trackStartSiteDao() {
    if (versionDao != null) {
      return versionDao;
    } else {
      // Locks the database instance itself. All seven getters share this lock, so a thread
      // building one DAO briefly holds up first-time creation of the others.
      synchronized(this) {
        // Rechecked under the lock because another thread may have built the DAO between the
        // unlocked read and this point.
        if(versionDao == null) {
          // Built at most once per database instance. Every later call returns this same
          // TrackStartSiteDao_Impl.
          versionDao = new TrackStartSiteDao_Impl(this);
        }
        // Returns the field rather than a new local, so a DAO stored by another thread before this
        // one took the lock is the one returned.
        return versionDao;
      }
    }
  }

  /**
   * Same pattern as trackStartSiteDao; returns the RelicPoiDao held in trackStartSiteDao.
   */
  @Override
  public RelicPoiDao relicPoiDao() {
    // Fast path: once set, the field never changes, so the value is returned without locking.
    if (trackStartSiteDao != null) {
      return trackStartSiteDao;
    } else {
      synchronized(this) {
        // Second null check inside the lock, for threads that raced past the unlocked read
        // together.
        if(trackStartSiteDao == null) {
          // The RelicPoiDaoImpl receives this database in its constructor and stays cached for the
          // life of this instance.
          trackStartSiteDao = new RelicPoiDaoImpl(this);
        }
        return trackStartSiteDao;
      }
    }
  }

  /**
   * Lazily creates a LineDaoImpl on first call and returns that same instance on every later call
   * for this database.
   */
  @Override
  public LineDao lineDao() {
    if (relicPoiDao != null) {
      return relicPoiDao;
    } else {
      synchronized(this) {
        // Checked again under the shared lock so that concurrent first calls create only one
        // LineDaoImpl.
        if(relicPoiDao == null) {
          relicPoiDao = new LineDaoImpl(this);
        }
        return relicPoiDao;
      }
    }
  }

  /**
   * Returns the single HuntingAreaDao for this database, creating a HuntingAreaDao_Impl on first
   * use by the same double-checked steps.
   */
  @Override
  public HuntingAreaDao huntingAreaDao() {
    if (smallFeatureDao != null) {
      return smallFeatureDao;
    } else {
      synchronized(this) {
        // Only the first thread to take the lock while the field is null builds the DAO; later
        // threads find it set.
        if(smallFeatureDao == null) {
          smallFeatureDao = new HuntingAreaDao_Impl(this);
        }
        return smallFeatureDao;
      }
    }
  }

  /**
   * Returns the cached SmallFeatureDao, building a SmallFeatureDaoImpl2 under the shared lock the
   * first time it is needed.
   */
  @Override
  public SmallFeatureDao smallFeatureDao() {
    if (huntingAreaDao != null) {
      return huntingAreaDao;
    } else {
      synchronized(this) {
        // The recheck keeps a second SmallFeatureDaoImpl2 from replacing one that another thread
        // has already stored and may have handed out.
        if(huntingAreaDao == null) {
          huntingAreaDao = new SmallFeatureDaoImpl2(this);
        }
        return huntingAreaDao;
      }
    }
  }

  /**
   * The returned AppDataVersionDao is a MapVersionDaoImpl, created once under the shared lock and
   * then returned without locking.
   */
  @Override
  public AppDataVersionDao appDataVersionDao() {
    if (lineDao != null) {
      return lineDao;
    } else {
      synchronized(this) {
        // Null only until the first successful call; after that every call takes the unlocked
        // branch.
        if(lineDao == null) {
          lineDao = new MapVersionDaoImpl(this);
        }
        return lineDao;
      }
    }
  }

  /**
   * Returns the single MapPointDaoImpl for this database, created on first call by the same
   * double-checked steps as the other getters.
   */
  @Override
  public MapPointDao mapPointDao() {
    if (pointDao != null) {
      return pointDao;
    } else {
      synchronized(this) {
        // The recheck under the lock ensures concurrent first callers all receive the one instance
        // stored here.
        if(pointDao == null) {
          pointDao = new MapPointDaoImpl(this);
        }
        return pointDao;
      }
    }
  }
}
