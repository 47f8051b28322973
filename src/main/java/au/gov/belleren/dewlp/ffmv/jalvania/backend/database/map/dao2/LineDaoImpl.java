/*
 * Stores Line rows in line_table and reads them back through Room. An insert flattens a Line and
 * its optional LineProperties into seven columns, serialising geometry with the converter. Reads
 * rebuild LineProperties only when at least one of its four columns holds a value. Two shared
 * delete statements split the table on for_tftt: deleteAll removes rows whose value is not 'true',
 * including NULL, and clear removes the rows where it is 'true'. getAllLines reads every row with
 * a fixed column set, while getLines and observeLines run a caller's query and map rows through
 * readLine.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line;
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.LineProperties;

import app.model.json.TrackStartSiteGeometryJson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LineDaoImpl implements LineDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Line> __insertionAdapterOfLine;

    /**
     * Handed out by acquire(); each use must be matched by release() so the statement can be
     * reused by the next call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteNonTftt;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTftt;

    /**
     * Converts geometry to and from the JSON string in the geometry column, on both the insert and
     * the read paths.
     */
    private final TrackStartSiteGeometryJson __converter = new TrackStartSiteGeometryJson();

    public LineDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLine = new EntityInsertionAdapter<Line>(__db) {
            @Override
            public void bind(SupportSQLiteStatement stmt,
                    Line value) {
                // The id passes through nullif(?, 0) in the SQL, so a Line with id 7 is written
                // with 7, while id 0 is written as NULL.
                stmt.bindLong(1, value.getId());
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getType());
                }
                // A null string from the converter is stored as SQL NULL.
                final String _tmp = __converter.lineGeometryToJson(value.getGeometry());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // LineProperties has no table of its own; its four fields fill columns 4 to 7 of
                // the same row.
                final LineProperties _tmpProperties = value.getProperties();
                if (_tmpProperties != null) {
                    if (_tmpProperties.getId() == null) {
                        stmt.bindNull(4);
                    } else {
                        // The properties' id goes into feature_id, separate from the Line's own id
                        // in column 1.
                        stmt.bindString(4, _tmpProperties.getId());
                    }
                    if (_tmpProperties.getTrackType() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpProperties.getTrackType());
                    }
                    // Stored as 1 or 0; both readers treat any non-zero value as true.
                    final int _tmp_1 = _tmpProperties.getSelected() ? 1 : 0;
                    stmt.bindLong(6, _tmp_1);
                    if (_tmpProperties.getForTFTT() == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmpProperties.getForTFTT());
                    }
                } else {
                    // Null properties write NULL to all four columns, which the readers turn back
                    // into null properties. A non-null LineProperties always writes 0 or 1 to
                    // selected, so it reads back as an object even when its other fields are null.
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                }
            }

            @Override
            public String createQuery() {
                // The column list fixes the placeholder order used by bind. With OR REPLACE, a row
                // conflicting on a unique or primary key replaces the old one.
                return "INSERT OR REPLACE INTO `line_table` (`id`,`type`,`geometry`,`feature_id`,`track_type`,`selected`,`for_tftt`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }
        };
        this.__preparedStmtOfDeleteNonTftt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // For a NULL value, for_tftt != 'true' evaluates to NULL rather than true, so the
                // IS NULL test is what lets rows with no flag be deleted.
                final String _query = "DELETE FROM line_table WHERE (for_tftt != 'true' OR for_tftt IS NULL)";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTftt = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // == is SQLite equality; rows with NULL for_tftt do not match and survive this
                // delete.
                final String _query = "DELETE FROM line_table WHERE for_tftt == 'true'";
                return _query;
            }
        };
    }

    @Override
    public void insert(Line... lines) {
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        // setTransactionSuccessful() is reached only when all lines were written. endTransaction() in finally runs even if binding
        // throws.
        try {
            this.__insertionAdapterOfLine.insert(lines);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    // Deletes every line not flagged for TFTT.
    @Override
    public void deleteAll() {
        this.__db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteNonTftt.acquire();
        this.__db.beginTransaction();
        // The statement taken from acquire() is passed back to release in finally, after endTransaction(), even when
        // the delete throws.
        try {
            // The count of deleted rows returned here is discarded; deleting zero rows is not an
            // error.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteNonTftt.release(_stmt);
        }
    }

    // Deletes the lines flagged for TFTT.
    @Override
    public void clear() {
        this.__db.assertNotMainThread();
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteTftt.acquire();
        this.__db.beginTransaction();
        try {
            // Same acquire, transaction and release order as deleteAll, but on the rows whose
            // for_tftt is 'true'.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteTftt.release(_stmt);
        }
    }

    @Override
    public List<Line> getAllLines() {
        final String _sql = "SELECT * FROM line_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // These lookups throw if a column is missing from the result and are resolved once
            // before the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
            // feature_id is read into LineProperties.id, not into the Line's id.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "feature_id");
            final int _cursorIndexOfTrackType = CursorUtil.getColumnIndexOrThrow(_cursor, "track_type");
            final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
            final int _cursorIndexOfForTFTT = CursorUtil.getColumnIndexOrThrow(_cursor, "for_tftt");
            final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Line _item;
                final LineProperties _tmpProperties;
                // Properties stay null when all of their columns are null.
                if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTrackType) && _cursor.isNull(_cursorIndexOfSelected) && _cursor.isNull(_cursorIndexOfForTFTT))) {
                    // Every property field is set once any one column is non-null, so a NULL in
                    // another column gives null for the strings and false for selected, because
                    // getInt returns 0 for NULL.
                    _tmpProperties = new LineProperties();
                    _tmpProperties.setId(_cursor.getString(_cursorIndexOfId_1));
                    _tmpProperties.setTrackType(_cursor.getString(_cursorIndexOfTrackType));
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfSelected);
                    _tmpProperties.setSelected(_tmp != 0);
                    _tmpProperties.setForTFTT(_cursor.getString(_cursorIndexOfForTFTT));
                } else {
                    _tmpProperties = null;
                }
                _item = new Line();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                _item.setType(_cursor.getString(_cursorIndexOfType));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfGeometry);
                // Geometry JSON goes back through the same converter used by bind.
                _item.setGeometry(__converter.lineGeometryFromJson(_tmp_1));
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
    public List<Line> getLines(SimpleSQLiteQuery aQuery) {
        this.__db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, aQuery, false, null);
        try {
            // Presized to the row count; no matching rows gives an empty list.
            final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Line _item;
                _item = readLine(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public LiveData<List<Line>> observeLines(SimpleSQLiteQuery aQuery) {
        final SupportSQLiteQuery _sql = aQuery;
        // Only line_table is watched, so the list refreshes after inserts and deletes on it, but
        // not after changes to other tables the query may join.
        return __db.getInvalidationTracker().createLiveData(new String[]{"line_table"}, false, new Callable<List<Line>>() {
            @Override
            public List<Line> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
                try {
                    final List<Line> _result = new ArrayList<Line>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Line _item;
                        _item = readLine(_cursor);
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
    private Line readLine(final Cursor cursor) {
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfType = cursor.getColumnIndex("type");
        final int _cursorIndexOfGeometry = cursor.getColumnIndex("geometry");
        final int _cursorIndexOfId_1 = cursor.getColumnIndex("feature_id");
        final int _cursorIndexOfTrackType = cursor.getColumnIndex("track_type");
        final int _cursorIndexOfSelected = cursor.getColumnIndex("selected");
        final int _cursorIndexOfForTFTT = cursor.getColumnIndex("for_tftt");
        final Line _item;
        final LineProperties _tmpProperties;
        // Properties are built only if some property column is both in the projection and
        // non-null. For example, SELECT id, type, geometry FROM line_table gives Lines with null
        // properties, while a row whose selected is 0 always gets a LineProperties.
        if ((_cursorIndexOfId_1 != -1 && !cursor.isNull(_cursorIndexOfId_1)) || (_cursorIndexOfTrackType != -1 && !cursor.isNull(_cursorIndexOfTrackType)) || (_cursorIndexOfSelected != -1 && !cursor.isNull(_cursorIndexOfSelected)) || (_cursorIndexOfForTFTT != -1 && !cursor.isNull(_cursorIndexOfForTFTT))) {
            _tmpProperties = new LineProperties();
            // Inside this branch a column that is present but NULL still sets its field, to null
            // or false; only absent columns are skipped.
            if (_cursorIndexOfId_1 != -1) {
                _tmpProperties.setId(cursor.getString(_cursorIndexOfId_1));
            }
            if (_cursorIndexOfTrackType != -1) {
                _tmpProperties.setTrackType(cursor.getString(_cursorIndexOfTrackType));
            }
            if (_cursorIndexOfSelected != -1) {
                final int _tmp;
                _tmp = cursor.getInt(_cursorIndexOfSelected);
                _tmpProperties.setSelected(_tmp != 0);
            }
            if (_cursorIndexOfForTFTT != -1) {
                _tmpProperties.setForTFTT(cursor.getString(_cursorIndexOfForTFTT));
            }
        } else {
            _tmpProperties = null;
        }
        _item = new Line();
        // Without an id column in the projection, the Line keeps whatever id its constructor
        // gives.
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
            _item.setGeometry(__converter.lineGeometryFromJson(_tmp_1));
        }
        _item.setProperties(_tmpProperties);
        return _item;
    }
}
