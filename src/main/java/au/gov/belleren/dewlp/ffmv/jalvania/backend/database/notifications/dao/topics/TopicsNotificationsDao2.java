package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.topics;

import android.database.Cursor;

import androidx.room.c_2;
import androidx.room.j_2;
import androidx.room.m_2;
import androidx.room.q;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.converters.NotificationTypeConverter;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.NotificationsElementData;
import au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.TopicsNotificationsSettingsElement;

import c.r.a.f_2;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO over topics_notifications_elements_table. Writes take TopicsNotificationsSettingsElement and
 * reads return NotificationsElementData. Only 'Subscription' rows are bulk-toggled, counted or
 * listed by getAllTopics. Parent lookups and deleteAll ignore type.
 */
public final class TopicsNotificationsDao2 implements TopicsNotificationsDao {
  /**
   * The converter both writes and reads the type column. The 'Subscription' literals in the SQL
   * below must equal the text fromCategory stores.
   */
  private final NotificationTypeConverter typeConverter = new NotificationTypeConverter();

  private final j_2 database;

  private final c_2<TopicsNotificationsSettingsElement> insertionAdapter;

  private final q updateSubscribedByIdStatement;

  private final q updateAllSubscribedStatement;

  private final q deleteAllStatement;

  public TopicsNotificationsDao2(j_2 database) {
    this.database = database;
    this.insertionAdapter = new c_2<TopicsNotificationsSettingsElement>(database) {
      @Override
      public String d() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key instead of failing.
        // nullif turns an autoGenerateId of 0 into NULL; for example 0 is stored as NULL and 12 as
        // 12. The column order fixes bind indices 1 to 7 in g.
        return "INSERT OR REPLACE INTO `topics_notifications_elements_table` (`id`,`type`,`label`,`autoGenerateId`,`parentId`,`orderId`,`isSubscribed`) VALUES (?,?,?,nullif(?, 0),?,?,?)";
      }

      @Override
      public void g(f_2 stmt, TopicsNotificationsSettingsElement value) {
        // Index 1 is `id` in the column list of d; each index below must stay aligned with that
        // list.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        final String _tmp;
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
        // Bound as a plain long; only the nullif in d maps 0 to NULL.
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
        // Stored in three states: true is 1, false is 0, null is NULL. NULL rows never match
        // isSubscribed = ?.
        final Integer _tmp_1;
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
    this.updateSubscribedByIdStatement = new q(database) {
      @Override
      public String d() {
        // IS instead of = lets a null id match rows with NULL id; = would match no row for a null
        // binding.
        final String _query = "UPDATE topics_notifications_elements_table SET isSubscribed = ? WHERE id is ?";
        return _query;
      }
    };
    this.updateAllSubscribedStatement = new q(database) {
      @Override
      public String d() {
        // Rows whose type is not 'Subscription' are left unchanged.
        final String _query = "UPDATE topics_notifications_elements_table SET isSubscribed = ? WHERE type is 'Subscription' ";
        return _query;
      }
    };
    this.deleteAllStatement = new q(database) {
      @Override
      public String d() {
        // Removes every row, of every type.
        final String _query = "DELETE FROM topics_notifications_elements_table";
        return _query;
      }
    };
  }

  @Override
  public void insertTopics(TopicsNotificationsSettingsElement... topics) {
    // g runs in finally, even when the insert throws. u runs only if i returned normally.
    this.database.b();
    this.database.c();
    try {
      this.insertionAdapter.i(topics);
      this.database.u();
    } finally {
      this.database.g();
    }
  }

  @Override
  public void deleteAll() {
    this.database.b();
    // a() is called before the try, and the same statement goes back through f in the finally
    // whatever the outcome.
    final f_2 _stmt = this.deleteAllStatement.a();
    this.database.c();
    try {
      _stmt.executeUpdateDelete();
      this.database.u();
    } finally {
      this.database.g();
      this.deleteAllStatement.f(_stmt);
    }
  }

  @Override
  public void setAllEnabled(boolean enabled) {
    this.database.b();
    final f_2 _stmt = this.updateAllSubscribedStatement.a();
    // true becomes 1 and false 0, matching what g writes for isSubscribed.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enabled ? 1 : 0);
    this.database.c();
    try {
      _stmt.executeUpdateDelete();
      this.database.u();
    } finally {
      this.database.g();
      this.updateAllSubscribedStatement.f(_stmt);
    }
  }

  @Override
  public void setTopicEnabled(String id, boolean enabled) {
    this.database.b();
    final f_2 _stmt = this.updateSubscribedByIdStatement.a();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, enabled ? 1 : 0);
    _argIndex = 2;
    // A null id binds NULL, and the IS comparison then hits rows whose id is NULL.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.c();
    try {
      _stmt.executeUpdateDelete();
      this.database.u();
    } finally {
      this.database.g();
      this.updateSubscribedByIdStatement.f(_stmt);
    }
  }

