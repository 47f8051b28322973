/*
 * Stores AppDataVersion rows in map_version_table and reads them back through a RoomDatabase. The
 * constructor prepares one insertion adapter, and insert runs it inside a transaction off the main
 * thread. Both readers run a query supplied by the caller and map only its first row through the
 * private cursor converter, returning null when the result is empty. observeVersion wraps that
 * same read in LiveData, which re-runs the query whenever map_version_table is invalidated.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion;

import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MapVersionDaoImpl implements AppDataVersionDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AppDataVersion> insertionAdapter;

  public MapVersionDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AppDataVersion>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so an unsaved entity is not stored with id 0.
        // Any other id is written as given, and OR REPLACE overwrites a row that clashes with it
        // on a unique key.
        return "INSERT OR REPLACE INTO `map_version_table` (`id`,`version`,`version_type`,`last_update`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppDataVersion value) {
        // Bind indexes 1 to 4 follow the column order of the statement above. Null strings are
        // bound explicitly as SQL NULL because bindString rejects null.
        stmt.bindLong(1, value.getId());
        if (value.getVersion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVersion());
        }
        if (value.getVersionType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersionType());
        }
        stmt.bindLong(4, value.getLastUpdate());
      }
    };
  }

  @Override
  public void insert(final AppDataVersion loc) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // The commit flag is set only after the insert returns, so if the insert throws,
      // endTransaction in finally rolls the row back.
      insertionAdapter.insert(loc);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Builds an entity from the cursor's current row. getColumnIndex returns -1 for a column the
   * query did not select, and that field's setter is then skipped, so a query returning only
   * version still maps.
   */
  private AppDataVersion __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelMapversionAppDataVersion(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfVersion = cursor.getColumnIndex("version");
    final int _cursorIndexOfVersionType = cursor.getColumnIndex("version_type");
    final int _cursorIndexOfLastUpdate = cursor.getColumnIndex("last_update");
    final AppDataVersion _entity = new AppDataVersion();
    if (_cursorIndexOfId != -1) {
      final int _tmpId;
      _tmpId = cursor.getInt(_cursorIndexOfId);
      _entity.setId(_tmpId);
    }
    if (_cursorIndexOfVersion != -1) {
      final String _tmpVersion;
      _tmpVersion = cursor.getString(_cursorIndexOfVersion);
      _entity.setVersion(_tmpVersion);
    }
    if (_cursorIndexOfVersionType != -1) {
      final String _tmpVersionType;
      _tmpVersionType = cursor.getString(_cursorIndexOfVersionType);
      _entity.setVersionType(_tmpVersionType);
    }
    if (_cursorIndexOfLastUpdate != -1) {
      final long _tmpLastUpdate;
      _tmpLastUpdate = cursor.getLong(_cursorIndexOfLastUpdate);
      _entity.setLastUpdate(_tmpLastUpdate);
    }
    return _entity;
  }

  @Override
  public AppDataVersion getVersion(final SimpleSQLiteQuery query) {
    this.database.assertNotMainThread();
    // Runs the query directly, without copying the result into memory (false) and without a
    // cancellation signal (null).
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      // Only the first row is used: extra rows are ignored and an empty result gives null.
      if (cursor.moveToFirst()) {
        final AppDataVersion _result = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelMapversionAppDataVersion(cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      cursor.close();
    }
  }

  @Override
  public LiveData<AppDataVersion> observeVersion(final SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Only map_version_table is watched, so changes to other tables joined in the query do not
    // trigger a refresh. The callable runs off the main thread, which is why it has no thread
    // assertion.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"map_version_table"},false, new Callable<AppDataVersion>() {
      @Override
      public AppDataVersion call() {
        final Cursor cursor = DBUtil.query(database, _internalQuery, false, null);
        try {
          if (cursor.moveToFirst()) {
            final AppDataVersion _result = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelMapversionAppDataVersion(cursor);
            return _result;
          } else {
            return null;
          }
        } finally {
          cursor.close();
        }
      }
    });
  }
}
