/*
 * Stores MapPoint rows in map_point_table and reads them back through Room. An insert flattens a
 * MapPoint and its optional MapPointProperties into nine columns, serialising geometry with the
 * converter. readMapPoint rebuilds the properties only when at least one of its six columns holds
 * a value. Two shared delete statements split the table on for_tftt: here deleteAll removes rows
 * whose value is 'true' and clear removes the others, including NULL, the reverse of the pairing
 * in LineDaoImpl. getPoints and observePoints both run a caller's query and map rows through
 * readMapPoint.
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

import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint;
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPointProperties;

import app.model.json.TrackStartSiteGeometryJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MapPointDaoImpl implements MapPointDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<MapPoint> __insertionAdapterOfMapPoint;

    /**
     * Removes rows whose for_tftt is not 'true' or is NULL; clear() is its only user here.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteNonTftt;

    /**
     * Removes rows whose for_tftt is 'true'; deleteAll() is its only user here.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteTftt;

    /**
     * Converts point geometry to and from the JSON stored in the geometry column, for both bind
     * and read.
     */
    private final TrackStartSiteGeometryJson __converter = new TrackStartSiteGeometryJson();

    public MapPointDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMapPoint = new EntityInsertionAdapter<MapPoint>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    MapPoint value) {
                // nullif(?, 0) in the SQL turns an id of 0 into NULL; any other id is written
                // unchanged.
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                final String _tmp = __converter.mapPointGeometryToJson(value.getGeometry());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // MapPointProperties fills columns 4 to 9 of the same row rather than a separate
                // table.
                final MapPointProperties _tmpProperties = value.getProperties();
                if (_tmpProperties != null) {
                    // parentId is stored in the feature_id column, and readMapPoint reads it back
                    // into parentId.
                    if (_tmpProperties.getParentId() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, _tmpProperties.getParentId());
                    }
                    if (_tmpProperties.getTrackHeadTailPointType() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpProperties.getTrackHeadTailPointType());
                    }
                    if (_tmpProperties.getFeaturePointType() == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmpProperties.getFeaturePointType());
                    }
                    if (_tmpProperties.getTrackType() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpProperties.getTrackType());
                    }
                    // Stored as 1 or 0; readMapPoint treats any non-zero value as true.
                    final int _tmp_1 = _tmpProperties.getSelected() ? 1 : 0;
                    stmt.bindLong(8, _tmp_1);
                    if (_tmpProperties.getForTFTT() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpProperties.getForTFTT());
                    }
                } else {
                    // Null properties put NULL in all six columns and so read back as null.
                    // Non-null properties always write 0 or 1 to selected and so always read back
                    // as an object.
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }
            }

            @Override
            public String createQuery() {
                // Nine placeholders in this column order; bind must keep the same order. A row
                // conflicting on a unique or primary key replaces the old one.
                return "INSERT OR REPLACE INTO `map_point_table` (`id`,`type`,`geometry`,`feature_id`,`trackheadtailpoint_type`,`featurepoint_type`,`track_type`,`selected`,`for_tftt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteNonTftt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The IS NULL test is needed because for_tftt != 'true' is NULL, not true, when
                // for_tftt is NULL.
                final String _query = "DELETE FROM map_point_table WHERE (for_tftt != 'true' OR for_tftt IS NULL)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTftt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Rows with NULL for_tftt do not match and are kept.
                final String _query = "DELETE FROM map_point_table WHERE for_tftt == 'true'";
                return _query;
            }
        };
    }

    @Override
    public void insert(MapPoint... mapPoints) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            // All points share one transaction. setTransactionSuccessful is reached only after
            // every point is bound and written, and endTransaction in finally rolls back all of
            // them if one throws.
            this.__insertionAdapterOfMapPoint.insert(mapPoints);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes the map points flagged for TFTT.
    @Override
    public void deleteAll() {
        this.__db.assertNotMainThread();
        // Acquired before the transaction begins and released only after it ends.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTftt.acquire();
        this.__db.beginTransaction();
        try {
            // The statement from acquire() is released in finally, after endTransaction(), even if the delete throws.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTftt.release(_stmt);
        }
    }

    // Deletes every map point not flagged for TFTT.
    @Override
    public void clear() {
        this.__db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteNonTftt.acquire();
        this.__db.beginTransaction();
        try {
            // Same acquire, transaction and release order as deleteAll, but on the rows not
            // flagged 'true'; the returned count is discarded.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteNonTftt.release(_stmt);
        }
    }

    @Override
    public List<MapPoint> getPoints(SimpleSQLiteQuery aQuery) {
        this.__db.assertNotMainThread();
        // The cursor is not copied into memory and the query cannot be cancelled; it is closed in
        // finally on every path.
        final Cursor _cursor = DBUtil.query(__db, aQuery, false, null);
        try {
            // Presized to the row count; no matching rows gives an empty list, not null.
            final List<MapPoint> _result = new ArrayList<MapPoint>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final MapPoint _item;
                _item = readMapPoint(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public LiveData<List<MapPoint>> observePoints(SimpleSQLiteQuery aQuery) {
        final SupportSQLiteQuery _sql = aQuery;
        // Re-run on a background executor whenever map_point_table changes while observed; changes
        // to other tables the query reads do not refresh it.
        return __db.getInvalidationTracker().createLiveData(new String[]{"map_point_table"}, false, new Callable<List<MapPoint>>() {
            @Override
            public List<MapPoint> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
                try {
                    final List<MapPoint> _result = new ArrayList<MapPoint>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final MapPoint _item;
                        _item = readMapPoint(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // Columns missing from a raw query's result are left unset.
    private MapPoint readMapPoint(final Cursor cursor) {
        // getColumnIndex returns -1 for a column not in the projection, and each -1 makes the
        // matching setter below be skipped.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfGeometry = cursor.getColumnIndex("geometry");
        final int _cursorIndexOfId_1 = cursor.getColumnIndex("feature_id");
        final int _cursorIndexOfTrackHeadTailPointType = cursor.getColumnIndex("trackheadtailpoint_type");
        final int _cursorIndexOfFeaturePointType = cursor.getColumnIndex("featurepoint_type");
        final int _cursorIndexOfTrackType = cursor.getColumnIndex("track_type");
        final int _cursorIndexOfSelected = cursor.getColumnIndex("selected");
        final int _cursorIndexOfForTFTT = cursor.getColumnIndex("for_tftt");
        final MapPoint _item;
        final MapPointProperties _tmpProperties;
        // Properties are built only if at least one of the six property columns is present and
        // non-null. For example, SELECT id, geometry FROM map_point_table gives points with null
        // properties.
        if ((_cursorIndexOfId_1 != -1 && !cursor.isNull(_cursorIndexOfId_1)) || (_cursorIndexOfTrackHeadTailPointType != -1 && !cursor.isNull(_cursorIndexOfTrackHeadTailPointType)) || (_cursorIndexOfFeaturePointType != -1 && !cursor.isNull(_cursorIndexOfFeaturePointType)) || (_cursorIndexOfTrackType != -1 && !cursor.isNull(_cursorIndexOfTrackType)) || (_cursorIndexOfSelected != -1 && !cursor.isNull(_cursorIndexOfSelected)) || (_cursorIndexOfForTFTT != -1 && !cursor.isNull(_cursorIndexOfForTFTT))) {
            _tmpProperties = new MapPointProperties();
            if (_cursorIndexOfId_1 != -1) {
                // A present but NULL column still sets its field, to null, once the properties
                // object exists.
                _tmpProperties.setParentId(cursor.getString(_cursorIndexOfId_1));
            }
            if (_cursorIndexOfTrackHeadTailPointType != -1) {
                _tmpProperties.setTrackHeadTailPointType(cursor.getString(_cursorIndexOfTrackHeadTailPointType));
            }
            if (_cursorIndexOfFeaturePointType != -1) {
                _tmpProperties.setFeaturePointType(cursor.getString(_cursorIndexOfFeaturePointType));
            }
            if (_cursorIndexOfTrackType != -1) {
                _tmpProperties.setTrackType(cursor.getString(_cursorIndexOfTrackType));
            }
            if (_cursorIndexOfSelected != -1) {
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfSelected);
                // getInt returns 0 for NULL, so a missing selected value inside non-null
                // properties reads as false.
                _tmpProperties.setSelected(_tmp != 0);
            }
            if (_cursorIndexOfForTFTT != -1) {
                _tmpProperties.setForTFTT(cursor.getString(_cursorIndexOfForTFTT));
            }
        } else {
            _tmpProperties = null;
        }
        _item = new MapPoint();
        // Without an id column, the MapPoint keeps whatever id its constructor gives.
        if (_cursorIndexOfId != -1) {
            final int _tmpId;
            _tmpId = cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
        }
        if (_cursorIndexOfType != -1) {
            _item.setType(cursor.getString(_cursorIndexOfType));
        }
        if (_cursorIndexOfGeometry != -1) {
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfGeometry);
            // Parsed with the same converter that produced the JSON on insert.
            _item.setGeometry(__converter.mapPointGeometryFromJson(_tmp_1));
        }
        _item.setProperties(_tmpProperties);
        return _item;
    }
}
