/*
 * Reads and writes SearchItem rows of search_table through a RoomDatabase. The constructor
 * prepares both write statements once: an insert that replaces a row with the same entry_id, and a
 * shared delete-all. Each write runs inside a transaction. Reads run a query the caller builds,
 * either once in getItems or as LiveData that reruns whenever search_table changes. Both read
 * paths map each row through cursorToSearchItem. The center field is stored as text produced by
 * DoubleArrayJson and is parsed back with the same converter.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.json.DoubleArrayJson;

import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchItemDaoImpl implements SearchItemDao {
    /**
     * Used in both directions, in bind() and in cursorToSearchItem(), so the stored text and the
     * parsed array stay in the same format.
     */
    private final DoubleArrayJson centerConverter = new DoubleArrayJson();
    private final RoomDatabase database;
    private final SharedSQLiteStatement deleteAllAdapter;
    private final EntityInsertionAdapter<SearchItem> insertionAdapter;

    public SearchItemDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SearchItem>(__db) {
            // An entry_id of 0 is stored as NULL so that SQLite assigns a new id
            @Override
            public String createQuery() {
                // OR REPLACE overwrites an existing row with the same entry_id instead of failing
                // on the primary key.
                return "INSERT OR REPLACE INTO `search_table` (`entry_id`,`feature_id`,`name`,`feature_type`,`description`,`center`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchItem value) {
                // For example, entryId 0 becomes NULL through nullif and receives the next id,
                // while entryId 7 replaces row 7.
                stmt.bindLong(1, (long) value.getEntryId());
                if (value.getFeatureId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFeatureId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getFeatureType() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFeatureType());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getDescription());
                }
                // Whatever the converter returns is stored; a null result is bound as SQL NULL,
                // which the nullable center column accepts.
                String tmp = SearchItemDaoImpl.this.centerConverter.doubleArrayToJson(value.getCenter());
                if (tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, tmp);
                }
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_table";
            }
        };
    }

    /**
     * Columns are found by name, so a caller's query may select only some of them; a column that
     * is absent gives index -1, and that field keeps SearchItem's default. The cursor must already
     * sit on a row.
     */
    private SearchItem cursorToSearchItem(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("entry_id");
        int featureIdIndex = cursor.getColumnIndex("feature_id");
        int nameIndex = cursor.getColumnIndex("name");
        int typeIndex = cursor.getColumnIndex("feature_type");
        int descriptionIndex = cursor.getColumnIndex("description");
        int centerIndex = cursor.getColumnIndex("center");
        SearchItem item = new SearchItem();
        if (idIndex != -1) {
            item.setEntryId(cursor.getInt(idIndex));
        }
        if (featureIdIndex != -1) {
            item.setFeatureId(cursor.getString(featureIdIndex));
        }
        if (nameIndex != -1) {
            item.setName(cursor.getString(nameIndex));
        }
        if (typeIndex != -1) {
            item.setFeatureType(cursor.getString(typeIndex));
        }
        if (descriptionIndex != -1) {
            item.setDescription(cursor.getString(descriptionIndex));
        }
        if (centerIndex != -1) {
            // A NULL center column reaches the converter as a null string.
            item.setCenter(this.centerConverter.doubleArrayFromJson(cursor.getString(centerIndex)));
        }
        return item;
    }

    @Override
    public void insert(SearchItem... searchItem) {
        // setTransactionSuccessful() is reached only if every item was inserted; an exception skips it, and endTransaction() still
        // runs in finally.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // All items go through one statement inside this transaction, so an exception on any
            // item rolls back the items inserted before it.
            this.insertionAdapter.insert(searchItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData<List<SearchItem>> observeItems(SimpleSQLiteQuery query) {
        final SupportSQLiteQuery _statement = query;
        // Only search_table is watched, so a caller's query that joins other tables does not rerun
        // when only those tables change; false means the query runs outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"search_table"}, false, new Callable<List<SearchItem>>() {
            @Override
            public List<SearchItem> call() {
                Cursor _cursor = DBUtil.query(SearchItemDaoImpl.this.database, _statement, false, null);
                try {
                    // The list is sized from the row count; an empty result gives an empty list,
                    // not null.
                    ArrayList<SearchItem> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(SearchItemDaoImpl.this.cursorToSearchItem(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<SearchItem> getItems(SimpleSQLiteQuery query) {
        // Blocks until the query finishes, so it must be called off the main thread.
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, query, false, null);
        try {
            ArrayList<SearchItem> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(cursorToSearchItem(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public void deleteAllSearchItems() {
        this.database.assertNotMainThread();
        // The statement is taken before the transaction and handed back in finally after endTransaction(), so
        // it is returned on every path.
        SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
        this.database.beginTransaction();
        try {
            // Deletes every row, but does not reset the AUTOINCREMENT counter, so new ids continue
            // after the highest id used before.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllAdapter.release(_stmt);
        }
    }
}