  @Override
  public int countEnabled(boolean isEnabled) {
    // NULL isSubscribed rows are excluded from both counts. Example: 4 Subscription rows with
    // values 1, 1, 0 and NULL give countEnabled(true) = 2 and countEnabled(false) = 1.
    final String _sql = "SELECT COUNT(*) FROM topics_notifications_elements_table WHERE isSubscribed = ? AND type is 'Subscription'";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isEnabled ? 1 : 0);
    this.database.b();
    final Cursor _cursor = androidx.room.u.c_2.b(this.database, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always returns one row for this query; the 0 branch handles only an empty cursor.
      if (_cursor.moveToFirst()) {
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
  public List<NotificationsElementData> getAllTopics() {
    // SQLite sorts NULL orderId rows ahead of numbered ones in ascending order.
    final String _sql = "SELECT * FROM topics_notifications_elements_table WHERE type is 'Subscription' ORDER BY orderId";
    final m_2 _statement = m_2.i(_sql, 0);
    this.database.b();
    final Cursor _cursor = androidx.room.u.c_2.b(this.database, _statement, false, null);
    try {
      // Resolved once before the loop and reused for each row.
      final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
      final int _cursorIndexOfType = androidx.room.u.b_2.b(_cursor, "type");
      final int _cursorIndexOfLabel = androidx.room.u.b_2.b(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = androidx.room.u.b_2.b(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = androidx.room.u.b_2.b(_cursor, "parentId");
      final int _cursorIndexOfOrderId = androidx.room.u.b_2.b(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = androidx.room.u.b_2.b(_cursor, "isSubscribed");
      // An empty result gives an empty list, not null.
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
        // No isNull check, so a NULL written by nullif cannot be kept as null in this int.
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
        // NULL stays null instead of false, and any nonzero value reads as true.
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
      // Both run even when mapping a row throws.
      _cursor.close();
      _statement.r();
    }
  }

  @Override
  public List<NotificationsElementData> getByTopic(String topic) {
    // Not filtered by type, so children of every type are returned. "is" makes a null topic return
    // rows whose parentId is NULL.
    final String _sql = "SELECT * FROM topics_notifications_elements_table WHERE parentId is ? ORDER BY orderId";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (topic == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, topic);
    }
    this.database.b();
    final Cursor _cursor = androidx.room.u.c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
      final int _cursorIndexOfType = androidx.room.u.b_2.b(_cursor, "type");
      final int _cursorIndexOfLabel = androidx.room.u.b_2.b(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = androidx.room.u.b_2.b(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = androidx.room.u.b_2.b(_cursor, "parentId");
      final int _cursorIndexOfOrderId = androidx.room.u.b_2.b(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = androidx.room.u.b_2.b(_cursor, "isSubscribed");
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
      _statement.r();
    }
  }

  @Override
  public List<NotificationsElementData> getByCategory(String category) {
    // Same query as getByTopic: category is compared against parentId, not against type.
    final String _sql = "SELECT * FROM topics_notifications_elements_table WHERE parentId is ? ORDER BY orderId";
    final m_2 _statement = m_2.i(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    this.database.b();
    final Cursor _cursor = androidx.room.u.c_2.b(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = androidx.room.u.b_2.b(_cursor, "id");
      final int _cursorIndexOfType = androidx.room.u.b_2.b(_cursor, "type");
      final int _cursorIndexOfLabel = androidx.room.u.b_2.b(_cursor, "label");
      final int _cursorIndexOfAutoGenerateId = androidx.room.u.b_2.b(_cursor, "autoGenerateId");
      final int _cursorIndexOfParentId = androidx.room.u.b_2.b(_cursor, "parentId");
      final int _cursorIndexOfOrderId = androidx.room.u.b_2.b(_cursor, "orderId");
      final int _cursorIndexOfIsSubscribed = androidx.room.u.b_2.b(_cursor, "isSubscribed");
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
      _statement.r();
    }
  }
}
