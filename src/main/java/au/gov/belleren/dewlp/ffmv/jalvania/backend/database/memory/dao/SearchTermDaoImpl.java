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

/**
 * getTerm and observeTerm read only the first row of an unordered SELECT, so with more than one
 * stored id the term returned is not fixed.
 */
public final class SearchTermDaoImpl implements SearchTermDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<SearchTerm> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public SearchTermDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<SearchTerm>(__db) {
            @Override
            public String d() {
                // OR REPLACE: inserting a term whose id already exists overwrites its keywords
                // instead of failing.
                return "INSERT OR REPLACE INTO `search_term_table` (`id`,`keywords`) VALUES (?,?)";
            }

            @Override
            public void g(SupportSQLiteStatement stmt, SearchTerm value) {
                // There is no nullif here as in search_table, so an id of 0 is stored as a real
                // key.
                stmt.bindLong(1, (long) value.getId());
                if (value.keywords == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.keywords);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String d() {
                return "DELETE FROM search_term_table";
            }
        };
    }

    @Override
    public void insertSearchTerm(SearchTerm searchItem) {
        this.database.b();
        this.database.c();
        try {
            // u() is reached only if the insert returns; g() runs in finally on every path.
            this.insertionAdapter.h(searchItem);
            this.database.u();
        } finally {
            this.database.g();
        }
    }

    @Override
    public SearchTerm getTerm() {
        SearchTerm _result;
        RoomSQLiteQuery _statement = RoomSQLiteQuery.i("SELECT * FROM search_term_table", 0);
        this.database.b();
        Cursor _cursor = DBUtil.b(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
            int _cursorIndexOfKeywords = CursorUtil.b(_cursor, "keywords");
            // Only the first row is read, and an empty table returns null.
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
            // Released in finally because this query is used once; observeTerm leaves it to
            // finalize instead.
            _statement.r();
        }
    }

    @Override
    public LiveData<SearchTerm> observeTerm() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.i("SELECT * FROM search_term_table", 0);
        return this.database.i().d(new String[]{"search_term_table"}, false, new Callable<SearchTerm>() {
            @Override
            public SearchTerm call() {
                Cursor _cursor = DBUtil.b(SearchTermDaoImpl.this.database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
                    int _cursorIndexOfKeywords = CursorUtil.b(_cursor, "keywords");
                    // Starts as null so that an empty table emits null to observers.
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
                _statement.r();
            }
        });
    }

    @Override
    public void deleteSearchTerm() {
        this.database.b();
        // The statement is taken before the transaction and handed back in finally, so it is
        // returned even if the delete throws.
        SupportSQLiteStatement _stmt = this.deleteAdapter.a();
        this.database.c();
        try {
            // Removes every stored term, so getTerm returns null until a new one is inserted.
            _stmt.executeUpdateDelete();
            this.database.u();
        } finally {
            this.database.g();
            this.deleteAdapter.f(_stmt);
        }
    }
}
