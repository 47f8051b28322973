/*
 * Stores, updates, deletes and reads recorded tracks in the my_tracks_list_table table through
 * Room. The constructor prepares one insertion adapter and seven reusable update and delete
 * statements, each bound to the shared database. Write methods bind their arguments to the
 * matching statement, run it inside a transaction and hand the statement back. Read methods either
 * query once on the calling thread or return LiveData that re-runs the query whenever the table
 * changes. Every path turns record states and boundary lists into column values, and back again,
 * through one shared converters instance.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.converters.MyTrackImageCaptureLocationConverters;
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MyTracksDao2 implements MyTracksDao {
  /**
   * Database every statement, query and transaction in this class runs against; it is given once
   * in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole MyTracks rows; its bind method fills all nine columns in the order listed in its
   * INSERT text.
   */
  private final androidx.room.EntityInsertionAdapter<MyTracks> __insertionAdapterOfMyTracks;

  /**
   * Shared by every method, both to turn TrackRecordState into the integer stored in
   * recordingStatus and to turn boundary lists into the text stored in boundaries, and back on
   * reads.
   */
  private final MyTrackImageCaptureLocationConverters converters = new MyTrackImageCaptureLocationConverters();

  /**
   * Rewrites time, distance, elevation, status and boundaries for one uuid; used only by
   * updateTrack.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrackDetails;

  /**
   * Sets only recordingStatus for one uuid; both updateRecordingStopped and updateTrackState
   * acquire this same statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  /**
   * Rewrites time, distance, elevation and boundaries for one uuid but leaves recordingStatus
   * untouched; used by updateTrackProgress.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrackState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTitle;

  /**
   * Sets only trackSnapShotPath for one uuid; used by updateTrackInfo.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTrackInfo;

  /**
   * Deletes every row whose status equals either of two bound values; used by
   * deleteUncompletedTracks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUncompletedTracks;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTrack;

  /**
   * Builds the insertion adapter and all seven shared statements up front, so each write method
   * only has to acquire, bind and release. The statements are compiled when first acquired, not
   * here.
   */
  public MyTracksDao2(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyTracks = new androidx.room.EntityInsertionAdapter<MyTracks>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique constraint is deleted and the new one
        // written in its place, so inserting a track whose key already exists overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `my_tracks_list_table` (`uuid`,`track_title`,`time_tracked`,`distance`,`max_elevation`,`recordingStatus`,`currentTimeStamp`,`boundaries`,`trackSnapShotPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyTracks value) {
        // Each nullable field is checked first because the statement needs an explicit bindNull.
        // Index 1 here is the first column named in the INSERT text, uuid, and so on through 9.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        // Time tracked is bound as a plain long with no null branch; it is read back from the
        // MyTracks getter as is.
        stmt.bindLong(3, value.getTimeTracked());
        if (value.getDistance() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDistance());
        }
        if (value.getMaxElevation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMaxElevation());
        }
        final Integer _tmp;
        // The record state goes through the converter first; if the converter yields null, column
        // 6 is stored as NULL instead of a number.
        _tmp = converters.recordStateToInt(value.currentTrackRecord);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        // The timestamp in column 7 is the value that getMyTracksList later sorts on, newest
        // first.
        stmt.bindLong(7, value.getCurrentTimeStamp());
        final String _tmp_1;
        // Boundaries are stored as one text value produced by the converter; a null result leaves
        // column 8 NULL, and reads pass that text back through fromJsonLatLngList.
        _tmp_1 = converters.toJsonLatLngList(value.getBoundaries());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        if (value.getTrackSnapShotPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrackSnapShotPath());
        }
      }
    };
    // Each shared statement below returns fixed SQL from createQuery; the placeholders are bound
    // by position in the method that acquires it, with uuid always last.
    this.__preparedStmtOfUpdateTrackDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET time_tracked=?, distance=?, max_elevation=?, recordingStatus=?, boundaries=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET recordingStatus=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateTrackState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET time_tracked=?, distance=?, max_elevation=?, boundaries=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET track_title=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateTrackInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET trackSnapShotPath=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteUncompletedTracks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // The two placeholders are separate states, so a single call can clear rows in either of
        // two statuses.
        _stringBuilder.append("DELETE FROM my_tracks_list_table where (recordingStatus=? OR recordingStatus=?)");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteTrack = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Matching a NULL uuid with = finds no row under SQL rules, so deleteTrack(null) removes
        // nothing.
        _stringBuilder.append("DELETE FROM my_tracks_list_table where uuid =?");
        return _stringBuilder.toString();
      }
    };
  }

  /**
   * Inserts every given track in one transaction: if any row fails and throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back all rows of that call. An
   * empty array commits an empty transaction.
   */
  @Override
  public void insert(final MyTracks... track) {
    // Room throws here if this runs on the main thread, so callers must invoke it from a
    // background thread.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMyTracks.insert(track);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the full progress of one track, including its status, by binding six values in the
   * order of the UPDATE text. If no row has the given uuid, the update changes nothing and no
   * error is raised.
   */
  @Override
  public void updateTrack(final long timeTracked, final String distance, final String maxElevation,
                          final TrackRecordState status, final List<? extends LatLng> boundaries, final String uuid) {
    __db.assertNotMainThread();
    // The shared statement is acquired here and must be released in the finally block, otherwise
    // the next caller would get a new statement instead of this reused one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackDetails.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeTracked);
    _argIndex = 2;
    if (distance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, distance);
    }
    _argIndex = 3;
    if (maxElevation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, maxElevation);
    }
    _argIndex = 4;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 5;
    final String _tmp_1;
    // The boundaries list goes through the same converter as the insertion adapter, so the stored
    // text matches what an insert of the same list would write.
    _tmp_1 = converters.toJsonLatLngList(boundaries);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 6;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    // The update runs inside its own transaction; if executeUpdateDelete throws, the transaction
    // ends without success and the statement is still released.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackDetails.release(_stmt);
    }
  }

  /**
   * Same as updateTrack but without the status column, so a recording's status is kept while time,
   * distance, elevation and boundaries change. The uuid moves to index 5 because the UPDATE text
   * has one placeholder fewer.
   */
  @Override
  public void updateTrackProgress(final long timeTracked, final String distance, final String maxElevation,
                                  final List<? extends LatLng> boundaries, final String uuid) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackState.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeTracked);
    _argIndex = 2;
    if (distance == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, distance);
    }
    _argIndex = 3;
    if (maxElevation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, maxElevation);
    }
    _argIndex = 4;
    final String _tmp;
    _tmp = converters.toJsonLatLngList(boundaries);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 5;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackState.release(_stmt);
    }
  }

  /**
   * Writes only the recordingStatus of one track. It runs the same statement and binding steps as
   * updateTrackState with the arguments in reverse order, so the two methods store identical
   * results.
   */
  @Override
  public void updateRecordingStopped(final String uuid, final TrackRecordState recordStatus) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(recordStatus);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Sets one track's recordingStatus to the converted state; a state the converter maps to null
   * stores NULL, and such a row is then matched by none of the status queries below, since = never
   * matches NULL.
   */
  @Override
  public void updateTrackState(final TrackRecordState status, final String uuid) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  /**
   * Renames one track by setting track_title; the title is bound first and the uuid second to
   * follow the UPDATE text.
   */
  @Override
  public void updateTrackName(final String uuid, final String title) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTitle.acquire();
    int _argIndex = 1;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTitle.release(_stmt);
    }
  }

  /**
   * Stores the snapshot path for one track; passing null clears the column to NULL.
   */
  @Override
  public void updateTrackInfo(final String uuid, final String snapShotPath) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTrackInfo.acquire();
    int _argIndex = 1;
    if (snapShotPath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, snapShotPath);
    }
    _argIndex = 2;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateTrackInfo.release(_stmt);
    }
  }

  /**
   * Deletes every track whose status matches either given state in one statement. For example,
   * passing two states whose converted values are 2 and 3 removes all rows stored with 2 or 3 and
   * keeps the rest.
   */
  @Override
  public void deleteUncompletedTracks(final TrackRecordState status,
                                      final TrackRecordState status1) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUncompletedTracks.acquire();
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(status);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Integer _tmp_1;
    // If the second state converts to null, its half of the OR matches nothing, so only rows in
    // the first state are deleted.
    _tmp_1 = converters.recordStateToInt(status1);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUncompletedTracks.release(_stmt);
    }
  }

  @Override
  public void deleteTrack(final String uuid) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTrack.acquire();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTrack.release(_stmt);
    }
  }

  /**
   * Returns LiveData for the first row whose status equals any of three states. The query has no
   * ORDER BY, so when several rows match, which one is returned is left to SQLite.
   */
  @Override
  public LiveData<MyTracks> getCurrentRecordingTrack(final TrackRecordState status,
                                                     final TrackRecordState status1,
                                                     final TrackRecordState status2) {
    final String _sql = "SELECT * FROM my_tracks_list_table where (recordingStatus=? OR recordingStatus=? or recordingStatus=?)";
    // The query object is taken from Room's pool and kept for the life of the LiveData, because
    // the callable below may run it many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Integer _tmp_1;
    _tmp_1 = converters.recordStateToInt(status1);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final Integer _tmp_2;
    _tmp_2 = converters.recordStateToInt(status2);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_2);
    }
    // Room's invalidation tracker re-runs the callable whenever my_tracks_list_table changes and
    // observers are active, so the LiveData follows inserts, updates and deletes made through this
    // class. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_tracks_list_table"}, false, new Callable<MyTracks>() {
      @Override
      public MyTracks call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, and any missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
          final int _cursorIndexOfTimeTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "time_tracked");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfMaxElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "max_elevation");
          final int _cursorIndexOfCurrentTrackRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStatus");
          final int _cursorIndexOfCurrentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeStamp");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfTrackSnapShotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSnapShotPath");
          final MyTracks _result;
          // Only the first row is mapped; an empty result makes the LiveData emit null, which
          // observers must handle.
          if(_cursor.moveToFirst()) {
            _result = new MyTracks();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.setTimeTracked(_cursor.getLong(_cursorIndexOfTimeTracked));
            _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
            _result.setMaxElevation(_cursor.getString(_cursorIndexOfMaxElevation));
            final Integer _tmp_3;
            // recordingStatus is checked for NULL before getInt so that the converter receives
            // null instead of a number for a missing state.
            if (_cursor.isNull(_cursorIndexOfCurrentTrackRecord)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentTrackRecord);
            }
            _result.currentTrackRecord = converters.intToRecordState(_tmp_3);
            _result.setCurrentTimeStamp(_cursor.getLong(_cursorIndexOfCurrentTimeStamp));
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfBoundaries);
            _result.setBoundaries(converters.fromJsonLatLngList(_tmp_4));
            _result.setTrackSnapShotPath(_cursor.getString(_cursorIndexOfTrackSnapShotPath));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every run, but the query itself stays pooled until finalize
          // below.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this callable is garbage collected, since the
      // LiveData may need it again at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads one track synchronously on the calling thread and returns null if no row has the uuid; a
   * null uuid therefore always yields null.
   */
  @Override
  public MyTracks getTrack(final String uuid) {
    final String _sql = "SELECT * FROM my_tracks_list_table where uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    // The check comes after binding but before the query, so calling from the main thread throws
    // before touching the database.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
      final int _cursorIndexOfTimeTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "time_tracked");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfMaxElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "max_elevation");
      final int _cursorIndexOfCurrentTrackRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStatus");
      final int _cursorIndexOfCurrentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeStamp");
      final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
      final int _cursorIndexOfTrackSnapShotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSnapShotPath");
      final MyTracks _result;
      if(_cursor.moveToFirst()) {
        _result = new MyTracks();
        _result.uuid = _cursor.getString(_cursorIndexOfUuid);
        _result.title = _cursor.getString(_cursorIndexOfTitle);
        _result.setTimeTracked(_cursor.getLong(_cursorIndexOfTimeTracked));
        _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
        _result.setMaxElevation(_cursor.getString(_cursorIndexOfMaxElevation));
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfCurrentTrackRecord)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfCurrentTrackRecord);
        }
        _result.currentTrackRecord = converters.intToRecordState(_tmp);
        _result.setCurrentTimeStamp(_cursor.getLong(_cursorIndexOfCurrentTimeStamp));
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfBoundaries);
        _result.setBoundaries(converters.fromJsonLatLngList(_tmp_1));
        _result.setTrackSnapShotPath(_cursor.getString(_cursorIndexOfTrackSnapShotPath));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as getTrack but as LiveData, which emits the track again after each change to the
   * table and null while no row has the uuid.
   */
  @Override
  public LiveData<MyTracks> observeTrack(final String uuid) {
    final String _sql = "SELECT * FROM my_tracks_list_table where uuid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_tracks_list_table"}, false, new Callable<MyTracks>() {
      @Override
      public MyTracks call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
          final int _cursorIndexOfTimeTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "time_tracked");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfMaxElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "max_elevation");
          final int _cursorIndexOfCurrentTrackRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStatus");
          final int _cursorIndexOfCurrentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeStamp");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfTrackSnapShotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSnapShotPath");
          final MyTracks _result;
          if(_cursor.moveToFirst()) {
            _result = new MyTracks();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.setTimeTracked(_cursor.getLong(_cursorIndexOfTimeTracked));
            _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
            _result.setMaxElevation(_cursor.getString(_cursorIndexOfMaxElevation));
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfCurrentTrackRecord)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfCurrentTrackRecord);
            }
            _result.currentTrackRecord = converters.intToRecordState(_tmp);
            _result.setCurrentTimeStamp(_cursor.getLong(_cursorIndexOfCurrentTimeStamp));
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfBoundaries);
            _result.setBoundaries(converters.fromJsonLatLngList(_tmp_1));
            _result.setTrackSnapShotPath(_cursor.getString(_cursorIndexOfTrackSnapShotPath));
          } else {
            _result = null;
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

  /**
   * Counts rows whose title equals trackName, so a result above 0 means the name is already used.
   * For example, two tracks titled "Ridge walk" make getTrackStatus("Ridge walk") return 2; a null
   * name counts 0 because = never matches NULL.
   */
  @Override
  public int getTrackStatus(final String trackName) {
    final String _sql = "SELECT COUNT(*) FROM my_tracks_list_table where track_title =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (trackName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackName);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row, so the fallback of 0 only applies if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns LiveData of all tracks in one state, newest first by currentTimeStamp. For example,
   * rows stamped 100, 300 and 200 come back as 300, 200, 100. A state the converter maps to null
   * matches no rows and gives an empty list.
   */
  @Override
  public LiveData<List<MyTracks>> getMyTracksList(final TrackRecordState status) {
    final String _sql = "SELECT * FROM my_tracks_list_table where recordingStatus=? ORDER BY currentTimeStamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"my_tracks_list_table"}, false, new Callable<List<MyTracks>>() {
      @Override
      public List<MyTracks> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "track_title");
          final int _cursorIndexOfTimeTracked = CursorUtil.getColumnIndexOrThrow(_cursor, "time_tracked");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfMaxElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "max_elevation");
          final int _cursorIndexOfCurrentTrackRecord = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingStatus");
          final int _cursorIndexOfCurrentTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTimeStamp");
          final int _cursorIndexOfBoundaries = CursorUtil.getColumnIndexOrThrow(_cursor, "boundaries");
          final int _cursorIndexOfTrackSnapShotPath = CursorUtil.getColumnIndexOrThrow(_cursor, "trackSnapShotPath");
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added; with no matching rows it stays empty and is emitted as an empty list, not null.
          final List<MyTracks> _result = new ArrayList<MyTracks>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the order the
          // query sorted them.
          while(_cursor.moveToNext()) {
            final MyTracks _item;
            _item = new MyTracks();
            _item.uuid = _cursor.getString(_cursorIndexOfUuid);
            _item.title = _cursor.getString(_cursorIndexOfTitle);
            _item.setTimeTracked(_cursor.getLong(_cursorIndexOfTimeTracked));
            _item.setDistance(_cursor.getString(_cursorIndexOfDistance));
            _item.setMaxElevation(_cursor.getString(_cursorIndexOfMaxElevation));
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCurrentTrackRecord)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfCurrentTrackRecord);
            }
            // Each row's status is converted back to a TrackRecordState the same way as in the
            // single-track reads, so all read paths map a given stored value to the same state.
            _item.currentTrackRecord = converters.intToRecordState(_tmp_1);
            _item.setCurrentTimeStamp(_cursor.getLong(_cursorIndexOfCurrentTimeStamp));
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfBoundaries);
            _item.setBoundaries(converters.fromJsonLatLngList(_tmp_2));
            _item.setTrackSnapShotPath(_cursor.getString(_cursorIndexOfTrackSnapShotPath));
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
}
