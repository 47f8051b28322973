/*
 * Stores and reads EmergencyLocation rows in emergency_location_table. An insert binds the
 * object's fields into a reusable INSERT OR REPLACE statement and runs it inside a transaction. A
 * read runs a query supplied by the caller and turns each cursor row into an object with the
 * private converter. That read either runs once on the calling thread or is wrapped in LiveData
 * that re-runs it whenever the invalidation tracker reports a change to the table.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.emergency.EmergencyLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class EmergencyLocationDao_Impl implements EmergencyLocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EmergencyLocation> __insertionAdapterOfEmergencyLocation;

  public EmergencyLocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmergencyLocation = new EntityInsertionAdapter<EmergencyLocation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh id. For example,
        // getId() 0 inserts a new row, while getId() 5 replaces row 5.
        return "INSERT OR REPLACE INTO `emergency_location_table` (`id`,`saved_time`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmergencyLocation value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSavedTime());
        // A null latitude or longitude is bound as SQL NULL instead of calling bindString.
        if (value.getLatitude() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLongitude());
        }
      }
    };
  }

  @Override
  public void insertEmergencyLocation(EmergencyLocation location) {
    // Fails on the main thread. If insert throws, endTransaction in finally runs without
    // setTransactionSuccessful, so nothing is committed.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEmergencyLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<EmergencyLocation>> getLiveEmergencyLocations(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // The query does not run here. The Callable runs when the LiveData becomes active and again
    // after each change to emergency_location_table, so the query should read only that table.
    // false means it is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"emergency_location_table"}, false, new Callable<List<EmergencyLocation>>() {
      @Override
      public List<EmergencyLocation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // The list is sized to the cursor's row count before the rows are read.
          final List<EmergencyLocation> _result = new ArrayList<EmergencyLocation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EmergencyLocation _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelEmergencyEmergencyLocation(_cursor);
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
  public List<EmergencyLocation> getEmergencyLocations(SimpleSQLiteQuery query) {
    // This is the one-shot, synchronous variant, and it is blocked on the main thread. The cursor
    // is closed in finally even if a row conversion throws.
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<EmergencyLocation> _result = new ArrayList<EmergencyLocation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EmergencyLocation _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelEmergencyEmergencyLocation(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private EmergencyLocation __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelEmergencyEmergencyLocation(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select. Such fields are skipped and
    // keep the new EmergencyLocation's defaults, so a query that returns only some columns still
    // works.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSavedTime = cursor.getColumnIndex("saved_time");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final EmergencyLocation _entity = new EmergencyLocation();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfSavedTime != -1) {
      final long _tmpSavedTime;
      _tmpSavedTime = cursor.getLong(_cursorIndexOfSavedTime);
      _entity.setSavedTime(_tmpSavedTime);
    }
    if (_cursorIndexOfLatitude != -1) {
      final String _tmpLatitude;
      _tmpLatitude = cursor.getString(_cursorIndexOfLatitude);
      _entity.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final String _tmpLongitude;
      _tmpLongitude = cursor.getString(_cursorIndexOfLongitude);
      _entity.setLongitude(_tmpLongitude);
    }
    return _entity;
  }
}
