/*
 * Stores search keywords in search_term_table. insertSearchTerm writes the row keyed by the term's
 * id or replaces it, and deleteSearchTerm clears the table. getTerm and observeTerm both read the
 * first row that SELECT returns, or null when the table is empty. Writes run in transactions, and
 * the blocking calls assert that they are off the main thread. observeTerm reruns its query each
 * time search_term_table changes.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm;

import java.util.concurrent.Callable;

public final class SearchTermDaoImpl implements SearchTermDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SearchTerm> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public SearchTermDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SearchTerm>(__db) {
            @Override
            public String createQuery() {
                // A term whose id is already present replaces that row, so a fixed id keeps at
                // most one row for it.
                return "INSERT OR REPLACE INTO `search_term_table` (`id`,`keywords`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchTerm value) {
                stmt.bindLong(1, (long) value.getId());
                // The keywords column is NOT NULL and has no default, so a null value makes the
                // insert throw and the surrounding transaction roll back.
                if (value.keywords == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.keywords);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_term_table";
            }
        };
    }

    @Override
    public void insertSearchTerm(SearchTerm searchItem) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // setTransactionSuccessful() is reached only if the insert returns; endTransaction() runs in finally on every path.
            this.insertionAdapter.insert(searchItem);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public SearchTerm getTerm() {
        SearchTerm _result;
        // Takes a pooled query that has no bind arguments; it goes back to the pool in the finally
        // block below.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_term_table", 0);
        this.database.assertNotMainThread();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Throws when the column is missing, unlike the by-name lookup in SearchItemDaoImpl,
            // which skips it.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
            // The query has no ORDER BY, so with several rows SQLite decides which one comes
            // first; an empty table gives null.
            if (_cursor.moveToFirst()) {
                _result = new SearchTerm();
                _result.setId(_cursor.getInt(_cursorIndexOfId));
                _result.keywords = _cursor.getString(_cursorIndexOfKeywords);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<SearchTerm> observeTerm() {
        // Acquired once, outside the callable, because the same query reruns on every change to
        // the table.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM search_term_table", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"search_term_table"}, false, new Callable<SearchTerm>() {
            @Override
            public SearchTerm call() {
                Cursor _cursor = DBUtil.query(SearchTermDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "keywords");
                    // Stays null when the table is empty, so observers receive null after
                    // deleteSearchTerm().
                    SearchTerm searchTerm = null;
                    if (_cursor.moveToFirst()) {
                        searchTerm = new SearchTerm();
                        searchTerm.setId(_cursor.getInt(_cursorIndexOfId));
                        searchTerm.keywords = _cursor.getString(_cursorIndexOfKeywords);
                    }
                    return searchTerm;
                } finally {
                    _cursor.close();
                }
            }

            // The query is reused on every change, so it is only released once the callable is collected
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteSearchTerm() {
        this.database.assertNotMainThread();
        // Acquired before the transaction and released after it in finally, so the shared
        // statement goes back on every path.
        SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(_stmt);
        }
    }
}
