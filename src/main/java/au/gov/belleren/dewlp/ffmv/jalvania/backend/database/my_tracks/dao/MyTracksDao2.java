package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.q;
import androidx.room.u.b_2;
import androidx.room.u.c_2;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.converters.MyTrackImageCaptureLocationConverters;
import au.gov.belleren.dewlp.ffmv.jalvania.model.my_tracks.MyTracks;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.my_tracks.capture.TrackRecordState;

import c.r.a.f_2;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes rows of my_tracks_list_table for MyTracks. Every statement binds nulls
 * explicitly, so a null field is stored or compared as SQL NULL rather than raising an error.
 */
public final class MyTracksDao2 implements MyTracksDao {
  private final j_2 __db;

  private final androidx.room.c_2<MyTracks> __insertionAdapterOfMyTracks;

  /**
   * One converter instance is shared by all statements and cursor reads in this class.
   */
  private final MyTrackImageCaptureLocationConverters converters = new MyTrackImageCaptureLocationConverters();

  private final q __preparedStmtOfUpdateTrackDetails;

  private final q __preparedStmtOfUpdateStatus;

  private final q __preparedStmtOfUpdateTrackState;

  private final q __preparedStmtOfUpdateTitle;

  private final q __preparedStmtOfUpdateTrackInfo;

  private final q __preparedStmtOfDeleteUncompletedTracks;

  private final q __preparedStmtOfDeleteTrack;

