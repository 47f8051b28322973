/*
 * Stores start-site records in one SQLite table through Room and reads them back. Each site's
 * nested properties object is flattened into 44 columns beside the id, type and JSON geometry
 * columns. Writes use one INSERT OR REPLACE adapter that binds fields in column order. Two shared
 * DELETE statements split the table on whether for_tftt holds the text 'true'. Every read runs a
 * caller-built query and passes each row through readSite, which finds columns by name, so partial
 * projections also work. One converter instance turns geometry and activities to and from JSON
 * text for both writing and reading.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.json.TrackStartSiteGeometryJson;
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite;
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSiteProperties;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrackStartSiteDao_Impl implements TrackStartSiteDao {
  /**
   * Database handle used for transactions, main-thread checks, direct queries and table
   * invalidation tracking; every statement and data source here is tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL and the binding logic, so insert only has to supply the transaction
   * around it.
   */
  private final EntityInsertionAdapter<TrackStartSite> insertionAdapter;

  /**
   * One converter instance serves both directions: the insertion adapter serialises geometry and
   * activities to text, and readSite parses them back.
   */
  private final TrackStartSiteGeometryJson converters = new TrackStartSiteGeometryJson();

  /**
   * Reused DELETE that keeps only rows whose for_tftt is exactly 'true'; deleteAll runs it.
   */
  private final SharedSQLiteStatement deleteNonTfttStatement;

  /**
   * Reused DELETE for rows whose for_tftt is exactly 'true'; clear runs it.
   */
  private final SharedSQLiteStatement deleteTfttStatement;

  /**
   * Builds the adapter and both delete statements once per DAO; they hold SQL text here and are
   * run against __db only when a method acquires them.
   */
  public TrackStartSiteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<TrackStartSite>(__db) {
      @Override
      public String createQuery() {
        // The 47 placeholders follow the column list exactly, and bind below fills them by index 1
        // to 47, so adding or moving a column means changing this list, every bind index after it,
        // and the matching lookup in readSite. OR REPLACE makes a row that collides on a unique
        // key overwrite the existing one instead of failing.
        return "INSERT OR REPLACE INTO `trackstartsite_table` (`id`,`type`,`geometry`,`feature_id`,`feature_type`,`activity_type`,`activities`,`track_grade`,`track_type`,`closed`,`bounds_south`,`bounds_north`,`bounds_west`,`bounds_east`,`selected_by_quick_filter`,`property_name`,`description`,`feature_image_url`,`bushwalking`,`bushwalking_difficulty`,`bushwalking_duration`,`mountain_biking`,`mountain_biking_difficulty`,`four_wheel_driving`,`four_wheel_driving_difficulty`,`trail_bike_riding`,`trail_bike_riding_difficulty`,`horse_riding`,`horse_riding_difficulty`,`scenic_driving`,`scenic_driving_difficulty`,`paddling`,`poi`,`bbq`,`small_caravan`,`camper_trailer`,`camping`,`fishing`,`fossicking`,`hang_gliding`,`heritage`,`picnicking`,`rock_climbing`,`tree_viewing`,`trail_bike_visitor_area`,`wildlife`,`for_tftt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackStartSite value) {
        // The id is always bound as a number, and nullif(?, 0) in the SQL turns 0 into NULL: id 0
        // is stored as NULL, while id 7 is stored as 7.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final String _tmp;
        // Geometry goes in as JSON text; when the converter yields null the column is bound NULL
        // rather than an empty string.
        _tmp = converters.trackStartSiteGeometryToJson(value.getGeometry());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // All 44 embedded columns (4 to 47) come from this one object, so a null properties object
        // goes to the else branch, which nulls every one of them.
        final TrackStartSiteProperties _tmpProperties = value.getProperties();
        if (_tmpProperties != null) {
          if (_tmpProperties.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProperties.getId());
          }
          if (_tmpProperties.getFeatureType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProperties.getFeatureType());
          }
          if (_tmpProperties.getActivityType() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProperties.getActivityType());
          }
          final String _tmp_1;
          // The activities collection is stored as JSON text through the shared converter,
          // mirroring activitiesFromJson in readSite.
          _tmp_1 = converters.activitiesToJson(_tmpProperties.getActivities());
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmp_1);
          }
          if (_tmpProperties.getTrackGrade() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpProperties.getTrackGrade());
          }
          if (_tmpProperties.getTrackType() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpProperties.getTrackType());
          }
          if (_tmpProperties.getClosed() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpProperties.getClosed());
          }
          // Bounds are nullable doubles; binding NULL instead of 0.0 lets readSite tell a missing
          // bound apart from a real zero coordinate.
          if (_tmpProperties.getBoundsSouth() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindDouble(11, _tmpProperties.getBoundsSouth());
          }
          if (_tmpProperties.getBoundsNorth() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindDouble(12, _tmpProperties.getBoundsNorth());
          }
          if (_tmpProperties.getBoundsWest() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindDouble(13, _tmpProperties.getBoundsWest());
          }
          if (_tmpProperties.getBoundsEast() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindDouble(14, _tmpProperties.getBoundsEast());
          }
          final int _tmp_2;
          // The flag has no null branch and is stored as an integer: true becomes 1 and false
          // becomes 0. As a result, a row with non-null properties always has a non-null column
          // 15.
          _tmp_2 = _tmpProperties.getSelectedByQuickFilter() ? 1 : 0;
          stmt.bindLong(15, _tmp_2);
          if (_tmpProperties.getName() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpProperties.getName());
          }
          if (_tmpProperties.getDescription() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpProperties.getDescription());
          }
          if (_tmpProperties.getFeatureImageUrl() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpProperties.getFeatureImageUrl());
          }
          if (_tmpProperties.getBushwalking() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpProperties.getBushwalking());
          }
          if (_tmpProperties.getBushWalkingDifficulty() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpProperties.getBushWalkingDifficulty());
          }
          if (_tmpProperties.getBushwalkingDuration() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpProperties.getBushwalkingDuration());
          }
          if (_tmpProperties.getMountainBiking() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpProperties.getMountainBiking());
          }
          if (_tmpProperties.getMountainBikinDifficulty() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpProperties.getMountainBikinDifficulty());
          }
          if (_tmpProperties.getFourWheelDriving() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpProperties.getFourWheelDriving());
          }
          if (_tmpProperties.getFourWheelDrivingDifficulty() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpProperties.getFourWheelDrivingDifficulty());
          }
          if (_tmpProperties.getTrailBikeRiding() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpProperties.getTrailBikeRiding());
          }
          if (_tmpProperties.getTrailBikeRidingDifficulty() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpProperties.getTrailBikeRidingDifficulty());
          }
          if (_tmpProperties.getHorseRiding() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpProperties.getHorseRiding());
          }
          if (_tmpProperties.getHorseRidingDifficulty() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpProperties.getHorseRidingDifficulty());
          }
          if (_tmpProperties.getScenicDriving() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpProperties.getScenicDriving());
          }
          if (_tmpProperties.getScenicDrivingDifficulty() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpProperties.getScenicDrivingDifficulty());
          }
          if (_tmpProperties.getPaddling() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpProperties.getPaddling());
          }
          if (_tmpProperties.getPoi() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpProperties.getPoi());
          }
          if (_tmpProperties.getBbq() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpProperties.getBbq());
          }
          if (_tmpProperties.getSmallCaravan() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpProperties.getSmallCaravan());
          }
          if (_tmpProperties.getCamperTrailer() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpProperties.getCamperTrailer());
          }
          if (_tmpProperties.getCamping() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpProperties.getCamping());
          }
          if (_tmpProperties.getFishing() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpProperties.getFishing());
          }
          if (_tmpProperties.getFossicking() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindString(39, _tmpProperties.getFossicking());
          }
          if (_tmpProperties.getHangGliding() == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpProperties.getHangGliding());
          }
          if (_tmpProperties.getHeritage() == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpProperties.getHeritage());
          }
          if (_tmpProperties.getPicnicking() == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpProperties.getPicnicking());
          }
          if (_tmpProperties.getRockClimbing() == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpProperties.getRockClimbing());
          }
          if (_tmpProperties.getTreeViewing() == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpProperties.getTreeViewing());
          }
          if (_tmpProperties.getTrailBikeVisitorArea() == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpProperties.getTrailBikeVisitorArea());
          }
          if (_tmpProperties.getWildlife() == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindString(46, _tmpProperties.getWildlife());
          }
          // Stored as plain text; the two delete statements compare it to the exact string 'true',
          // so only that value puts a row in the group clear removes.
          if (_tmpProperties.getForTFTT() == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpProperties.getForTFTT());
          }
        } else {
          // With no properties object, columns 4 to 47 are all NULL, including
          // selected_by_quick_filter. When such a row is read back, readSite finds every embedded
          // column null and again returns a site with null properties.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
        }
      }
    };
    // The IS NULL test is required because, in SQL, NULL != 'true' evaluates to NULL rather than
    // true, so rows with a NULL for_tftt would otherwise survive. For rows holding 'true', 'false'
    // and NULL, this statement deletes the second and third.
    this.deleteNonTfttStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trackstartsite_table WHERE (for_tftt != 'true' OR for_tftt IS NULL)";
        return _query;
      }
    };
    this.deleteTfttStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite treats == the same as =. For rows holding 'true', 'false' and NULL, this deletes
        // only the first, so this statement and the other one together cover every row exactly
        // once.
        final String _query = "DELETE FROM trackstartsite_table WHERE for_tftt == 'true'";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces all given sites as one unit. An empty call opens and commits a transaction
   * that writes nothing.
   */
  @Override
  public void insert(TrackStartSite... sites) {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(sites);
      // Reached only if every row bound and ran. If any row throws, this is skipped and
      // endTransaction rolls back the whole batch, so no earlier row of the same call stays
      // written.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether or not an exception occurred, which commits or rolls back and frees the
      // database for other writers.
      __db.endTransaction();
    }
  }

  /**
   * Deletes only the rows whose for_tftt is exactly 'true'; rows with NULL or any other value
   * stay.
   */
  @Override
  public void clear() {
    __db.assertNotMainThread();
    // Acquiring the shared statement first means the same compiled DELETE is reused across calls
    // instead of being prepared each time.
    final SupportSQLiteStatement _stmt = deleteTfttStatement.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows that this returns is not used; an empty table simply deletes
      // nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, and inside finally, so a failed delete still returns
      // the statement for the next call.
      deleteTfttStatement.release(_stmt);
    }
  }

  /**
   * Deletes every row except those whose for_tftt is exactly 'true', including rows where it is
   * NULL; the steps mirror clear.
   */
  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteNonTfttStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned to the shared slot even on failure, so the next deleteAll can reuse it.
      deleteNonTfttStatement.release(_stmt);
    }
  }

  /**
   * Gives the paging library a factory; each create call builds a fresh source over the same
   * caller-supplied query. A new source is needed after the old one is invalidated by a table
   * change.
   */
  @Override
  public DataSource.Factory<Integer, TrackStartSite> getSiteFactory(SimpleSQLiteQuery supportSQL) {
    return new DataSource.Factory<Integer, TrackStartSite>() {
      @Override
      public LimitOffsetDataSource<TrackStartSite> create() {
        // The paging source pages by counting the query's rows and re-running it with LIMIT and
        // OFFSET. Naming trackstartsite_table makes any write to that table invalidate the source,
        // and false means the count and page queries are not wrapped in a transaction.
        return new LimitOffsetDataSource<TrackStartSite>(__db, supportSQL, false, "trackstartsite_table") {
          @Override
          protected List<TrackStartSite> convertRows(Cursor cursor) {
            // Sized to the page's row count, so the list does not grow while rows are added.
            final List<TrackStartSite> _result = new ArrayList<TrackStartSite>(cursor.getCount());
            while(cursor.moveToNext()) {
              // Each row goes through the same readSite as the other reads, so paged, observed and
              // direct queries build identical objects.
              _result.add(TrackStartSiteDao_Impl.this.readSite(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns LiveData that runs the query while it is observed and runs it again whenever
   * trackstartsite_table is written. It does no main-thread assertion because the work runs off
   * the caller's thread.
   */
  @Override
  public LiveData<List<TrackStartSite>> observeSites(SimpleSQLiteQuery supportSQL) {
    // The table-name array is the only trigger for re-running the query; a caller query that also
    // reads other tables is not refreshed when those tables change. false means the query runs
    // without a surrounding transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"trackstartsite_table"}, false, new Callable<List<TrackStartSite>>() {
      @Override
      public List<TrackStartSite> call() throws Exception {
        // No cancellation signal is passed, so a running query completes even if the LiveData
        // loses its observers meanwhile.
        final Cursor _cursor = DBUtil.query(__db, supportSQL, false, null);
        try {
          final List<TrackStartSite> _result = new ArrayList<TrackStartSite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(TrackStartSiteDao_Impl.this.readSite(_cursor));
          }
          return _result;
        } finally {
          // Closed on every run, including when readSite or a converter throws, so repeated
          // refreshes do not leak cursors.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Blocking read of every row the query returns; no rows gives an empty list, never null.
   */
  @Override
  public List<TrackStartSite> getSites(SimpleSQLiteQuery supportSQL) {
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, supportSQL, false, null);
    try {
      // Preallocating from getCount means the cursor counts its rows before the loop reads them.
      final List<TrackStartSite> _result = new ArrayList<TrackStartSite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(readSite(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Blocking read of one site: only the first row is converted, any further rows are ignored, and
   * an empty result gives null.
   */
  @Override
  public TrackStartSite getSite(SimpleSQLiteQuery supportSQL) {
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, supportSQL, false, null);
    try {
      // moveToFirst returns false on an empty cursor, which routes that case to the null return.
      if(_cursor.moveToFirst()) {
        return readSite(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Converts the cursor's current row without moving the cursor, so callers must position it
   * first. Columns are looked up by name on every call, and any that the caller's query does not
   * select come back as -1 and are skipped. This leaves those fields at the defaults of a new
   * object.
   */
  private TrackStartSite readSite(Cursor _cursor) {
    final TrackStartSite _item;
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfType = _cursor.getColumnIndex("type");
    final int _cursorIndexOfGeometry = _cursor.getColumnIndex("geometry");
    // feature_id is the embedded properties id; it is kept separate from the top-level id column
    // found above.
    final int _cursorIndexOfId_1 = _cursor.getColumnIndex("feature_id");
    final int _cursorIndexOfFeatureType = _cursor.getColumnIndex("feature_type");
    final int _cursorIndexOfActivityType = _cursor.getColumnIndex("activity_type");
    final int _cursorIndexOfActivities = _cursor.getColumnIndex("activities");
    final int _cursorIndexOfTrackGrade = _cursor.getColumnIndex("track_grade");
    final int _cursorIndexOfTrackType = _cursor.getColumnIndex("track_type");
    final int _cursorIndexOfClosed = _cursor.getColumnIndex("closed");
    final int _cursorIndexOfBoundsSouth = _cursor.getColumnIndex("bounds_south");
    final int _cursorIndexOfBoundsNorth = _cursor.getColumnIndex("bounds_north");
    final int _cursorIndexOfBoundsWest = _cursor.getColumnIndex("bounds_west");
    final int _cursorIndexOfBoundsEast = _cursor.getColumnIndex("bounds_east");
    final int _cursorIndexOfSelectedByQuickFilter = _cursor.getColumnIndex("selected_by_quick_filter");
    final int _cursorIndexOfName = _cursor.getColumnIndex("property_name");
    final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
    final int _cursorIndexOfFeatureImageUrl = _cursor.getColumnIndex("feature_image_url");
    final int _cursorIndexOfBushwalking = _cursor.getColumnIndex("bushwalking");
    final int _cursorIndexOfBushWalkingDifficulty = _cursor.getColumnIndex("bushwalking_difficulty");
    final int _cursorIndexOfBushwalkingDuration = _cursor.getColumnIndex("bushwalking_duration");
    final int _cursorIndexOfMountainBiking = _cursor.getColumnIndex("mountain_biking");
    final int _cursorIndexOfMountainBikinDifficulty = _cursor.getColumnIndex("mountain_biking_difficulty");
    final int _cursorIndexOfFourWheelDriving = _cursor.getColumnIndex("four_wheel_driving");
    final int _cursorIndexOfFourWheelDrivingDifficulty = _cursor.getColumnIndex("four_wheel_driving_difficulty");
    final int _cursorIndexOfTrailBikeRiding = _cursor.getColumnIndex("trail_bike_riding");
    final int _cursorIndexOfTrailBikeRidingDifficulty = _cursor.getColumnIndex("trail_bike_riding_difficulty");
    final int _cursorIndexOfHorseRiding = _cursor.getColumnIndex("horse_riding");
    final int _cursorIndexOfHorseRidingDifficulty = _cursor.getColumnIndex("horse_riding_difficulty");
    final int _cursorIndexOfScenicDriving = _cursor.getColumnIndex("scenic_driving");
    final int _cursorIndexOfScenicDrivingDifficulty = _cursor.getColumnIndex("scenic_driving_difficulty");
    final int _cursorIndexOfPaddling = _cursor.getColumnIndex("paddling");
    final int _cursorIndexOfPoi = _cursor.getColumnIndex("poi");
    final int _cursorIndexOfBbq = _cursor.getColumnIndex("bbq");
    final int _cursorIndexOfSmallCaravan = _cursor.getColumnIndex("small_caravan");
    final int _cursorIndexOfCamperTrailer = _cursor.getColumnIndex("camper_trailer");
    final int _cursorIndexOfCamping = _cursor.getColumnIndex("camping");
    final int _cursorIndexOfFishing = _cursor.getColumnIndex("fishing");
    final int _cursorIndexOfFossicking = _cursor.getColumnIndex("fossicking");
    final int _cursorIndexOfHangGliding = _cursor.getColumnIndex("hang_gliding");
    final int _cursorIndexOfHeritage = _cursor.getColumnIndex("heritage");
    final int _cursorIndexOfPicnicking = _cursor.getColumnIndex("picnicking");
    final int _cursorIndexOfRockClimbing = _cursor.getColumnIndex("rock_climbing");
    final int _cursorIndexOfTreeViewing = _cursor.getColumnIndex("tree_viewing");
    final int _cursorIndexOfTrailBikeVisitorArea = _cursor.getColumnIndex("trail_bike_visitor_area");
    final int _cursorIndexOfWildlife = _cursor.getColumnIndex("wildlife");
    final int _cursorIndexOfForTFTT = _cursor.getColumnIndex("for_tftt");
    final TrackStartSiteProperties _tmpProperties;
    // Properties stay null when every embedded column is missing or null
    if (!((_cursorIndexOfId_1 == -1 || _cursor.isNull(_cursorIndexOfId_1)) && (_cursorIndexOfFeatureType == -1 || _cursor.isNull(_cursorIndexOfFeatureType)) && (_cursorIndexOfActivityType == -1 || _cursor.isNull(_cursorIndexOfActivityType)) && (_cursorIndexOfActivities == -1 || _cursor.isNull(_cursorIndexOfActivities)) && (_cursorIndexOfTrackGrade == -1 || _cursor.isNull(_cursorIndexOfTrackGrade)) && (_cursorIndexOfTrackType == -1 || _cursor.isNull(_cursorIndexOfTrackType)) && (_cursorIndexOfClosed == -1 || _cursor.isNull(_cursorIndexOfClosed)) && (_cursorIndexOfBoundsSouth == -1 || _cursor.isNull(_cursorIndexOfBoundsSouth)) && (_cursorIndexOfBoundsNorth == -1 || _cursor.isNull(_cursorIndexOfBoundsNorth)) && (_cursorIndexOfBoundsWest == -1 || _cursor.isNull(_cursorIndexOfBoundsWest)) && (_cursorIndexOfBoundsEast == -1 || _cursor.isNull(_cursorIndexOfBoundsEast)) && (_cursorIndexOfSelectedByQuickFilter == -1 || _cursor.isNull(_cursorIndexOfSelectedByQuickFilter)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfFeatureImageUrl == -1 || _cursor.isNull(_cursorIndexOfFeatureImageUrl)) && (_cursorIndexOfBushwalking == -1 || _cursor.isNull(_cursorIndexOfBushwalking)) && (_cursorIndexOfBushWalkingDifficulty == -1 || _cursor.isNull(_cursorIndexOfBushWalkingDifficulty)) && (_cursorIndexOfBushwalkingDuration == -1 || _cursor.isNull(_cursorIndexOfBushwalkingDuration)) && (_cursorIndexOfMountainBiking == -1 || _cursor.isNull(_cursorIndexOfMountainBiking)) && (_cursorIndexOfMountainBikinDifficulty == -1 || _cursor.isNull(_cursorIndexOfMountainBikinDifficulty)) && (_cursorIndexOfFourWheelDriving == -1 || _cursor.isNull(_cursorIndexOfFourWheelDriving)) && (_cursorIndexOfFourWheelDrivingDifficulty == -1 || _cursor.isNull(_cursorIndexOfFourWheelDrivingDifficulty)) && (_cursorIndexOfTrailBikeRiding == -1 || _cursor.isNull(_cursorIndexOfTrailBikeRiding)) && (_cursorIndexOfTrailBikeRidingDifficulty == -1 || _cursor.isNull(_cursorIndexOfTrailBikeRidingDifficulty)) && (_cursorIndexOfHorseRiding == -1 || _cursor.isNull(_cursorIndexOfHorseRiding)) && (_cursorIndexOfHorseRidingDifficulty == -1 || _cursor.isNull(_cursorIndexOfHorseRidingDifficulty)) && (_cursorIndexOfScenicDriving == -1 || _cursor.isNull(_cursorIndexOfScenicDriving)) && (_cursorIndexOfScenicDrivingDifficulty == -1 || _cursor.isNull(_cursorIndexOfScenicDrivingDifficulty)) && (_cursorIndexOfPaddling == -1 || _cursor.isNull(_cursorIndexOfPaddling)) && (_cursorIndexOfPoi == -1 || _cursor.isNull(_cursorIndexOfPoi)) && (_cursorIndexOfBbq == -1 || _cursor.isNull(_cursorIndexOfBbq)) && (_cursorIndexOfSmallCaravan == -1 || _cursor.isNull(_cursorIndexOfSmallCaravan)) && (_cursorIndexOfCamperTrailer == -1 || _cursor.isNull(_cursorIndexOfCamperTrailer)) && (_cursorIndexOfCamping == -1 || _cursor.isNull(_cursorIndexOfCamping)) && (_cursorIndexOfFishing == -1 || _cursor.isNull(_cursorIndexOfFishing)) && (_cursorIndexOfFossicking == -1 || _cursor.isNull(_cursorIndexOfFossicking)) && (_cursorIndexOfHangGliding == -1 || _cursor.isNull(_cursorIndexOfHangGliding)) && (_cursorIndexOfHeritage == -1 || _cursor.isNull(_cursorIndexOfHeritage)) && (_cursorIndexOfPicnicking == -1 || _cursor.isNull(_cursorIndexOfPicnicking)) && (_cursorIndexOfRockClimbing == -1 || _cursor.isNull(_cursorIndexOfRockClimbing)) && (_cursorIndexOfTreeViewing == -1 || _cursor.isNull(_cursorIndexOfTreeViewing)) && (_cursorIndexOfTrailBikeVisitorArea == -1 || _cursor.isNull(_cursorIndexOfTrailBikeVisitorArea)) && (_cursorIndexOfWildlife == -1 || _cursor.isNull(_cursorIndexOfWildlife)) && (_cursorIndexOfForTFTT == -1 || _cursor.isNull(_cursorIndexOfForTFTT)))) {
      // Reached when at least one embedded column has a value. Every selected column is then
      // copied, nulls included: a row holding only property_name 'X' gives properties with name X
      // and every other string null.
      _tmpProperties = new TrackStartSiteProperties();
      if (_cursorIndexOfId_1 != -1) {
        _tmpProperties.setId(_cursor.getString(_cursorIndexOfId_1));
      }
      if (_cursorIndexOfFeatureType != -1) {
        _tmpProperties.setFeatureType(_cursor.getString(_cursorIndexOfFeatureType));
      }
      if (_cursorIndexOfActivityType != -1) {
        _tmpProperties.setActivityType(_cursor.getString(_cursorIndexOfActivityType));
      }
      if (_cursorIndexOfActivities != -1) {
        // The text is passed to the converter even when the column is NULL; whatever
        // activitiesFromJson returns for null becomes the stored activities.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfActivities);
        _tmpProperties.setActivities(converters.activitiesFromJson(_tmp));
      }
      if (_cursorIndexOfTrackGrade != -1) {
        _tmpProperties.setTrackGrade(_cursor.getString(_cursorIndexOfTrackGrade));
      }
      if (_cursorIndexOfTrackType != -1) {
        _tmpProperties.setTrackType(_cursor.getString(_cursorIndexOfTrackType));
      }
      if (_cursorIndexOfClosed != -1) {
        _tmpProperties.setClosed(_cursor.getString(_cursorIndexOfClosed));
      }
      if (_cursorIndexOfBoundsSouth != -1) {
        final Double _tmp_1;
        // Checking isNull first matters because the platform cursor's getDouble returns 0.0 for
        // NULL. With the check, a NULL bounds_south reads as null and a stored 0.0 reads as 0.0.
        if (_cursor.isNull(_cursorIndexOfBoundsSouth)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getDouble(_cursorIndexOfBoundsSouth);
        }
        _tmpProperties.setBoundsSouth(_tmp_1);
      }
      if (_cursorIndexOfBoundsNorth != -1) {
        final Double _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBoundsNorth)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getDouble(_cursorIndexOfBoundsNorth);
        }
        _tmpProperties.setBoundsNorth(_tmp_2);
      }
      if (_cursorIndexOfBoundsWest != -1) {
        final Double _tmp_3;
        if (_cursor.isNull(_cursorIndexOfBoundsWest)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getDouble(_cursorIndexOfBoundsWest);
        }
        _tmpProperties.setBoundsWest(_tmp_3);
      }
      if (_cursorIndexOfBoundsEast != -1) {
        final Double _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBoundsEast)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getDouble(_cursorIndexOfBoundsEast);
        }
        _tmpProperties.setBoundsEast(_tmp_4);
      }
      // Unlike the bounds, there is no null check here: getInt returns 0 for NULL, so a NULL flag
      // reads as false.
      if (_cursorIndexOfSelectedByQuickFilter != -1) {
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfSelectedByQuickFilter);
        // Any nonzero integer counts as true: 1 gives true, 0 gives false, and 2 would also give
        // true.
        _tmpProperties.setSelectedByQuickFilter(_tmp_5 != 0);
      }
      if (_cursorIndexOfName != -1) {
        _tmpProperties.setName(_cursor.getString(_cursorIndexOfName));
      }
      if (_cursorIndexOfDescription != -1) {
        _tmpProperties.setDescription(_cursor.getString(_cursorIndexOfDescription));
      }
      if (_cursorIndexOfFeatureImageUrl != -1) {
        _tmpProperties.setFeatureImageUrl(_cursor.getString(_cursorIndexOfFeatureImageUrl));
      }
      if (_cursorIndexOfBushwalking != -1) {
        _tmpProperties.setBushwalking(_cursor.getString(_cursorIndexOfBushwalking));
      }
      if (_cursorIndexOfBushWalkingDifficulty != -1) {
        _tmpProperties.setBushWalkingDifficulty(_cursor.getString(_cursorIndexOfBushWalkingDifficulty));
      }
      if (_cursorIndexOfBushwalkingDuration != -1) {
        _tmpProperties.setBushwalkingDuration(_cursor.getString(_cursorIndexOfBushwalkingDuration));
      }
      if (_cursorIndexOfMountainBiking != -1) {
        _tmpProperties.setMountainBiking(_cursor.getString(_cursorIndexOfMountainBiking));
      }
      if (_cursorIndexOfMountainBikinDifficulty != -1) {
        _tmpProperties.setMountainBikinDifficulty(_cursor.getString(_cursorIndexOfMountainBikinDifficulty));
      }
      if (_cursorIndexOfFourWheelDriving != -1) {
        _tmpProperties.setFourWheelDriving(_cursor.getString(_cursorIndexOfFourWheelDriving));
      }
      if (_cursorIndexOfFourWheelDrivingDifficulty != -1) {
        _tmpProperties.setFourWheelDrivingDifficulty(_cursor.getString(_cursorIndexOfFourWheelDrivingDifficulty));
      }
      if (_cursorIndexOfTrailBikeRiding != -1) {
        _tmpProperties.setTrailBikeRiding(_cursor.getString(_cursorIndexOfTrailBikeRiding));
      }
      if (_cursorIndexOfTrailBikeRidingDifficulty != -1) {
        _tmpProperties.setTrailBikeRidingDifficulty(_cursor.getString(_cursorIndexOfTrailBikeRidingDifficulty));
      }
      if (_cursorIndexOfHorseRiding != -1) {
        _tmpProperties.setHorseRiding(_cursor.getString(_cursorIndexOfHorseRiding));
      }
      if (_cursorIndexOfHorseRidingDifficulty != -1) {
        _tmpProperties.setHorseRidingDifficulty(_cursor.getString(_cursorIndexOfHorseRidingDifficulty));
      }
      if (_cursorIndexOfScenicDriving != -1) {
        _tmpProperties.setScenicDriving(_cursor.getString(_cursorIndexOfScenicDriving));
      }
      if (_cursorIndexOfScenicDrivingDifficulty != -1) {
        _tmpProperties.setScenicDrivingDifficulty(_cursor.getString(_cursorIndexOfScenicDrivingDifficulty));
      }
      if (_cursorIndexOfPaddling != -1) {
        _tmpProperties.setPaddling(_cursor.getString(_cursorIndexOfPaddling));
      }
      if (_cursorIndexOfPoi != -1) {
        _tmpProperties.setPoi(_cursor.getString(_cursorIndexOfPoi));
      }
      if (_cursorIndexOfBbq != -1) {
        _tmpProperties.setBbq(_cursor.getString(_cursorIndexOfBbq));
      }
      if (_cursorIndexOfSmallCaravan != -1) {
        _tmpProperties.setSmallCaravan(_cursor.getString(_cursorIndexOfSmallCaravan));
      }
      if (_cursorIndexOfCamperTrailer != -1) {
        _tmpProperties.setCamperTrailer(_cursor.getString(_cursorIndexOfCamperTrailer));
      }
      if (_cursorIndexOfCamping != -1) {
        _tmpProperties.setCamping(_cursor.getString(_cursorIndexOfCamping));
      }
      if (_cursorIndexOfFishing != -1) {
        _tmpProperties.setFishing(_cursor.getString(_cursorIndexOfFishing));
      }
      if (_cursorIndexOfFossicking != -1) {
        _tmpProperties.setFossicking(_cursor.getString(_cursorIndexOfFossicking));
      }
      if (_cursorIndexOfHangGliding != -1) {
        _tmpProperties.setHangGliding(_cursor.getString(_cursorIndexOfHangGliding));
      }
      if (_cursorIndexOfHeritage != -1) {
        _tmpProperties.setHeritage(_cursor.getString(_cursorIndexOfHeritage));
      }
      if (_cursorIndexOfPicnicking != -1) {
        _tmpProperties.setPicnicking(_cursor.getString(_cursorIndexOfPicnicking));
      }
      if (_cursorIndexOfRockClimbing != -1) {
        _tmpProperties.setRockClimbing(_cursor.getString(_cursorIndexOfRockClimbing));
      }
      if (_cursorIndexOfTreeViewing != -1) {
        _tmpProperties.setTreeViewing(_cursor.getString(_cursorIndexOfTreeViewing));
      }
      if (_cursorIndexOfTrailBikeVisitorArea != -1) {
        _tmpProperties.setTrailBikeVisitorArea(_cursor.getString(_cursorIndexOfTrailBikeVisitorArea));
      }
      if (_cursorIndexOfWildlife != -1) {
        _tmpProperties.setWildlife(_cursor.getString(_cursorIndexOfWildlife));
      }
      // The raw text is kept as stored, so a value such as 'True' or 'yes' reads back unchanged
      // but is not matched by the 'true' deletes.
      if (_cursorIndexOfForTFTT != -1) {
        _tmpProperties.setForTFTT(_cursor.getString(_cursorIndexOfForTFTT));
      }
    }  else  {
      // Covers both an all-NULL row and a query that selects none of the embedded columns.
      _tmpProperties = null;
    }
    // The site object is always created, even when the query selects none of its columns; only its
    // properties can come back null.
    _item = new TrackStartSite();
    if (_cursorIndexOfId != -1) {
      // Read as a primitive int with no null check, so a NULL id becomes 0, the same value insert
      // turns into NULL.
      _item.setId(_cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfType != -1) {
      _item.setType(_cursor.getString(_cursorIndexOfType));
    }
    if (_cursorIndexOfGeometry != -1) {
      final String _tmp_6;
      _tmp_6 = _cursor.getString(_cursorIndexOfGeometry);
      // Geometry text, possibly null, is handed to the shared converter; this is the reverse of
      // trackStartSiteGeometryToJson in bind.
      _item.setGeometry(converters.trackStartSiteGeometryFromJson(_tmp_6));
    }
    // Attached last, after the properties are built or left null.
    _item.setProperties(_tmpProperties);
    return _item;
  }
}
