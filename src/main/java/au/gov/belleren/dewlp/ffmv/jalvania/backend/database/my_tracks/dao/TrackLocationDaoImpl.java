/*
 * Reads and writes rows of track_location_table through Room. insert() writes MyTrackLocation
 * objects inside one transaction via an insertion adapter. Each query method binds a uuid, and
 * sometimes a row id, into a pooled RoomSQLiteQuery, runs it and maps every cursor row back into a
 * MyTrackLocation. The point column holds the converter's text form, so the shared pointConverter
 * must turn a Point into text on write and back on read. observeLocationPoints() returns LiveData
 * that re-runs its query when the table changes, while every other method runs once and must be
 * called off the main thread.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.converters.MyTrackImageCaptureLocationConverters;
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackLocation;

import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TrackLocationDaoImpl implements MyTrackLocationDao {
    // The Room database every method runs against; it also supplies the transaction calls used by
    // insert() and the invalidation tracker behind observeLocationPoints().
    private final RoomDatabase database;

    // Holds the INSERT built from createQuery() and calls bind() once per entity, so an array
    // passed to insert() reuses one compiled statement.
    private final androidx.room.EntityInsertionAdapter<MyTrackLocation> insertionAdapter;

    // One converter instance serves the write path in bind() and every read path, so a Point
    // stored through toJsonPoint() comes back through fromJsonPoint() on the same object.
    private final MyTrackImageCaptureLocationConverters pointConverter = new MyTrackImageCaptureLocationConverters();

    public TrackLocationDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter is built once here and kept in a field, so its SQL and bind order stay fixed
        // for the life of this DAO.
        this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MyTrackLocation>(database) {
            // An id of 0 is bound as NULL so SQLite assigns a new row id.
            @Override
            public String createQuery() {
                // OR REPLACE turns a uniqueness conflict, such as a nonzero id that is already in
                // the table, into deleting the old row and writing the new one instead of failing
                // the insert.
                return "INSERT OR REPLACE INTO `track_location_table` (`id`,`uuid`,`altitude`,`point`,`distanceFromStart`,`timeFromStart`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MyTrackLocation value) {
                // Bind indexes 1 to 6 follow the column list in createQuery(). Reordering either side shifts
                // values into the wrong columns.
                stmt.bindLong(1, value.getId());
                // A null uuid is stored as NULL. Every query in this class filters with uuid = ?,
                // and in SQL a comparison with NULL is never true, so such a row is never returned
                // by these methods.
                if (value.uuid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.uuid);
                }
                stmt.bindDouble(3, value.getAltitude());
                // The converter's text form of the point goes in column 4; a null result is stored
                // as NULL rather than as text.
                final String _tmp = pointConverter.toJsonPoint(value.point);
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                // distanceFromStart is a String on both sides: bound with bindString here and read
                // back with getString in every read path.
                if (value.getDistanceFromStart() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDistanceFromStart());
                }
                // timeFromStart is bound as a 64-bit integer, and every read path uses getLong, so
                // no range is lost in either direction.
                stmt.bindLong(6, value.getTimeFromStart());
            }
        };
        // The delete statement is created but never kept or run.
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM track_location_table where id = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final MyTrackLocation... pool) {
        // The thread check comes before beginTransaction(), so a call from the main thread is
        // rejected without opening a transaction.
        database.assertNotMainThread();
        database.beginTransaction();
        // setTransactionSuccessful() is reached only when insert(pool) returns normally. endTransaction() in the finally runs either way,
        // including when the insert throws.
        try {
            // Every entity in pool is written inside this one transaction. If the third of five
            // rows throws, endTransaction() runs without the success mark and none of the five are
            // committed. An empty pool commits an empty transaction.
            insertionAdapter.insert(pool);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<Point>> observeLocationPoints(String id) {
        // Only the point column is selected, highest id first, so with ids 1, 2 and 3 the points
        // come back in the order 3, 2, 1.
        final String _sql = "SELECT point FROM track_location_table where uuid = ? ORDER BY id DESC";
        // Takes a pooled query with one argument slot. The uuid is bound into it here, once, and
        // every later run of the callable below reuses that binding.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, which the uuid = ? filter never matches, so the LiveData then
        // emits an empty list on every run.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Room's invalidation tracker runs call() when the LiveData becomes active and again after
        // each write to track_location_table through this database. false means the query is not
        // wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"track_location_table"}, false, new Callable<java.util.List<Point>>() {
            @Override
            public java.util.List<Point> call() {
                // false asks DBUtil not to copy the cursor into memory first, and null passes no
                // cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Sized from the row count so the list does not grow while it is filled.
                    final java.util.List<com.mapbox.geojson.Point> _result = new java.util.ArrayList<com.mapbox.geojson.Point>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Point _item;
                        final String _tmp;
                        // Index 0 is correct because the query selects exactly one column.
                        _tmp = _cursor.getString(0);
                        _item = pointConverter.fromJsonPoint(_tmp);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the statement stays bound for the
                    // next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The statement outlives each call(), so it goes back to the pool only when this
                // callable is finalized, not in the finally above.
                _statement.release();
            }
        });
    }


    @Override
    public List<MyTrackLocation> getLocations(String uuid) {
        // ORDER BY id LIMIT 1 keeps only the lowest-id row for the uuid. The list holds one
        // MyTrackLocation, or none for an unknown or null uuid.
        final String _sql = "SELECT * FROM track_location_table where uuid = ? ORDER BY id LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        // The thread check runs after binding but before the query touches the database, so a
        // main-thread call fails without opening a cursor.
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name because SELECT * returns columns in the
            // table's own order. A missing column throws IllegalArgumentException instead of
            // silently reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final int _cursorIndexOfDistanceFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromStart");
            final int _cursorIndexOfTimeFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromStart");
            // Presized from the cursor's row count, which is zero or one here.
            final List<MyTrackLocation> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MyTrackLocation _item;
                _item = new MyTrackLocation();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.uuid = _tmpUuid;
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final Point _tmpPoint;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPoint);
                _tmpPoint = pointConverter.fromJsonPoint(_tmp);
                _item.point = _tmpPoint;
                final String _tmpDistanceFromStart;
                _tmpDistanceFromStart = _cursor.getString(_cursorIndexOfDistanceFromStart);
                _item.setDistanceFromStart(_tmpDistanceFromStart);
                final long _tmpTimeFromStart;
                _tmpTimeFromStart = _cursor.getLong(_cursorIndexOfTimeFromStart);
                _item.setTimeFromStart(_tmpTimeFromStart);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement returned to Room's pool in finally, so both
            // are released even when a converter or getter throws partway through a row.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MyTrackLocation getLocation(String uuid, int pid) {
        // Both the uuid and the row id must match. A null uuid or an absent id leaves the cursor
        // empty, and the method then returns null.
        final String _sql = "SELECT * FROM track_location_table where uuid = ? AND id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        // pid is widened from int to long for binding; slot 2 matches the second ? in the SQL.
        _statement.bindLong(_argIndex, pid);
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final int _cursorIndexOfDistanceFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromStart");
            final int _cursorIndexOfTimeFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromStart");
            final MyTrackLocation _result;
            // Only the first row is mapped; any further matches are ignored.
            if (_cursor.moveToFirst()) {
                _result = new MyTrackLocation();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _result.uuid = _tmpUuid;
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _result.setAltitude(_tmpAltitude);
                final Point _tmpPoint;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPoint);
                _tmpPoint = pointConverter.fromJsonPoint(_tmp);
                _result.point = _tmpPoint;
                final String _tmpDistanceFromStart;
                _tmpDistanceFromStart = _cursor.getString(_cursorIndexOfDistanceFromStart);
                _result.setDistanceFromStart(_tmpDistanceFromStart);
                final long _tmpTimeFromStart;
                _tmpTimeFromStart = _cursor.getLong(_cursorIndexOfTimeFromStart);
                _result.setTimeFromStart(_tmpTimeFromStart);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }


    @Override
    public MyTrackLocation getFirstLocation(String uuid) {
        // The row with the lowest id for the uuid, or null when there is none.
        final String _sql = "SELECT * FROM track_location_table where uuid = ? ORDER BY id LIMIT 1";
        // Runs the same SQL as getLocations() but returns the row itself rather than a list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final int _cursorIndexOfDistanceFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromStart");
            final int _cursorIndexOfTimeFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromStart");
            final MyTrackLocation _result;
            if (_cursor.moveToFirst()) {
                _result = new MyTrackLocation();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _result.uuid = _tmpUuid;
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _result.setAltitude(_tmpAltitude);
                final Point _tmpPoint;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPoint);
                _tmpPoint = pointConverter.fromJsonPoint(_tmp);
                _result.point = _tmpPoint;
                final String _tmpDistanceFromStart;
                _tmpDistanceFromStart = _cursor.getString(_cursorIndexOfDistanceFromStart);
                _result.setDistanceFromStart(_tmpDistanceFromStart);
                final long _tmpTimeFromStart;
                _tmpTimeFromStart = _cursor.getLong(_cursorIndexOfTimeFromStart);
                _result.setTimeFromStart(_tmpTimeFromStart);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MyTrackLocation> getLocationsSince(String uuid, int pid) {
        // Binds the same two arguments as getLocation(), uuid then pid, but maps every matching
        // row into a list instead of only the first. No match gives an empty list.
        final String _sql = "SELECT * FROM track_location_table where uuid = ? AND id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, pid);
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final int _cursorIndexOfDistanceFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromStart");
            final int _cursorIndexOfTimeFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromStart");
            final List<MyTrackLocation> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MyTrackLocation _item;
                _item = new MyTrackLocation();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.uuid = _tmpUuid;
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final Point _tmpPoint;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPoint);
                _tmpPoint = pointConverter.fromJsonPoint(_tmp);
                _item.point = _tmpPoint;
                final String _tmpDistanceFromStart;
                _tmpDistanceFromStart = _cursor.getString(_cursorIndexOfDistanceFromStart);
                _item.setDistanceFromStart(_tmpDistanceFromStart);
                final long _tmpTimeFromStart;
                _tmpTimeFromStart = _cursor.getLong(_cursorIndexOfTimeFromStart);
                _item.setTimeFromStart(_tmpTimeFromStart);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<MyTrackLocation> getAllLocations(String uuid) {
        // There is no ORDER BY, so the list follows whatever row order SQLite returns for the
        // uuid, and nothing limits the count.
        final String _sql = "SELECT * FROM track_location_table where uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        database.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
            final int _cursorIndexOfDistanceFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFromStart");
            final int _cursorIndexOfTimeFromStart = CursorUtil.getColumnIndexOrThrow(_cursor, "timeFromStart");
            final List<MyTrackLocation> _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final MyTrackLocation _item;
                _item = new MyTrackLocation();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                _item.uuid = _tmpUuid;
                final double _tmpAltitude;
                _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                _item.setAltitude(_tmpAltitude);
                final Point _tmpPoint;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfPoint);
                _tmpPoint = pointConverter.fromJsonPoint(_tmp);
                _item.point = _tmpPoint;
                final String _tmpDistanceFromStart;
                _tmpDistanceFromStart = _cursor.getString(_cursorIndexOfDistanceFromStart);
                _item.setDistanceFromStart(_tmpDistanceFromStart);
                final long _tmpTimeFromStart;
                _tmpTimeFromStart = _cursor.getLong(_cursorIndexOfTimeFromStart);
                _item.setTimeFromStart(_tmpTimeFromStart);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

}
