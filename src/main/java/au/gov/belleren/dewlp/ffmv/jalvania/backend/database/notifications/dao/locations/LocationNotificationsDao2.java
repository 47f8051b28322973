/*
 * Keeps notification settings rows for locations in location_notifications_elements_table, turning
 * them into and out of element objects through Room. Writes use one insertion adapter and three
 * shared statements built in the constructor, and each write runs in its own transaction after the
 * database's main-thread check. Reads borrow a pooled query, walk a cursor into
 * NotificationsElementData items, then close the cursor and release the query in a finally block.
 * isSubscribed is stored as 1, 0 or NULL, and several statements act only on rows whose type is
 * 'Subscription'.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.locations;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.converters.NotificationTypeConverter;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.LocationsNotificationsSettingsElement;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Every adapter and shared statement this instance holds is bound to the database passed to the
 * constructor, so all work runs against that one database.
 */
public final class LocationNotificationsDao2 implements LocationNotificationsDao {
  /**
   * A single converter serves all methods: fromCategory turns the element type into the stored
   * string on insert, and toCategory turns it back on every read.
   */
  private final NotificationTypeConverter typeConverter = new NotificationTypeConverter();

  private final RoomDatabase database;

  /**
   * Runs the INSERT OR REPLACE from createQuery once per element given to insertSettings, reusing
   * one compiled statement.
   */
  private final EntityInsertionAdapter<LocationsNotificationsSettingsElement> insertionAdapter;

  /**
   * Updates one row's flag by id; only setEnabledForTopic uses it.
   */
  private final SharedSQLiteStatement updateSubscribedByIdStatement;

  /**
   * Updates the flag on every Subscription row; only setAllEnabled uses it.
   */
  private final SharedSQLiteStatement updateAllSubscribedStatement;

