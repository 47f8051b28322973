/*
 * Reads and writes OfflineRegion rows in offline_regions_table for the database that constructs
 * it. Writes go through an insertion adapter that flattens a region into twelve bound parameters:
 * the id, the type, the geometry turned into JSON text, and the nine fields of its embedded
 * OfflineRegionProperties. Reads run a query supplied by the caller and pass each cursor row
 * through the private converter, which reverses the same conversions. getAll runs once on the
 * calling thread. getAllLive wraps the same mapping in LiveData, which the invalidation tracker
 * reruns whenever offline_regions_table changes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion;
import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegionProperties;

import app.model.json.OfflineRegionGeometryJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfflineRegionDao_Impl implements OfflineRegionDao {
  // Shared database providing transactions, query execution and the invalidation tracker used by
  // getAllLive.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<OfflineRegion> __insertionAdapterOfOfflineRegion;

  // One converter instance both writes geometry in bind and reads it back in the cursor converter,
  // so stored text round-trips through the same code.
  private final OfflineRegionGeometryJson __offlineRegionGeometryJson = new OfflineRegionGeometryJson();

  public OfflineRegionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfOfflineRegion = new EntityInsertionAdapter<OfflineRegion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so AUTOINCREMENT assigns a fresh key; a region
        // with id 0 becomes a new row, while id 7 replaces row 7 because of OR REPLACE.
        return "INSERT OR REPLACE INTO `offline_regions_table` (`id`,`type`,`geometry`,`region_id`,`field_region_name`,`feature_ids`,`feature_count`,`downloading`,`creation_date`,`max_zoom_level`,`includes_image_download`,`edit_offline_regions`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineRegion value) {
        // Parameter indexes 1 to 12 follow the column order of the INSERT text, so a reordered
        // column list must reorder these binds too.
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final String _tmp;
        // Geometry is stored as JSON text produced by the shared converter; a null result is bound
        // as NULL.
        _tmp = __offlineRegionGeometryJson.offlineRegionToJson(value.getGeometry());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final OfflineRegionProperties _tmpProperties = value.getProperties();
        // Without properties, columns 4 to 12 are bound NULL, and the table declares them NOT
        // NULL, so an insert needs a region whose properties are set.
        if (_tmpProperties != null) {
          if (_tmpProperties.getRegionId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProperties.getRegionId());
          }
          if (_tmpProperties.getName() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProperties.getName());
          }
          if (_tmpProperties.getFeatureIds() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProperties.getFeatureIds());
          }
          stmt.bindLong(7, _tmpProperties.getFeatureCount());
          final int _tmp_1;
          // Booleans are stored as 1 or 0, and reading maps any non-zero value back to true.
          _tmp_1 = _tmpProperties.getDownloading() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          stmt.bindLong(9, _tmpProperties.getCreationDate());
          stmt.bindLong(10, _tmpProperties.getMaxZoomLevel());
          final int _tmp_2;
          _tmp_2 = _tmpProperties.getIncludesImageDownload() ? 1 : 0;
          stmt.bindLong(11, _tmp_2);
          if (_tmpProperties.getEditOfflineRegions() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpProperties.getEditOfflineRegions());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
  }

  @Override
  public void insertRegion(OfflineRegion region) {
    // Guards against running this blocking insert inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The single insert runs in its own transaction; if it throws, setTransactionSuccessful is
      // skipped and endTransaction rolls it back.
      __insertionAdapterOfOfflineRegion.insert(region);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<OfflineRegion>> getAllLive(final SimpleSQLiteQuery query) {
    // Only offline_regions_table is observed, whatever tables the caller's query reads, and false
    // means the callable runs outside a transaction each time the data is recomputed.
    return db.getInvalidationTracker().createLiveData(new String[]{"offline_regions_table"}, false, new Callable<List<OfflineRegion>>() {
      @Override
      public List<OfflineRegion> call() throws Exception {
        // No cancellation signal is passed, and the finally block closes the cursor even when
        // mapping a row throws.
        final Cursor _cursor = DBUtil.query(db, query, false, null);
        try {
          final List<OfflineRegion> _result = new ArrayList<OfflineRegion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineRegion _item;
            _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelOfflineExistingOfflineRegion(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public List<OfflineRegion> getAll(final SimpleSQLiteQuery query) {
    db.assertNotSuspendingTransaction();
    // The caller's query may select any subset of columns, because the converter skips any column
    // the cursor lacks.
    final Cursor _cursor = DBUtil.query(db, query, false, null);
    try {
      final List<OfflineRegion> _result = new ArrayList<OfflineRegion>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfflineRegion _item;
        _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelOfflineExistingOfflineRegion(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private OfflineRegion __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelOfflineExistingOfflineRegion(
      final Cursor cursor) {
    // getColumnIndex gives -1 for an absent column, and every field below is set only when its
    // index is not -1, leaving the new object's default otherwise.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfGeometry = cursor.getColumnIndex("geometry");
    final int _cursorIndexOfRegionId = cursor.getColumnIndex("region_id");
    final int _cursorIndexOfName = cursor.getColumnIndex("field_region_name");
    final int _cursorIndexOfFeatureIds = cursor.getColumnIndex("feature_ids");
    final int _cursorIndexOfFeatureCount = cursor.getColumnIndex("feature_count");
    final int _cursorIndexOfDownloading = cursor.getColumnIndex("downloading");
    final int _cursorIndexOfCreationDate = cursor.getColumnIndex("creation_date");
    final int _cursorIndexOfMaxZoomLevel = cursor.getColumnIndex("max_zoom_level");
    final int _cursorIndexOfIncludesImageDownload = cursor.getColumnIndex("includes_image_download");
    final int _cursorIndexOfEditOfflineRegions = cursor.getColumnIndex("edit_offline_regions");
    final OfflineRegionProperties _tmpProperties;
    // The embedded properties are only built when at least one of their columns holds a value.
    final boolean _cursorHasColumns_properties = !((_cursorIndexOfRegionId == -1 || cursor.isNull(_cursorIndexOfRegionId)) && (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfFeatureIds == -1 || cursor.isNull(_cursorIndexOfFeatureIds)) && (_cursorIndexOfFeatureCount == -1 || cursor.isNull(_cursorIndexOfFeatureCount)) && (_cursorIndexOfDownloading == -1 || cursor.isNull(_cursorIndexOfDownloading)) && (_cursorIndexOfCreationDate == -1 || cursor.isNull(_cursorIndexOfCreationDate)) && (_cursorIndexOfMaxZoomLevel == -1 || cursor.isNull(_cursorIndexOfMaxZoomLevel)) && (_cursorIndexOfIncludesImageDownload == -1 || cursor.isNull(_cursorIndexOfIncludesImageDownload)) && (_cursorIndexOfEditOfflineRegions == -1 || cursor.isNull(_cursorIndexOfEditOfflineRegions)));
    // For example, a query selecting only id and type leaves all nine property indexes at -1, so
    // properties stays null; a full row always yields properties because those columns are NOT
    // NULL.
    if (_cursorHasColumns_properties) {
      _tmpProperties = new OfflineRegionProperties();
      if (_cursorIndexOfRegionId != -1) {
        final String _tmp;
        _tmp = cursor.getString(_cursorIndexOfRegionId);
        _tmpProperties.setRegionId(_tmp);
      }
      if (_cursorIndexOfName != -1) {
        final String _tmp_1;
        _tmp_1 = cursor.getString(_cursorIndexOfName);
        _tmpProperties.setName(_tmp_1);
      }
      if (_cursorIndexOfFeatureIds != -1) {
        final String _tmp_2;
        _tmp_2 = cursor.getString(_cursorIndexOfFeatureIds);
        _tmpProperties.setFeatureIds(_tmp_2);
      }
      if (_cursorIndexOfFeatureCount != -1) {
        final int _tmp_3;
        _tmp_3 = cursor.getInt(_cursorIndexOfFeatureCount);
        _tmpProperties.setFeatureCount(_tmp_3);
      }
      if (_cursorIndexOfDownloading != -1) {
        final boolean _tmp_4;
        // Any non-zero stored integer reads as true, matching the 1/0 written in bind.
        _tmp_4 = cursor.getInt(_cursorIndexOfDownloading) != 0;
        _tmpProperties.setDownloading(_tmp_4);
      }
      if (_cursorIndexOfCreationDate != -1) {
        final long _tmp_5;
        _tmp_5 = cursor.getLong(_cursorIndexOfCreationDate);
        _tmpProperties.setCreationDate(_tmp_5);
      }
      if (_cursorIndexOfMaxZoomLevel != -1) {
        final int _tmp_6;
        _tmp_6 = cursor.getInt(_cursorIndexOfMaxZoomLevel);
        _tmpProperties.setMaxZoomLevel(_tmp_6);
      }
      if (_cursorIndexOfIncludesImageDownload != -1) {
        final boolean _tmp_7;
        _tmp_7 = cursor.getInt(_cursorIndexOfIncludesImageDownload) != 0;
        _tmpProperties.setIncludesImageDownload(_tmp_7);
      }
      if (_cursorIndexOfEditOfflineRegions != -1) {
        final String _tmp_8;
        _tmp_8 = cursor.getString(_cursorIndexOfEditOfflineRegions);
        _tmpProperties.setEditOfflineRegions(_tmp_8);
      }
    } else  {
      _tmpProperties = null;
    }
    final OfflineRegion _result = new OfflineRegion();
    if (_cursorIndexOfId != -1) {
      final int _tmp_9;
      // The id is read with getInt, although bind writes it with bindLong.
      _tmp_9 = cursor.getInt(_cursorIndexOfId);
      _result.setId(_tmp_9);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmp_10;
      _tmp_10 = cursor.getString(_cursorIndexOfType);
      _result.setType(_tmp_10);
    }
    if (_cursorIndexOfGeometry != -1) {
      final String _tmp_11;
      _tmp_11 = cursor.getString(_cursorIndexOfGeometry);
      // Stored JSON text is decoded by the same converter that produced it in bind.
      _result.setGeometry(__offlineRegionGeometryJson.offlineRegionFromJson(_tmp_11));
    }
    // Properties stay null when no property column was present or every present one held NULL.
    _result.setProperties(_tmpProperties);
    return _result;
  }
}
