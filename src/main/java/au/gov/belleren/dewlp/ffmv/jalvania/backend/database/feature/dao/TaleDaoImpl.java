/*
 * Persists Tale records in tales_table through Room and reads them back. Writes go through an
 * insertion adapter that binds five columns. It turns the download state, related map feature and
 * related POI features into strings with the shared converter, and reads turn those strings back
 * with the same converter. loadAllTales runs a fixed SELECT * and requires all five columns.
 * findTale, queryTales, observeTale and observeTales run a caller-supplied query and map rows
 * through readTale, which tolerates missing columns. The two observe methods return LiveData that
 * re-runs the query whenever tales_table is invalidated.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale;

import app.model.json.TaleJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaleDaoImpl implements TaleDao {
    /**
     * Shared by the insertion adapter, every query and both LiveData callables; insertTales opens
     * and ends its transaction on it.
     */
    private final RoomDatabase __db;

    /**
     * Created once in the constructor and reused by every insertTales call; it runs the INSERT
     * from createQuery and calls bind once per Tale.
     */
    private final EntityInsertionAdapter<Tale> __insertionAdapterOfTale;

    /**
     * One converter instance serves the bind path and every read path, so changing any to/from
     * pair here changes both how a column is written and how it is parsed.
     */
    private final TaleJson __converter = new TaleJson();

    public TaleDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTale = new EntityInsertionAdapter<Tale>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    Tale value) {
                // Placeholders are 1-based and follow the column order in createQuery: 1 id, 2
                // zoom level, 3 download state, 4 map feature, 5 POI list. Changing one order
                // without the other writes values into the wrong columns.
                if (value.id == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.id);
                }
                // Bound with no null branch, unlike the string columns around it.
                stmt.bindDouble(2, value.getLocationZoomLevel());
                // A null string from the converter is stored as SQL NULL. On read, getString
                // returns null for that column and the null is passed to downloadStateFromString.
                final String _tmp = __converter.downloadStateToString(value.getOfflineDownloadState());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // Map feature and POI list are stored as JSON strings from the converter, each
                // with the same null-to-NULL rule as column 3.
                final String _tmp_1 = __converter.mapFeatureToJson(value.relatedMapFeature);
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmp_2 = __converter.poiListToJson(value.relatedPoiFeatures);
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
            }

            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, a new row that conflicts with an existing row on a
                // unique or primary key makes SQLite delete the old row and insert the new one
                // instead of failing.
                return "INSERT OR REPLACE INTO `tales_table` (`id`,`location_zoom_level`,`offline_download_state`,`related_map_feature`,`related_poi_features`) VALUES (?,?,?,?,?)";
            }
        };
    }

    @Override
    public void insertTales(Tale... tale) {
        // Room throws here when called on the main thread unless the database was built to allow
        // main-thread queries.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        // setTransactionSuccessful() is reached only after every tale was bound and written. endTransaction() in finally runs even
        // when a bind or converter call throws.
        try {
            // Tales written before a failing one are rolled back with the rest. An empty array
            // opens and commits a transaction that writes nothing.
            this.__insertionAdapterOfTale.insert(tale);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Tale findTale(SimpleSQLiteQuery aQuery) {
        this.__db.assertNotMainThread();
        // false and null mean the cursor is not copied into memory and the query cannot be
        // cancelled; the cursor is closed in finally on every path.
        final Cursor _cursor = DBUtil.query(__db, aQuery, false, null);
        try {
            final Tale _result;
            // Only the first row is read, so a query matching several rows returns whichever one
            // SQLite yields first; no rows gives null.
            if (_cursor.moveToFirst()) {
                _result = readTale(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public List<Tale> loadAllTales() {
        // Taken from Room's query pool with zero bind arguments; it must go back through release()
        // once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tales_table", 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Unlike readTale, these lookups throw if a column is absent from the result, and they
            // are resolved once before the loop rather than per row.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLocationZoomLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "location_zoom_level");
            final int _cursorIndexOfOfflineDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "offline_download_state");
            final int _cursorIndexOfRelatedMapFeature = CursorUtil.getColumnIndexOrThrow(_cursor, "related_map_feature");
            final int _cursorIndexOfRelatedPoiFeatures = CursorUtil.getColumnIndexOrThrow(_cursor, "related_poi_features");
            final List<Tale> _result = new ArrayList<Tale>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Tale _item;
                _item = new Tale();
                // Each row is mapped field by field, as readTale does, but without the -1 checks.
                _item.id = _cursor.getString(_cursorIndexOfId);
                _item.setLocationZoomLevel(_cursor.getDouble(_cursorIndexOfLocationZoomLevel));
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfOfflineDownloadState);
                _item.setOfflineDownloadState(__converter.downloadStateFromString(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfRelatedMapFeature);
                _item.relatedMapFeature = __converter.mapFeatureFromJson(_tmp_1);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfRelatedPoiFeatures);
                _item.relatedPoiFeatures = __converter.poiListFromJson(_tmp_2);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed so the pooled query is not reused while still
            // read.
            _statement.release();
        }
    }

    @Override
    public List<Tale> queryTales(SimpleSQLiteQuery aQuery) {
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, aQuery, false, null);
        try {
            // Presized to the row count; an empty result gives an empty list, not null.
            final List<Tale> _result = new ArrayList<Tale>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Tale _item;
                _item = readTale(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public LiveData<Tale> observeTale(SimpleSQLiteQuery aQuery) {
        final SupportSQLiteQuery _sql = aQuery;
        // Room's invalidation tracker re-runs the callable on a background executor while the
        // LiveData has active observers, each time tales_table changes. false means the callable
        // is not wrapped in a transaction. Changes to other tables the raw query may read do not
        // trigger a refresh.
        return __db.getInvalidationTracker().createLiveData(new String[]{"tales_table"}, false, new Callable<Tale>() {
            @Override
            public Tale call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
                try {
                    final Tale _result;
                    if (_cursor.moveToFirst()) {
                        // The LiveData emits null whenever the query matches no row.
                        _result = readTale(_cursor);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public LiveData<List<Tale>> observeTales(SimpleSQLiteQuery aQuery) {
        final SupportSQLiteQuery _sql = aQuery;
        return __db.getInvalidationTracker().createLiveData(new String[]{"tales_table"}, false, new Callable<List<Tale>>() {
            @Override
            public List<Tale> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
                try {
                    final List<Tale> _result = new ArrayList<Tale>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Tale _item;
                        _item = readTale(_cursor);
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
    private Tale readTale(final Cursor cursor) {
        // getColumnIndex returns -1 for a column not in the projection. For example, SELECT id,
        // location_zoom_level FROM tales_table yields Tales with only those two fields set and the
        // rest as the Tale constructor leaves them.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfLocationZoomLevel = cursor.getColumnIndex("location_zoom_level");
        final int _cursorIndexOfOfflineDownloadState = cursor.getColumnIndex("offline_download_state");
        final int _cursorIndexOfRelatedMapFeature = cursor.getColumnIndex("related_map_feature");
        final int _cursorIndexOfRelatedPoiFeatures = cursor.getColumnIndex("related_poi_features");
        final Tale _item;
        _item = new Tale();
        if (_cursorIndexOfId != -1) {
            _item.id = cursor.getString(_cursorIndexOfId);
        }
        if (_cursorIndexOfLocationZoomLevel != -1) {
            _item.setLocationZoomLevel(cursor.getDouble(_cursorIndexOfLocationZoomLevel));
        }
        if (_cursorIndexOfOfflineDownloadState != -1) {
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfOfflineDownloadState);
            _item.setOfflineDownloadState(__converter.downloadStateFromString(_tmp));
        }
        if (_cursorIndexOfRelatedMapFeature != -1) {
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfRelatedMapFeature);
            _item.relatedMapFeature = __converter.mapFeatureFromJson(_tmp_1);
        }
        if (_cursorIndexOfRelatedPoiFeatures != -1) {
            final String _tmp_2;
            _tmp_2 = cursor.getString(_cursorIndexOfRelatedPoiFeatures);
            _item.relatedPoiFeatures = __converter.poiListFromJson(_tmp_2);
        }
        return _item;
    }
}