  /**
   * Empties the table; only deleteAll uses it.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Only the objects are built here; each SQL string is compiled when its statement is first
   * acquired.
   */
  public LocationNotificationsDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<LocationsNotificationsSettingsElement>(database) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing one on a unique or primary
        // key replaces it instead of failing. nullif(?, 0) stores an autoGenerateId of 0 as NULL,
        // so 0 is written as NULL and 7 as 7.
        return "INSERT OR REPLACE INTO `location_notifications_elements_table` (`id`,`type`,`label`,`autoGenerateId`,`parentId`,`orderId`,`isSubscribed`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      // Parameters 1 to 7 follow the column order in createQuery. Each null field is bound
      // explicitly as NULL, so no value left from the previous element can carry over on the
      // reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, LocationsNotificationsSettingsElement value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final String _tmp;
        // The converter's result, not value.type, decides between NULL and a string, so a type
        // that converts to null is stored as NULL.
        _tmp = LocationNotificationsDao2.this.typeConverter.fromCategory(value.type);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.label == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.label);
        }
        // Always bound as a number; the nullif in the SQL is what turns 0 into NULL.
        stmt.bindLong(4, value.getAutoGenerateId());
        if (value.getParentId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParentId());
        }
        if (value.getOrderId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getOrderId());
        }
        final Integer _tmp_1;
        // Three states: null binds NULL, true binds 1 and false binds 0, the encoding that
        // countEnabled and the readers rely on.
        if (value.isSubscribed() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isSubscribed() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_1);
        }
      }
    };
    this.updateSubscribedByIdStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // IS rather than = lets a null id match rows whose id is NULL; with = a NULL comparison
        // matches nothing.
        final String _query = "UPDATE location_notifications_elements_table SET isSubscribed = ? WHERE id is ?";
        return _query;
      }
    };
    this.updateAllSubscribedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows of any other type keep their isSubscribed value.
        final String _query = "UPDATE location_notifications_elements_table SET isSubscribed = ? WHERE type is 'Subscription' ";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, whatever its type.
        final String _query = "DELETE FROM location_notifications_elements_table";
        return _query;
      }
    };
  }

  /**
   * All elements go into one transaction: if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls every row back. An empty argument list commits a transaction
   * that writes nothing.
   */
  @Override
  public void insertSettings(LocationsNotificationsSettingsElement... news) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(news);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotMainThread();
    // The statement comes from acquire() before the try and is passed back through release in the finally, on
    // success or failure.
    final SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public void setAllEnabled(boolean enabled) {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.updateAllSubscribedStatement.acquire();
    int _argIndex = 1;
    // The only parameter gets 1 for true and 0 for false, matching how the insert adapter stores
    // the flag.
    _stmt.bindLong(_argIndex, enabled ? 1 : 0);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // endTransaction runs before release, so the statement is handed back only after the commit
      // or rollback.
      this.database.endTransaction();
      this.updateAllSubscribedStatement.release(_stmt);
    }
  }

  @Override
  public void setEnabledForTopic(String id, boolean enabled) {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.updateSubscribedByIdStatement.acquire();
    int _argIndex = 1;
    // Parameter 1 is the new flag and parameter 2 the id, in the order of the SET and WHERE
    // placeholders.
    _stmt.bindLong(_argIndex, enabled ? 1 : 0);
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      // An id that matches no row updates nothing and raises no error.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateSubscribedByIdStatement.release(_stmt);
    }
  }

  @Override
  public int countEnabled(boolean isEnabled) {
    // isSubscribed = ? never matches NULL, so rows with no stored state fall into neither count.
    // With Subscription rows flagged 1, 0 and NULL, countEnabled(true) and countEnabled(false)
    // each return 1.
    final String _sql = "SELECT COUNT(*) FROM location_notifications_elements_table WHERE isSubscribed = ? AND type is 'Subscription'";
    // Borrowed from Room's shared query pool with room for one argument; the release in the
    // finally returns it, and it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isEnabled ? 1 : 0);
    this.database.assertNotMainThread();
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback covers only an empty cursor.
      if (_cursor.moveToFirst()) {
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

  @Override
  public List<NotificationsElementData> getAllSettings() {
    // ORDER BY orderId sorts ascending, and SQLite puts rows whose orderId is NULL ahead of all
    // others.
    final String _sql = "SELECT * FROM location_notifications_elements_table WHERE type is 'Subscription' ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      // The list is sized from the row count. No matching rows gives an empty list, not null.
      final List<NotificationsElementData> _result = new ArrayList<NotificationsElementData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsElementData _item;
        _item = new NotificationsElementData();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _item.type = typeConverter.toCategory(_tmp);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.label = _tmpLabel;
        final int _tmpAutoGenerateId;
        _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
        _item.setAutoGenerateId(_tmpAutoGenerateId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Integer _tmpOrderId;
        // A NULL orderId stays null instead of being read through getInt.
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final Boolean _tmpIsSubscribed;
        final Integer _tmp_1;
        // NULL reads as null, and any nonzero value reads as true, so a stored 2 becomes true and
        // 0 becomes false.
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp_1 == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp_1 != 0;
        }
        _item.setSubscribed(_tmpIsSubscribed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationsElementData> getByTopic(String topic) {
    // parentId IS ? returns the rows under the given parent, and a null topic selects rows whose
    // parentId is NULL. No type filter applies here, unlike getAllSettings, so rows of every type
    // come back.
    final String _sql = "SELECT * FROM location_notifications_elements_table WHERE parentId is ? ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (topic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic);
    }
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final List<NotificationsElementData> _result = new ArrayList<NotificationsElementData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsElementData _item;
        _item = new NotificationsElementData();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _item.type = typeConverter.toCategory(_tmp);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.label = _tmpLabel;
        final int _tmpAutoGenerateId;
        _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
        _item.setAutoGenerateId(_tmpAutoGenerateId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Integer _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final Boolean _tmpIsSubscribed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp_1 == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp_1 != 0;
        }
        _item.setSubscribed(_tmpIsSubscribed);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NotificationsElementData> getByCategory(String category) {
    // Same parentId query as getByTopic, so the category string is matched against parentId and
    // both methods return the same rows for the same argument.
    final String _sql = "SELECT * FROM location_notifications_elements_table WHERE parentId is ? ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      final List<NotificationsElementData> _result = new ArrayList<NotificationsElementData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotificationsElementData _item;
        _item = new NotificationsElementData();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfType);
        _item.type = typeConverter.toCategory(_tmp);
        final String _tmpLabel;
        _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
        _item.label = _tmpLabel;
        final int _tmpAutoGenerateId;
        _tmpAutoGenerateId = _cursor.getInt(_cursorIndexOfAutoGenerateId);
        _item.setAutoGenerateId(_tmpAutoGenerateId);
        final String _tmpParentId;
        _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        _item.setParentId(_tmpParentId);
        final Integer _tmpOrderId;
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final Boolean _tmpIsSubscribed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsSubscribed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsSubscribed);
        }
        if (_tmp_1 == null) {
          _tmpIsSubscribed = null;
        } else {
          _tmpIsSubscribed = _tmp_1 != 0;
        }
        _item.setSubscribed(_tmpIsSubscribed);
        _result.add(_item);
      }
      // Items are in the cursor's orderId order, with NULL orderId rows first.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
