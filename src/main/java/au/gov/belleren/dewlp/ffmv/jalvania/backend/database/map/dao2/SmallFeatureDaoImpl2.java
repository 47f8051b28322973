/*
 * Writes SmallFeature entities to smallfeature_table and reads back the rows whose
 * selected_by_quick_filter equals 1. An insert flattens each entity into one row: the shared
 * converter turns the geometry into a string, and the nested properties are spread over
 * feature_id, feature_type, asset_type and selected_by_quick_filter. The two readers reverse that
 * with a fixed query that requires every column, and clear empties the whole table. The
 * quick-filter flag lives inside properties, so a feature saved with null properties gets a NULL
 * flag and is never returned by either reader.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeatureProperties;
import app.model.json.TrackStartSiteGeometryJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SmallFeatureDaoImpl2 implements SmallFeatureDao {
  private final RoomDatabase database;

  /**
   * The same converter instance both serialises geometry on insert and parses it on read, so both
   * directions use the same format.
   */
  private final TrackStartSiteGeometryJson geometryConverter = new TrackStartSiteGeometryJson(
      );

  private final EntityInsertionAdapter<SmallFeature> insertionAdapter;

  private final SharedSQLiteStatement deleteAllStatement;

  public SmallFeatureDaoImpl2(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<SmallFeature>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders match the seven columns. An id of 0 becomes NULL through nullif, and
        // OR REPLACE overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `smallfeature_table` (`id`,`type`,`geometry`,`feature_id`,`feature_type`,`asset_type`,`selected_by_quick_filter`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SmallFeature value) {
        stmt.bindLong(1, value.getId());
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        final String _tmp = geometryConverter.smallFeatureGeometryToJson(value.getGeometry());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // A null properties object writes NULL to columns 4 to 7, including the quick-filter flag,
        // so both readers' selected_by_quick_filter = 1 filter excludes that row.
        if (value.getProperties() != null) {
          if (value.getProperties().getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getProperties().getId());
          }
          if (value.getProperties().getFeatureType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.getProperties().getFeatureType());
          }
          if (value.getProperties().getAssetType() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.getProperties().getAssetType());
          }
          // true is stored as 1, false as 0 and null as NULL; only 1 matches the readers' filter.
          final Integer _tmp_1;
          if (value.getProperties().getSelectedByQuickFilter() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = value.getProperties().getSelectedByQuickFilter() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmp_1);
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    // Deletes every row in the table, with no condition.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM smallfeature_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SmallFeature... smallFeatures) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // All features are written in one transaction, so a failure rolls back the whole batch.
      insertionAdapter.insert(smallFeatures);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<SmallFeature> getFeatures() {
    // The query has no parameters, hence the 0 bind arguments. Rows flagged 0 or NULL are left
    // out.
    final String _sql = "SELECT * FROM smallfeature_table WHERE selected_by_quick_filter = 1";
    // The query object comes from a shared pool and is released in finally, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop; if a column is missing from the table,
      // the lookup throws instead of skipping the field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
      final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
      final int _cursorIndexOfSelectedByQuickFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_by_quick_filter");
      final List<SmallFeature> _result = new ArrayList<SmallFeature>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SmallFeature _item;
        final SmallFeatureProperties _tmpProperties;
        // Properties is null only when all four of its columns are NULL. Because the WHERE clause
        // requires selected_by_quick_filter = 1, that column is never NULL here, so every returned
        // feature carries a properties object.
        if (((((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfFeatureType))) && (_cursor.isNull(_cursorIndexOfAssetType))) && (_cursor.isNull(_cursorIndexOfSelectedByQuickFilter)))) {
          _tmpProperties = null;
        } else {
          _tmpProperties = new SmallFeatureProperties();
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
          _tmpProperties.setId(_tmpId);
          final String _tmpFeatureType;
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
          _tmpProperties.setFeatureType(_tmpFeatureType);
          final String _tmpAssetType;
          _tmpAssetType = _cursor.getString(_cursorIndexOfAssetType);
          _tmpProperties.setAssetType(_tmpAssetType);
          final Integer _tmpSelectedByQuickFilter;
          // isNull is checked before getInt so that a NULL flag becomes null rather than a number;
          // any non-zero value then maps to true.
          if (_cursor.isNull(_cursorIndexOfSelectedByQuickFilter)) {
            _tmpSelectedByQuickFilter = null;
          } else {
            _tmpSelectedByQuickFilter = _cursor.getInt(_cursorIndexOfSelectedByQuickFilter);
          }
          final Boolean _tmpSelectedByQuickFilter_1;
          if(_tmpSelectedByQuickFilter == null) {
            _tmpSelectedByQuickFilter_1 = null;
          } else {
            _tmpSelectedByQuickFilter_1 = _tmpSelectedByQuickFilter != 0;
          }
          _tmpProperties.setSelectedByQuickFilter(_tmpSelectedByQuickFilter_1);
        }
        _item = new SmallFeature();
        final int _tmpId_1;
        // Top-level columns are read without null checks. Type and geometry can still come back as
        // null strings, and a null geometry string is passed on to the converter.
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpGeometry;
        _tmpGeometry = _cursor.getString(_cursorIndexOfGeometry);
        _item.setGeometry(geometryConverter.smallFeatureGeometryFromJson(_tmpGeometry));
        _item.setProperties(_tmpProperties);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clear() {
    // Deletes the whole table inside a transaction, and returns the shared statement to the pool
    // in finally.
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SmallFeature>> observeFeatures() {
    final String _sql = "SELECT * FROM smallfeature_table WHERE selected_by_quick_filter = 1";
    // The query is acquired once per LiveData, not once per run, because the callable re-executes
    // it on every invalidation. For that reason call does not release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only smallfeature_table is watched; any change to it re-runs the callable on a background
    // executor.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"smallfeature_table"},false, new Callable<List<SmallFeature>>() {
      @Override
      public List<SmallFeature> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
          final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_type");
          final int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_type");
          final int _cursorIndexOfSelectedByQuickFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "selected_by_quick_filter");
          final List<SmallFeature> _result = new ArrayList<SmallFeature>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SmallFeature _item;
            final SmallFeatureProperties _tmpProperties;
            if (((((_cursor.isNull(_cursorIndexOfId_1)) && (_cursor.isNull(_cursorIndexOfFeatureType))) && (_cursor.isNull(_cursorIndexOfAssetType))) && (_cursor.isNull(_cursorIndexOfSelectedByQuickFilter)))) {
              _tmpProperties = null;
            } else {
              _tmpProperties = new SmallFeatureProperties();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId_1);
              _tmpProperties.setId(_tmpId);
              final String _tmpFeatureType;
              _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
              _tmpProperties.setFeatureType(_tmpFeatureType);
              final String _tmpAssetType;
              _tmpAssetType = _cursor.getString(_cursorIndexOfAssetType);
              _tmpProperties.setAssetType(_tmpAssetType);
              final Integer _tmpSelectedByQuickFilter;
              if (_cursor.isNull(_cursorIndexOfSelectedByQuickFilter)) {
                _tmpSelectedByQuickFilter = null;
              } else {
                _tmpSelectedByQuickFilter = _cursor.getInt(_cursorIndexOfSelectedByQuickFilter);
              }
              final Boolean _tmpSelectedByQuickFilter_1;
              if(_tmpSelectedByQuickFilter == null) {
                _tmpSelectedByQuickFilter_1 = null;
              } else {
                _tmpSelectedByQuickFilter_1 = _tmpSelectedByQuickFilter != 0;
              }
              _tmpProperties.setSelectedByQuickFilter(_tmpSelectedByQuickFilter_1);
            }
            _item = new SmallFeature();
            final int _tmpId_1;
            _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId_1);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpGeometry;
            _tmpGeometry = _cursor.getString(_cursorIndexOfGeometry);
            _item.setGeometry(geometryConverter.smallFeatureGeometryFromJson(_tmpGeometry));
            _item.setProperties(_tmpProperties);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, so the same statement can be reused on the next
          // invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
