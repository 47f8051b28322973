/*
 * Stores and loads MyTrackImageCaptureLocation rows in track_image_capture_location_table on a
 * Room database. Writes go through the adapters built in the constructor, each inside a
 * transaction. Reads build objects column by column from a cursor. The shared converter encodes
 * three values on the way in: point becomes a JSON string, the feature type an integer, and the
 * image path list a JSON string. It reverses each step on the way out, so both directions must
 * agree on those encodings. Two queries return LiveData that re-runs when the table changes; the
 * others run at once and refuse the main thread.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.converters.MyTrackImageCaptureLocationConverters;
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTrackImageCaptureLocation;

import app.map.model.TrackRecordFeature;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyTrackImageCaptureLocationDao2 implements MyTrackImageCaptureLocationDao {
  /**
   * The database every adapter and query runs against; it also supplies the transactions and the
   * invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase database;

  private final androidx.room.EntityInsertionAdapter<MyTrackImageCaptureLocation> insertionAdapter;

  /**
   * One converter instance is shared by every adapter and query, so the encoding used to write a
   * column is the same one used to read it back and to bind query arguments.
   */
  private final MyTrackImageCaptureLocationConverters converter = new MyTrackImageCaptureLocationConverters();

  private final EntityDeletionOrUpdateAdapter<MyTrackImageCaptureLocation> updateAdapter;

  private final EntityDeletionOrUpdateAdapter<MyTrackImageCaptureLocation> deletionAdapter;

  public MyTrackImageCaptureLocationDao2(RoomDatabase database) {
    this.database = database;
    // Compiles the INSERT once and binds one object per row, filling the five placeholders in the
    // column order listed in the query.
    this.insertionAdapter = new androidx.room.EntityInsertionAdapter<MyTrackImageCaptureLocation>(database) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id is 0 is not stored under id 0
        // itself; any other id, such as 7, is written as given, and OR REPLACE lets it overwrite
        // an existing row it conflicts with.
        return "INSERT OR REPLACE INTO `track_image_capture_location_table` (`id`,`uuid`,`point`,`featureType`,`image_path`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTrackImageCaptureLocation value) {
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so a missing uuid is bound as SQL NULL explicitly; the
        // same pattern guards every nullable column below.
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        final String _tmp;
        // The point is stored as its JSON text; a null result from the converter leaves the column
        // NULL.
        _tmp = converter.toJsonPoint(value.point);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        // The feature type is stored as the integer from syncStateToInt, the same encoding the
        // read queries bind for featureType, so rows only match when written through this
        // converter.
        _tmp_1 = converter.syncStateToInt(value.getFeatureType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final String _tmp_2;
        // The whole image path list is stored as one JSON string in a single column.
        _tmp_2 = converter.toJsonStringList(value.getImagePath());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
      }
    };
    // Deletion matches on id alone, so the uuid, point and other fields of the passed object play
    // no part in which row is removed.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<MyTrackImageCaptureLocation>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `track_image_capture_location_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTrackImageCaptureLocation value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<MyTrackImageCaptureLocation>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict stop this statement and undo only its own changes,
        // leaving earlier work in the same transaction in place.
        return "UPDATE OR ABORT `track_image_capture_location_table` SET `id` = ?,`uuid` = ?,`point` = ?,`featureType` = ?,`image_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTrackImageCaptureLocation value) {
        stmt.bindLong(1, value.getId());
        if (value.uuid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.uuid);
        }
        final String _tmp;
        _tmp = converter.toJsonPoint(value.point);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = converter.syncStateToInt(value.getFeatureType());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = converter.toJsonStringList(value.getImagePath());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // Position 6 repeats the id for the WHERE clause, so the row updated is the one with the
        // object's id and SET id writes that same value back.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insert(MyTrackImageCaptureLocation... trackLocation) {
    // All of trackLocation goes through a single adapter call between beginTransaction() and setTransactionSuccessful(). endTransaction() runs in
    // finally, so if a row throws, setTransactionSuccessful() is skipped but endTransaction() still runs.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      insertionAdapter.insert(trackLocation);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<MyTrackImageCaptureLocation> getTrackLocationList(String trackId,
      TrackRecordFeature feature) {
    // Both uuid and featureType must match exactly, and rows come back highest id first.
    final String _sql = "SELECT * FROM track_image_capture_location_table where uuid = ? AND featureType = ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null trackId binds NULL, and uuid = NULL is never true in SQL, so the result is an empty
    // list rather than the rows whose uuid is null; a null encoded feature behaves the same way.
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    final Integer _tmp;
    _tmp = converter.syncStateToInt(feature);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Blocking read: the check throws when called on the main thread unless the database was built
    // to allow main-thread queries.
    this.database.assertNotMainThread();
    // false keeps the live cursor instead of a copied one, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      // getCount only presizes the list; a query with no matches returns an empty list, never
      // null.
      final List<MyTrackImageCaptureLocation> _result = new ArrayList<MyTrackImageCaptureLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MyTrackImageCaptureLocation _item;
        _item = new  MyTrackImageCaptureLocation();

        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uuid = _tmpUuid;
        final String _tmpPoint;
        _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
        _item.point = converter.fromJsonPoint(_tmpPoint);
        final Integer _tmpFeatureType;
        // The isNull check keeps a NULL featureType as null for intToSyncState, since getInt alone
        // cannot tell NULL apart from a stored number.
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getInt(_cursorIndexOfFeatureType);
        }
        _item.setFeatureType(converter.intToSyncState(_tmpFeatureType));
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        // image_path is decoded back into a list by the counterpart of toJsonStringList.
        _item.setImagePath(converter.fromJsonStringList(_tmpImagePath));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement back to Room's shared pool happen even when
      // decoding throws; after release the statement must not be used.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteLocation(MyTrackImageCaptureLocation trackLocation) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // handle runs the delete for this one object by id; when no row has that id nothing is
      // removed and no error is raised.
      deletionAdapter.handle(trackLocation);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public LiveData<List<MyTrackImageCaptureLocation>> getTrackStartAndFinishFeatureList(
      String trackId, TrackRecordFeature startFeature, TrackRecordFeature finishFeature) {
    // Rows match when featureType equals either argument, so passing the same feature twice acts
    // as a single-type filter; with no ORDER BY, row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM track_image_capture_location_table where uuid = ? AND (featureType = ? OR featureType = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound once here and reused on every refresh, so the LiveData stays tied to the
    // trackId and features given on this call.
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    final Integer _tmp;
    _tmp = converter.syncStateToInt(startFeature);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 3;
    final Integer _tmp_1;
    _tmp_1 = converter.syncStateToInt(finishFeature);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The callable re-runs on a background executor whenever a write invalidates the listed table
    // while the LiveData is observed; false means the query is not wrapped in a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"track_image_capture_location_table"}, false, new Callable<List<MyTrackImageCaptureLocation>>() {
      @Override
      public List<MyTrackImageCaptureLocation> call() throws Exception {
        // There is no main-thread check here because Room invokes this callable off the main
        // thread.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final List<MyTrackImageCaptureLocation> _result = new ArrayList<MyTrackImageCaptureLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyTrackImageCaptureLocation _item;
            _item = new  MyTrackImageCaptureLocation();

            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.uuid = _tmpUuid;
            final String _tmpPoint;
            _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
            _item.point = converter.fromJsonPoint(_tmpPoint);
            final Integer _tmpFeatureType;
            if (_cursor.isNull(_cursorIndexOfFeatureType)) {
              _tmpFeatureType = null;
            } else {
              _tmpFeatureType = _cursor.getInt(_cursorIndexOfFeatureType);
            }
            _item.setFeatureType(converter.intToSyncState(_tmpFeatureType));
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(converter.fromJsonStringList(_tmpImagePath));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound so later refreshes can
          // reuse it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when this callable is finalized, because every refresh
        // needs it until then.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<MyTrackImageCaptureLocation>> getTrackCameraFeatureList(String trackId,
      TrackRecordFeature feature) {
    // Same filter as getTrackLocationList but with no ORDER BY, and delivered as LiveData that
    // refreshes on table changes instead of once.
    final String _sql = "SELECT * FROM track_image_capture_location_table where uuid = ? AND featureType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    final Integer _tmp;
    _tmp = converter.syncStateToInt(feature);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // Invalidation is tracked on the one table read here, so any insert or delete on it, even for
    // another track, triggers a fresh query.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"track_image_capture_location_table"}, false, new Callable<List<MyTrackImageCaptureLocation>>() {
      @Override
      public List<MyTrackImageCaptureLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
          final List<MyTrackImageCaptureLocation> _result = new ArrayList<MyTrackImageCaptureLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyTrackImageCaptureLocation _item;
            _item = new  MyTrackImageCaptureLocation();

            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item.uuid = _tmpUuid;
            final String _tmpPoint;
            _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
            _item.point = converter.fromJsonPoint(_tmpPoint);
            final Integer _tmpFeatureType;
            if (_cursor.isNull(_cursorIndexOfFeatureType)) {
              _tmpFeatureType = null;
            } else {
              _tmpFeatureType = _cursor.getInt(_cursorIndexOfFeatureType);
            }
            _item.setFeatureType(converter.intToSyncState(_tmpFeatureType));
            final String _tmpImagePath;
            _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            _item.setImagePath(converter.fromJsonStringList(_tmpImagePath));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public MyTrackImageCaptureLocation getLocation(String trackId, int locationId) {
    // Both uuid and id must match, so getLocation("abc", 7) returns null when row 7 exists but
    // belongs to another uuid.
    final String _sql = "SELECT * FROM track_image_capture_location_table where uuid = ? AND id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trackId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackId);
    }
    _argIndex = 2;
    // The int locationId is widened to long and bound as an integer, the same type the insert
    // binds for id.
    _statement.bindLong(_argIndex, locationId);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "image_path");
      final MyTrackImageCaptureLocation _result;
      // moveToFirst reads at most one row; an empty cursor leaves _result null, which the caller
      // receives as "not found".
      if (_cursor.moveToFirst()) {
        _result = new  MyTrackImageCaptureLocation();

        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _result.uuid = _tmpUuid;
        final String _tmpPoint;
        _tmpPoint = _cursor.getString(_cursorIndexOfPoint);
        _result.point = converter.fromJsonPoint(_tmpPoint);
        final Integer _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getInt(_cursorIndexOfFeatureType);
        }
        _result.setFeatureType(converter.intToSyncState(_tmpFeatureType));
        final String _tmpImagePath;
        _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        _result.setImagePath(converter.fromJsonStringList(_tmpImagePath));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
