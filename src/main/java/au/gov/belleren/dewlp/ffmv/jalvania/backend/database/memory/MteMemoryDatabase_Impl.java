/*
 * Provides the Room database for search_table and search_term_table. createOpenHelper wraps a
 * delegate that creates, drops and validates both tables and passes lifecycle events on to any
 * registered callbacks. On open it stores the connection and starts invalidation tracking, which
 * the DAOs' LiveData queries use to rerun when a watched table changes. clearAllTables empties
 * both tables in one transaction, then checkpoints and vacuums. Each DAO getter builds its
 * instance on first use and returns that same instance to every later caller.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao.SearchItemDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao.SearchItemDaoImpl;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao.SearchTermDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.dao.SearchTermDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema version 2 holds search_table and search_term_table; the names in createInvalidationTracker(), the CREATE
 * statements in createAllTables() and the expected layouts in onValidateSchema() must change together.
 */
public final class MteMemoryDatabase_Impl extends MteMemoryDatabase {
    /**
     * Set once inside searchItemDao() under the instance lock; volatile so that the unlocked first
     * check sees a fully built object.
     */
    private volatile SearchItemDao searchItemDao;
    private volatile SearchTermDao searchTermDao;

    /**
     * Fails fast when called on the main thread, because the deletes, checkpoint and VACUUM can
     * block for a long time.
     */
    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure part way through leaves both tables
            // as they were.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `search_table`");
            _db.execSQL("DELETE FROM `search_term_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction() so the deleted pages are flushed from the write-ahead
            // log into the main file; the cursor is closed at once because only the side effect is
            // needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open; endTransaction() above only closes this method's own
            // level.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean there are no shadow tables and no views; only writes to the two
        // named tables mark observers as stale.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "search_table", "search_term_table");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 2 is the schema version, and the first hash passed after this delegate must match the
        // one written into room_master_table in createAllTables().
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // AUTOINCREMENT keeps ids from deleted rows from being reused; SearchItemDaoImpl
                // stores an entry_id of 0 as NULL so a fresh id is assigned.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_table` (`entry_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `feature_id` TEXT, `name` TEXT, `feature_type` TEXT, `description` TEXT, `center` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `search_term_table` (`id` INTEGER NOT NULL, `keywords` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // RoomOpenHelper reads this identity hash back when the database opens, to detect
                // a schema that changed without a version bump.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '599ba06da05c47bf5531e115ddce3728')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called for a destructive migration; once both tables are gone, each registered
                // callback is notified through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `search_table`");
                _db.execSQL("DROP TABLE IF EXISTS `search_term_table`");
                if (MteMemoryDatabase_Impl.this.mCallbacks != null) {
                    int size = MteMemoryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MteMemoryDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (MteMemoryDatabase_Impl.this.mCallbacks != null) {
                    int size = MteMemoryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MteMemoryDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The handle is stored before internalInitInvalidationTracker(_db) and the callback loop run, so both see the
                // field already set.
                MteMemoryDatabase_Impl.this.mDatabase = _db;
                // Installs change tracking on this connection, so writes made after this point
                // refresh LiveData created by the DAOs.
                MteMemoryDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MteMemoryDatabase_Impl.this.mCallbacks != null) {
                    int size = MteMemoryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) MteMemoryDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS sync triggers before migration steps run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Compares the expected table layouts with what is actually in the database
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // These entries must match the CREATE statement in createAllTables(): entry_id is the only
                // non-null column and the only key column, and the other five TEXT columns are
                // nullable.
                HashMap<String, TableInfo.Column> _columnsSearchTable = new HashMap<>(6);
                // The fourth argument is the column's position in the primary key, with 1 for the
                // key column and 0 for a column outside the key.
                _columnsSearchTable.put("entry_id", new TableInfo.Column("entry_id", "INTEGER", true, 1, null, 1));
                _columnsSearchTable.put("feature_id", new TableInfo.Column("feature_id", "TEXT", false, 0, null, 1));
                _columnsSearchTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsSearchTable.put("feature_type", new TableInfo.Column("feature_type", "TEXT", false, 0, null, 1));
                _columnsSearchTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsSearchTable.put("center", new TableInfo.Column("center", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSearchTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSearchTable = new HashSet<>(0);
                TableInfo _infoSearchTable = new TableInfo("search_table", _columnsSearchTable, _foreignKeysSearchTable, _indicesSearchTable);
                // Reads the layout the database actually has, for an exact comparison with the
                // expected TableInfo.
                TableInfo _existingSearchTable = TableInfo.read(_db, "search_table");
                // Returns on the first mismatch, so search_term_table is checked only when
                // search_table matches; the message shows both the expected and the found layouts.
                if (!_infoSearchTable.equals(_existingSearchTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "search_table(au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem).\n Expected:\n" + _infoSearchTable + "\n Found:\n" + _existingSearchTable);
                }
                HashMap<String, TableInfo.Column> _columnsSearchTermTable = new HashMap<>(2);
                _columnsSearchTermTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSearchTermTable.put("keywords", new TableInfo.Column("keywords", "TEXT", true, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysSearchTermTable = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesSearchTermTable = new HashSet<>(0);
                TableInfo _infoSearchTermTable = new TableInfo("search_term_table", _columnsSearchTermTable, _foreignKeysSearchTermTable, _indicesSearchTermTable);
                TableInfo _existingSearchTermTable = TableInfo.read(_db, "search_term_table");
                // This is the only path that reports success, so both tables must match exactly.
                if (_infoSearchTermTable.equals(_existingSearchTermTable)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "search_term_table(au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm).\n Expected:\n" + _infoSearchTermTable + "\n Found:\n" + _existingSearchTermTable);
            }
        }, "599ba06da05c47bf5531e115ddce3728", "cc00936dd08ecfb76a7735b9c056fb50");
        // The helper comes from the configured factory, with the configured name and the callback
        // above; a null name gives SQLite an in-memory database.
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _builder.name(configuration.name);
        _builder.callback(_openCallback);
        return configuration.sqliteOpenHelperFactory.create(_builder.build());
    }

    @Override
    public SearchItemDao searchItemDao() {
        SearchItemDao searchItemDao2;
        // Fast path without locking once the DAO exists.
        if (this.searchItemDao != null) {
            return this.searchItemDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still create only
            // one instance.
            if (this.searchItemDao == null) {
                this.searchItemDao = new SearchItemDaoImpl(this);
            }
            searchItemDao2 = this.searchItemDao;
        }
        return searchItemDao2;
    }

    @Override
    public SearchTermDao searchTermDao() {
        SearchTermDao searchTermDao2;
        if (this.searchTermDao != null) {
            return this.searchTermDao;
        }
        synchronized (this) {
            // Same double-checked pattern as searchItemDao(), guarded by the same lock.
            if (this.searchTermDao == null) {
                this.searchTermDao = new SearchTermDaoImpl(this);
            }
            searchTermDao2 = this.searchTermDao;
        }
        return searchTermDao2;
    }
}
