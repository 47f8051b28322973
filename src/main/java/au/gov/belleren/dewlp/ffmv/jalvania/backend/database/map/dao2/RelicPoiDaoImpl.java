/*
 * Persists RelicPoi entities in relicpoi_table and reads them back through queries supplied by the
 * caller. An insert flattens each entity into one row: the shared converter turns the geometry
 * into a string, the Boolean quick-filter flag becomes 1, 0 or NULL, and the nested properties
 * object is spread over the feature_id to for_tftt columns. The two delete statements split the
 * table on the for_tftt text. clear removes rows not marked 'true' and deleteAll removes only rows
 * marked 'true', so calling both empties the table. Every reader maps rows through one cursor
 * converter, which rebuilds the geometry and properties and accepts queries that select only some
 * columns.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi;
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoiProperties;
import app.model.json.TrackStartSiteGeometryJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class RelicPoiDaoImpl implements RelicPoiDao {
  private final RoomDatabase database;

  /**
   * One converter instance serves both directions: the bind step calls relicPoiGeometryToJson, and
   * the cursor converter reads the stored string back with relicPoiGeometryFromJson.
   */
  private final TrackStartSiteGeometryJson geometryConverter = new TrackStartSiteGeometryJson(
      );

  private final EntityInsertionAdapter<RelicPoi> insertionAdapter;

  /**
   * Removes every row whose for_tftt is anything other than the text 'true', including NULL; clear
   * uses it.
   */
  private final SharedSQLiteStatement deleteNonTfttStatement;

  /**
   * Removes only rows whose for_tftt equals 'true'; deleteAll uses it, so rows that clear would
   * remove are left in place.
   */
  private final SharedSQLiteStatement deleteTfttStatement;

  public RelicPoiDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<RelicPoi>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders match the fifteen listed columns. nullif(?, 0) turns an id of 0
        // into NULL, so a new entity is not stored with id 0, while OR REPLACE overwrites a row
        // that clashes on a unique key.
        return "INSERT OR REPLACE INTO `relicpoi_table` (`id`,`type`,`geometry`,`selected_by_quick_filter`,`feature_id`,`feature_type`,`asset_type`,`name`,`description`,`feature_image_url`,`poi_meta`,`has_audio`,`audio_url`,`audio_type`,`for_tftt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RelicPoi value) {
        stmt.bindLong(1, value.getId());
        if (value.type == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.type);
        }
        // The converter result may be null, and that case is bound as NULL rather than passed to
        // bindString.
        final String _tmp = geometryConverter.relicPoiGeometryToJson(value.geometry);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        // The Boolean flag is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes NULL. The reader maps any non-zero value back to true.
        final Integer _tmp_1;
        if (value.getSelectedByQuickFilter() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getSelectedByQuickFilter() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        // Properties share this row. A null properties object writes NULL into all eleven of its
        // columns (5 to 15), and the reader turns that back into null properties.
        if (value.properties != null) {
          if (value.properties.id == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.properties.id);
          }
          if (value.properties.getFeatureType() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.properties.getFeatureType());
          }
          if (value.properties.getAssetType() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.properties.getAssetType());
          }
          if (value.properties.getName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, value.properties.getName());
          }
          if (value.properties.getDescription() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, value.properties.getDescription());
          }
          if (value.properties.getFeatureImageUrl() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, value.properties.getFeatureImageUrl());
          }
          if (value.properties.getPoiMeta() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, value.properties.getPoiMeta());
          }
          if (value.properties.getHasAudio() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, value.properties.getHasAudio());
          }
          if (value.properties.getAudioUrl() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, value.properties.getAudioUrl());
          }
          if (value.properties.getAudioType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, value.properties.getAudioType());
          }
          // for_tftt is stored as the raw string. The delete statements match only the exact text
          // 'true', so any other value, or NULL, counts as not-'true' and clear removes it.
          if (value.properties.getForTFTT() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, value.properties.getForTFTT());
          }
        } else {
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
        }
      }
    };
    this.deleteNonTfttStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The IS NULL branch is needed because for_tftt != 'true' evaluates to NULL, not true,
        // when the column is NULL. Without it, those rows would survive clear.
        final String _query = "DELETE FROM relicpoi_table WHERE (for_tftt != 'true' OR for_tftt IS NULL)";
        return _query;
      }
    };
    this.deleteTfttStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM relicpoi_table WHERE for_tftt == 'true'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RelicPoi... poiPoints) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure partway rolls back the earlier
      // rows too; an empty array commits nothing.
      insertionAdapter.insert(poiPoints);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void clear() {
    this.database.assertNotMainThread();
    // The shared compiled statement is acquired before the transaction and released in finally
    // after it ends. It returns to the pool even if the delete throws.
    final SupportSQLiteStatement _stmt = deleteNonTfttStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteNonTfttStatement.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotMainThread();
    // Same acquire, transaction and release order as clear, but with the statement that keeps
    // non-'true' rows.
    final SupportSQLiteStatement _stmt = deleteTfttStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      deleteTfttStatement.release(_stmt);
    }
  }

  /**
   * Rebuilds one RelicPoi from the cursor's current row. Column positions are looked up by name on
   * each call, and a column absent from the query (index -1) is skipped, so partial projections
   * still map.
   */
  private RelicPoi __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelRelicpoiRelicPoi(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfType = cursor.getColumnIndex("type");
    final int _cursorIndexOfGeometry = cursor.getColumnIndex("geometry");
    final int _cursorIndexOfSelectedByQuickFilter = cursor.getColumnIndex("selected_by_quick_filter");
    final int _cursorIndexOfId_1 = cursor.getColumnIndex("feature_id");
    final int _cursorIndexOfFeatureType = cursor.getColumnIndex("feature_type");
    final int _cursorIndexOfAssetType = cursor.getColumnIndex("asset_type");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfFeatureImageUrl = cursor.getColumnIndex("feature_image_url");
    final int _cursorIndexOfPoiMeta = cursor.getColumnIndex("poi_meta");
    final int _cursorIndexOfHasAudio = cursor.getColumnIndex("has_audio");
    final int _cursorIndexOfAudioUrl = cursor.getColumnIndex("audio_url");
    final int _cursorIndexOfAudioType = cursor.getColumnIndex("audio_type");
    final int _cursorIndexOfForTFTT = cursor.getColumnIndex("for_tftt");
    final RelicPoiProperties _tmpProperties;
    // A properties object is created only if at least one of its eleven columns is present and
    // non-null; otherwise properties stays null, mirroring the insert. For example, a row whose
    // only non-null property column is name = 'Hut' gives properties with name set, and every
    // other present column read as null.
    if (((((((((((((_cursorIndexOfId_1 != -1 && !cursor.isNull(_cursorIndexOfId_1)) || (_cursorIndexOfFeatureType != -1 && !cursor.isNull(_cursorIndexOfFeatureType))) || (_cursorIndexOfAssetType != -1 && !cursor.isNull(_cursorIndexOfAssetType))) || (_cursorIndexOfName != -1 && !cursor.isNull(_cursorIndexOfName))) || (_cursorIndexOfDescription != -1 && !cursor.isNull(_cursorIndexOfDescription))) || (_cursorIndexOfFeatureImageUrl != -1 && !cursor.isNull(_cursorIndexOfFeatureImageUrl))) || (_cursorIndexOfPoiMeta != -1 && !cursor.isNull(_cursorIndexOfPoiMeta))) || (_cursorIndexOfHasAudio != -1 && !cursor.isNull(_cursorIndexOfHasAudio))) || (_cursorIndexOfAudioUrl != -1 && !cursor.isNull(_cursorIndexOfAudioUrl))) || (_cursorIndexOfAudioType != -1 && !cursor.isNull(_cursorIndexOfAudioType))) || (_cursorIndexOfForTFTT != -1 && !cursor.isNull(_cursorIndexOfForTFTT))))) {
      _tmpProperties = new RelicPoiProperties();
      if (_cursorIndexOfId_1 != -1) {
        final String _tmpId;
        _tmpId = cursor.getString(_cursorIndexOfId_1);
        _tmpProperties.id = _tmpId;
      }
      if (_cursorIndexOfFeatureType != -1) {
        final String _tmpFeatureType;
        _tmpFeatureType = cursor.getString(_cursorIndexOfFeatureType);
        _tmpProperties.setFeatureType(_tmpFeatureType);
      }
      if (_cursorIndexOfAssetType != -1) {
        final String _tmpAssetType;
        _tmpAssetType = cursor.getString(_cursorIndexOfAssetType);
        _tmpProperties.setAssetType(_tmpAssetType);
      }
      if (_cursorIndexOfName != -1) {
        final String _tmpName;
        _tmpName = cursor.getString(_cursorIndexOfName);
        _tmpProperties.setName(_tmpName);
      }
      if (_cursorIndexOfDescription != -1) {
        final String _tmpDescription;
        _tmpDescription = cursor.getString(_cursorIndexOfDescription);
        _tmpProperties.setDescription(_tmpDescription);
      }
      if (_cursorIndexOfFeatureImageUrl != -1) {
        final String _tmpFeatureImageUrl;
        _tmpFeatureImageUrl = cursor.getString(_cursorIndexOfFeatureImageUrl);
        _tmpProperties.setFeatureImageUrl(_tmpFeatureImageUrl);
      }
      if (_cursorIndexOfPoiMeta != -1) {
        final String _tmpPoiMeta;
        _tmpPoiMeta = cursor.getString(_cursorIndexOfPoiMeta);
        _tmpProperties.setPoiMeta(_tmpPoiMeta);
      }
      if (_cursorIndexOfHasAudio != -1) {
        final String _tmpHasAudio;
        _tmpHasAudio = cursor.getString(_cursorIndexOfHasAudio);
        _tmpProperties.setHasAudio(_tmpHasAudio);
      }
      if (_cursorIndexOfAudioUrl != -1) {
        final String _tmpAudioUrl;
        _tmpAudioUrl = cursor.getString(_cursorIndexOfAudioUrl);
        _tmpProperties.setAudioUrl(_tmpAudioUrl);
      }
      if (_cursorIndexOfAudioType != -1) {
        final String _tmpAudioType;
        _tmpAudioType = cursor.getString(_cursorIndexOfAudioType);
        _tmpProperties.setAudioType(_tmpAudioType);
      }
      if (_cursorIndexOfForTFTT != -1) {
        final String _tmpForTFTT;
        _tmpForTFTT = cursor.getString(_cursorIndexOfForTFTT);
        _tmpProperties.setForTFTT(_tmpForTFTT);
      }
    }  else  {
      _tmpProperties = null;
    }
    // Top-level fields are filled after properties is built; the two are joined at the end.
    final RelicPoi _entity = new RelicPoi();
    if (_cursorIndexOfId != -1) {
      final int _tmpId_1;
      _tmpId_1 = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId_1);
    }
    if (_cursorIndexOfType != -1) {
      final String _tmpType;
      _tmpType = cursor.getString(_cursorIndexOfType);
      _entity.type = _tmpType;
    }
    if (_cursorIndexOfGeometry != -1) {
      final String _tmpGeometry;
      _tmpGeometry = cursor.getString(_cursorIndexOfGeometry);
      // A NULL geometry column reaches relicPoiGeometryFromJson as null.
      _entity.geometry = geometryConverter.relicPoiGeometryFromJson(_tmpGeometry);
    }
    if (_cursorIndexOfSelectedByQuickFilter != -1) {
      final Integer _tmpSelectedByQuickFilter;
      // isNull is checked before getInt so that a NULL flag stays null instead of being read as a
      // number.
      if (cursor.isNull(_cursorIndexOfSelectedByQuickFilter)) {
        _tmpSelectedByQuickFilter = null;
      } else {
        _tmpSelectedByQuickFilter = cursor.getInt(_cursorIndexOfSelectedByQuickFilter);
      }
      final Boolean _tmpSelectedByQuickFilter_1;
      if (_tmpSelectedByQuickFilter == null) {
        _tmpSelectedByQuickFilter_1 = null;
      } else {
        // Any non-zero value reads as true: 1 or 2 give true, 0 gives false.
        _tmpSelectedByQuickFilter_1 = _tmpSelectedByQuickFilter != 0;
      }
      _entity.setSelectedByQuickFilter(_tmpSelectedByQuickFilter_1);
    }
    _entity.properties = _tmpProperties;
    return _entity;
  }

  @Override
  public LiveData<List<RelicPoi>> observePois(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The LiveData re-runs this callable on a background executor each time relicpoi_table is
    // invalidated. Tables used only in joins are not watched.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"relicpoi_table"},false, new Callable<List<RelicPoi>>() {
      @Override
      public List<RelicPoi> call() {
        final Cursor cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          // The list is sized to the row count, so an empty result gives an empty list, never
          // null.
          final List<RelicPoi> _result = new ArrayList<RelicPoi>(cursor.getCount());
          while(cursor.moveToNext()) {
            final RelicPoi _item;
            _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelRelicpoiRelicPoi(cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          cursor.close();
        }
      }
    });
  }

  @Override
  public List<RelicPoi> getPois(final SimpleSQLiteQuery query) {
    // Same mapping as observePois, run once on the calling thread, which must not be the main
    // thread.
    this.database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      final List<RelicPoi> _result = new ArrayList<RelicPoi>(cursor.getCount());
      while(cursor.moveToNext()) {
        final RelicPoi _item;
        _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelRelicpoiRelicPoi(cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
    }
  }

  @Override
  public RelicPoi getPoi(final SimpleSQLiteQuery query) {
    this.database.assertNotMainThread();
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      // Only the first row is mapped; an empty result returns null and extra rows are ignored.
      if (cursor.moveToFirst()) {
        final RelicPoi _result = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelRelicpoiRelicPoi(cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }
}