  public MyTracksDao2(final j_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyTracks = new androidx.room.c_2<MyTracks>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, a row that hits a uniqueness conflict is deleted and then rewritten in
        // full. Every column, including track_title and trackSnapShotPath, takes the new object's
        // value, even where that value is null.
        return "INSERT OR REPLACE INTO `my_tracks_list_table` (`uuid`,`track_title`,`time_tracked`,`distance`,`max_elevation`,`recordingStatus`,`currentTimeStamp`,`boundaries`,`trackSnapShotPath`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(f_2 stmt, MyTracks value) {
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
        // time_tracked and currentTimeStamp come from primitive getters, so they are always bound
        // as numbers and never as NULL.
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
        // The state and boundaries pass through the same converters instance used on read. Stored
        // values must round-trip, or rows will no longer match status queries.
        _tmp = converters.recordStateToInt(value.currentTrackRecord);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp);
        }
        stmt.bindLong(7, value.getCurrentTimeStamp());
        final String _tmp_1;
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
    // Writes recorded time, distance, elevation, state and boundaries together for one uuid. The
    // title, timestamp and snapshot path are not changed.
    this.__preparedStmtOfUpdateTrackDetails = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET time_tracked=?, distance=?, max_elevation=?, recordingStatus=?, boundaries=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateStatus = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET recordingStatus=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateTrackState = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Unlike the track details statement, this one leaves recordingStatus untouched. Progress
        // writes made while recording therefore cannot change the recording state.
        _stringBuilder.append("Update my_tracks_list_table SET time_tracked=?, distance=?, max_elevation=?, boundaries=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateTitle = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("Update my_tracks_list_table SET track_title=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfUpdateTrackInfo = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Only trackSnapShotPath is written here, despite the method name updateTrackInfo.
        _stringBuilder.append("Update my_tracks_list_table SET trackSnapShotPath=? where uuid = ?");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteUncompletedTracks = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        // Both placeholders are tested with OR, so the same state can be passed twice to delete
        // rows in a single state.
        _stringBuilder.append("DELETE FROM my_tracks_list_table where (recordingStatus=? OR recordingStatus=?)");
        return _stringBuilder.toString();
      }
    };
    this.__preparedStmtOfDeleteTrack = new q(__db) {
      @Override
      public String d() {
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM my_tracks_list_table where uuid =?");
        return _stringBuilder.toString();
      }
    };
  }

  @Override
  public void insert(final MyTracks... track) {
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfMyTracks.i(track);
      __db.u();
    } finally {
      __db.g();
    }
  }

  /**
   * Binding follows the SET order: time, distance, elevation, state, boundaries, then uuid.
   */
  @Override
  public void updateTrack(final long timeTracked, final String distance, final String maxElevation,
                          final TrackRecordState status, final List<? extends LatLng> boundaries, final String uuid) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateTrackDetails.a();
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
    _tmp_1 = converters.toJsonLatLngList(boundaries);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp_1);
    }
    // uuid binds last at index 6 because the WHERE clause follows the five SET placeholders.
    _argIndex = 6;
    // A null uuid binds NULL, and "uuid = NULL" is never true in SQL, so the update changes no
    // rows and does not fail.
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfUpdateTrackDetails.f(_stmt);
    }
  }

  /**
   * Updates recording progress for one uuid while leaving its state, title, timestamp and snapshot
   * path as they are.
   */
  @Override
  public void updateTrackProgress(final long timeTracked, final String distance, final String maxElevation,
                                  final List<? extends LatLng> boundaries, final String uuid) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateTrackState.a();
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
    // Here uuid is index 5, since this statement has no recordingStatus placeholder.
    _argIndex = 5;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfUpdateTrackState.f(_stmt);
    }
  }

  @Override
  public void updateRecordingStopped(final String uuid, final TrackRecordState recordStatus) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateStatus.a();
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(recordStatus);
    // A state that converts to null binds NULL, which no row's recordingStatus can equal, so
    // nothing is updated. A null argument cannot be used to reach rows whose status is already
    // NULL.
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
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfUpdateStatus.f(_stmt);
    }
  }

  @Override
  public void updateTrackState(final TrackRecordState status, final String uuid) {
    __db.b();
    // This reuses the status-only statement, so it behaves exactly like updateRecordingStopped.
    // Only recordingStatus changes.
    final f_2 _stmt = __preparedStmtOfUpdateStatus.a();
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
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfUpdateStatus.f(_stmt);
    }
  }

  @Override
  public void updateTrackName(final String uuid, final String title) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateTitle.a();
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
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfUpdateTitle.f(_stmt);
    }
  }

  @Override
  public void updateTrackInfo(final String uuid, final String snapShotPath) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfUpdateTrackInfo.a();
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
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfUpdateTrackInfo.f(_stmt);
    }
  }

  @Override
  public void deleteUncompletedTracks(final TrackRecordState status,
                                      final TrackRecordState status1) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteUncompletedTracks.a();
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
    _tmp_1 = converters.recordStateToInt(status1);
    if (_tmp_1 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp_1);
    }
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfDeleteUncompletedTracks.f(_stmt);
    }
  }

  @Override
  public void deleteTrack(final String uuid) {
    __db.b();
    final f_2 _stmt = __preparedStmtOfDeleteTrack.a();
    int _argIndex = 1;
    if (uuid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uuid);
    }
    __db.c();
    try {
      _stmt.executeUpdateDelete();
      __db.u();
    } finally {
      __db.g();
      __preparedStmtOfDeleteTrack.f(_stmt);
    }
  }

  /**
   * Observes whichever row is in any of the three given states.
   */
  @Override
  public LiveData<MyTracks> getCurrentRecordingTrack(final TrackRecordState status,
                                                     final TrackRecordState status1,
                                                     final TrackRecordState status2) {
    // There is no ORDER BY, so when several rows match one of the three states, the query does not
    // fix which row moveToFirst returns. Only that one row is mapped and the rest are ignored.
    // With no match the result is null.
    final String _sql = "SELECT * FROM my_tracks_list_table where (recordingStatus=? OR recordingStatus=? or recordingStatus=?)";
    final m_2 _statement = m_2.i(_sql, 3);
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
    // The queried table is named again here, so keep both names in step if the table is renamed.
    return __db.i().d(new String[]{"my_tracks_list_table"}, false, new Callable<MyTracks>() {
      @Override
      public MyTracks call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so the order of columns returned by SELECT * does not
          // matter. Renaming a column does require changing these strings.
          final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
          final int _cursorIndexOfTitle = b_2.b(_cursor, "track_title");
          final int _cursorIndexOfTimeTracked = b_2.b(_cursor, "time_tracked");
          final int _cursorIndexOfDistance = b_2.b(_cursor, "distance");
          final int _cursorIndexOfMaxElevation = b_2.b(_cursor, "max_elevation");
          final int _cursorIndexOfCurrentTrackRecord = b_2.b(_cursor, "recordingStatus");
          final int _cursorIndexOfCurrentTimeStamp = b_2.b(_cursor, "currentTimeStamp");
          final int _cursorIndexOfBoundaries = b_2.b(_cursor, "boundaries");
          final int _cursorIndexOfTrackSnapShotPath = b_2.b(_cursor, "trackSnapShotPath");
          final MyTracks _result;
          if(_cursor.moveToFirst()) {
            _result = new MyTracks();
            _result.uuid = _cursor.getString(_cursorIndexOfUuid);
            _result.title = _cursor.getString(_cursorIndexOfTitle);
            _result.setTimeTracked(_cursor.getLong(_cursorIndexOfTimeTracked));
            _result.setDistance(_cursor.getString(_cursorIndexOfDistance));
            _result.setMaxElevation(_cursor.getString(_cursorIndexOfMaxElevation));
            final Integer _tmp_3;
            // isNull is checked first because getInt on a NULL column would return 0. A stored
            // NULL state would then be read as whatever state 0 converts to.
            if (_cursor.isNull(_cursorIndexOfCurrentTrackRecord)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfCurrentTrackRecord);
            }
            _result.currentTrackRecord = converters.intToRecordState(_tmp_3);
            _result.setCurrentTimeStamp(_cursor.getLong(_cursorIndexOfCurrentTimeStamp));
            final String _tmp_4;
            // A NULL boundaries column yields null here, which is passed unchanged to the
            // converter.
            _tmp_4 = _cursor.getString(_cursorIndexOfBoundaries);
            _result.setBoundaries(converters.fromJsonLatLngList(_tmp_4));
            _result.setTrackSnapShotPath(_cursor.getString(_cursorIndexOfTrackSnapShotPath));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call() may run more than once and never touches _statement after reading. The statement is
      // handled only once this object is finalized, unlike getTrack, which handles it in its own
      // finally block.
      @Override
      protected void finalize() {
        _statement.r();
      }
    });
  }

  /**
   * Reads one track immediately, returning null when no row has this uuid.
   */
  @Override
  public MyTracks getTrack(final String uuid) {
    final String _sql = "SELECT * FROM my_tracks_list_table where uuid =?";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
      final int _cursorIndexOfTitle = b_2.b(_cursor, "track_title");
      final int _cursorIndexOfTimeTracked = b_2.b(_cursor, "time_tracked");
      final int _cursorIndexOfDistance = b_2.b(_cursor, "distance");
      final int _cursorIndexOfMaxElevation = b_2.b(_cursor, "max_elevation");
      final int _cursorIndexOfCurrentTrackRecord = b_2.b(_cursor, "recordingStatus");
      final int _cursorIndexOfCurrentTimeStamp = b_2.b(_cursor, "currentTimeStamp");
      final int _cursorIndexOfBoundaries = b_2.b(_cursor, "boundaries");
      final int _cursorIndexOfTrackSnapShotPath = b_2.b(_cursor, "trackSnapShotPath");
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
      // The statement here serves a single read, so it is handled as soon as the cursor is closed.
      _statement.r();
    }
  }

  /**
   * Same mapping as getTrack, returned as observable data. The value is null while no row has this
   * uuid.
   */
  @Override
  public LiveData<MyTracks> observeTrack(final String uuid) {
    final String _sql = "SELECT * FROM my_tracks_list_table where uuid =?";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (uuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uuid);
    }
    return __db.i().d(new String[]{"my_tracks_list_table"}, false, new Callable<MyTracks>() {
      @Override
      public MyTracks call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
          final int _cursorIndexOfTitle = b_2.b(_cursor, "track_title");
          final int _cursorIndexOfTimeTracked = b_2.b(_cursor, "time_tracked");
          final int _cursorIndexOfDistance = b_2.b(_cursor, "distance");
          final int _cursorIndexOfMaxElevation = b_2.b(_cursor, "max_elevation");
          final int _cursorIndexOfCurrentTrackRecord = b_2.b(_cursor, "recordingStatus");
          final int _cursorIndexOfCurrentTimeStamp = b_2.b(_cursor, "currentTimeStamp");
          final int _cursorIndexOfBoundaries = b_2.b(_cursor, "boundaries");
          final int _cursorIndexOfTrackSnapShotPath = b_2.b(_cursor, "trackSnapShotPath");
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
        _statement.r();
      }
    });
  }

  @Override
  public int getTrackStatus(final String trackName) {
    // This returns the number of rows whose title equals trackName, not a recording state. For
    // example, two tracks titled "Walk" give 2. A null name binds NULL and so counts 0.
    final String _sql = "SELECT COUNT(*) FROM my_tracks_list_table where track_title =?";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (trackName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trackName);
    }
    __db.b();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row. The 0 fallback is reached only if the cursor is
      // unexpectedly empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.r();
    }
  }

  @Override
  public LiveData<List<MyTracks>> getMyTracksList(final TrackRecordState status) {
    // Newest rows come first. For example, a currentTimeStamp of 200 is listed before one of 100.
    final String _sql = "SELECT * FROM my_tracks_list_table where recordingStatus=? ORDER BY currentTimeStamp DESC";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    final Integer _tmp;
    _tmp = converters.recordStateToInt(status);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    return __db.i().d(new String[]{"my_tracks_list_table"}, false, new Callable<List<MyTracks>>() {
      @Override
      public List<MyTracks> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUuid = b_2.b(_cursor, "uuid");
          final int _cursorIndexOfTitle = b_2.b(_cursor, "track_title");
          final int _cursorIndexOfTimeTracked = b_2.b(_cursor, "time_tracked");
          final int _cursorIndexOfDistance = b_2.b(_cursor, "distance");
          final int _cursorIndexOfMaxElevation = b_2.b(_cursor, "max_elevation");
          final int _cursorIndexOfCurrentTrackRecord = b_2.b(_cursor, "recordingStatus");
          final int _cursorIndexOfCurrentTimeStamp = b_2.b(_cursor, "currentTimeStamp");
          final int _cursorIndexOfBoundaries = b_2.b(_cursor, "boundaries");
          final int _cursorIndexOfTrackSnapShotPath = b_2.b(_cursor, "trackSnapShotPath");
          // With no matching rows the result is an empty list, never null.
          final List<MyTracks> _result = new ArrayList<MyTracks>(_cursor.getCount());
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
        _statement.r();
      }
    });
  }
}
