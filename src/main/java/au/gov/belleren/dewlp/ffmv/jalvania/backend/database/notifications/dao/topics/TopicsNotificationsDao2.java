/*
 * Stores and reads notification settings rows for topics in topics_notifications_elements_table
 * through Room, mapping each row to and from element objects. The constructor builds one insertion
 * adapter and three shared write statements, and each write method runs one of them inside its own
 * transaction after the main-thread check. Read methods bind a pooled query, copy each cursor row
 * into a new NotificationsElementData, and always close the cursor and release the query
 * afterwards. The subscription flag is kept as 1, 0 or NULL, and the bulk update, the count and
 * getAllTopics look only at rows typed 'Subscription'.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.topics;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.converters.NotificationTypeConverter;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.TopicsNotificationsSettingsElement;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * The statements held here are tied to the database given at construction and run only against it.
 */
public final class TopicsNotificationsDao2 implements TopicsNotificationsDao {
  /**
   * Shared by writes and reads: fromCategory produces the stored type string, and toCategory turns
   * it back into the element type.
   */
  private final NotificationTypeConverter typeConverter = new NotificationTypeConverter();

  private final RoomDatabase database;

  /**
   * Executes the insert below once for each element handed to insertTopics.
   */
  private final EntityInsertionAdapter<TopicsNotificationsSettingsElement> insertionAdapter;

  /**
   * Flag update for a single row by id, used by setTopicEnabled alone.
   */
  private final SharedSQLiteStatement updateSubscribedByIdStatement;

  /**
   * Flag update across all Subscription rows, used by setAllEnabled alone.
   */
  private final SharedSQLiteStatement updateAllSubscribedStatement;

  /**
   * Whole-table delete, used by deleteAll alone.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  public TopicsNotificationsDao2(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TopicsNotificationsSettingsElement>(database) {
      @Override
      public String createQuery() {
        // A clash with an existing row on a unique or primary key replaces that row instead of
        // raising an error. nullif(?, 0) makes an autoGenerateId of 0 land as NULL, while a value
        // such as 12 is stored unchanged.
        return "INSERT OR REPLACE INTO `topics_notifications_elements_table` (`id`,`type`,`label`,`autoGenerateId`,`parentId`,`orderId`,`isSubscribed`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      // Binds by position in the column order of the INSERT. Null fields get an explicit bindNull,
      // so a value bound for the previous element cannot stay on the reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, TopicsNotificationsSettingsElement value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final String _tmp;
        // NULL is chosen from the converted string rather than from value.type, so a type that
        // converts to null is written as NULL.
        _tmp = TopicsNotificationsDao2.this.typeConverter.fromCategory(value.type);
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
        // Bound unconditionally; the SQL maps 0 to NULL.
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
        // Null becomes NULL, true 1 and false 0, the same encoding the count and read methods
        // expect.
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
        // IS compares NULL with NULL as equal, so setTopicEnabled(null, ...) reaches rows with a
        // NULL id that = would miss.
        final String _query = "UPDATE topics_notifications_elements_table SET isSubscribed = ? WHERE id is ?";
        return _query;
      }
    };
    this.updateAllSubscribedStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Rows whose type is anything other than 'Subscription' are left unchanged.
        final String _query = "UPDATE topics_notifications_elements_table SET isSubscribed = ? WHERE type is 'Subscription' ";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Removes all rows regardless of type.
        final String _query = "DELETE FROM topics_notifications_elements_table";
        return _query;
      }
    };
  }

  /**
   * The whole batch is one transaction: a failure on any element skips setTransactionSuccessful
   * and endTransaction undoes the earlier inserts too. Calling with no elements commits an empty
   * transaction.
   */
  @Override
  public void insertTopics(TopicsNotificationsSettingsElement... topics) {
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(topics);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.database.assertNotMainThread();
    // acquire() is called before the try, and the same statement goes back through release in the finally
    // whatever the outcome.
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
    // True is bound as 1 and false as 0, the same values the insert writes.
    _stmt.bindLong(_argIndex, enabled ? 1 : 0);
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so it goes back to the shared
      // slot only once the commit or rollback is done.
      this.database.endTransaction();
      this.updateAllSubscribedStatement.release(_stmt);
    }
  }

  @Override
  public void setTopicEnabled(String id, boolean enabled) {
    this.database.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.updateSubscribedByIdStatement.acquire();
    int _argIndex = 1;
    // First placeholder is the flag in SET, second the id in WHERE.
    _stmt.bindLong(_argIndex, enabled ? 1 : 0);
    _argIndex = 2;
    // A null id is bound as NULL so the IS comparison can match rows with a NULL id.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      // An unknown id affects zero rows and does not throw.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.updateSubscribedByIdStatement.release(_stmt);
    }
  }

  @Override
  public int countEnabled(boolean isEnabled) {
    // The = comparison excludes NULL flags, so such rows are counted by neither call. With
    // Subscription flags 1, 1, 0 and NULL, countEnabled(true) returns 2 and countEnabled(false)
    // returns 1.
    final String _sql = "SELECT COUNT(*) FROM topics_notifications_elements_table WHERE isSubscribed = ? AND type is 'Subscription'";
    // Taken from Room's query pool with one argument slot and handed back by release in the
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isEnabled ? 1 : 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) produces exactly one row, so the 0 branch is reached only if the cursor comes
      // back empty.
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
  public List<NotificationsElementData> getAllTopics() {
    // Ascending orderId, with NULL orderId rows sorted first by SQLite.
    final String _sql = "SELECT * FROM topics_notifications_elements_table WHERE type is 'Subscription' ORDER BY orderId";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Each column index is resolved once before the loop, and a missing column makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = CursorUtil.getColumnIndexOrThrow(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubscribed");
      // Capacity comes from the row count, and an empty result yields an empty list.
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
        // The NULL check keeps a missing orderId as null.
        if (_cursor.isNull(_cursorIndexOfOrderId)) {
          _tmpOrderId = null;
        } else {
          _tmpOrderId = _cursor.getInt(_cursorIndexOfOrderId);
        }
        _item.setOrderId(_tmpOrderId);
        final Boolean _tmpIsSubscribed;
        final Integer _tmp_1;
        // NULL maps to null, 0 to false and any other number to true.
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
    // Matches rows by parentId with IS, so a null topic returns rows that have no parentId. Rows
    // of every type are returned, not only Subscription rows.
    final String _sql = "SELECT * FROM topics_notifications_elements_table WHERE parentId is ? ORDER BY orderId";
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
    // Identical in SQL to getByTopic: category is compared with parentId, so both methods give the
    // same rows for the same string.
    final String _sql = "SELECT * FROM topics_notifications_elements_table WHERE parentId is ? ORDER BY orderId";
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
      // The list keeps the cursor's order, ascending by orderId.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
