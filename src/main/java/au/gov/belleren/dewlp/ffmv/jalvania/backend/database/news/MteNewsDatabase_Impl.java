/*
 * Opens, creates, checks and clears the SQLite file behind the news store, which holds one table,
 * news_item_table. createOpenHelper() builds a RoomOpenHelper delegate that creates or drops the
 * table, validates its columns against an expected layout and initialises the invalidation tracker
 * on open. It then passes that delegate to the SQLite open-helper factory from config.
 * createInvalidationTracker() watches the same table, and getNewsDao() lazily builds a single
 * NewsDaoImpl bound to this database. clearAllTables() deletes every row and may then compact the
 * file.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao.NewsDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao.NewsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MteNewsDatabase_Impl extends MteNewsDatabase {
    // volatile so that a NewsDaoImpl published by one thread inside the lock is seen fully built
    // by another thread's unlocked read in getNewsDao().
    private volatile NewsDao newsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version Room compares with the file's own version to decide between
        // creating, migrating or simply opening it.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // This CREATE statement and the expected columns in onValidateSchema() describe the same table. A
                // change to one must be mirrored in the other, or onValidateSchema() returns false with both
                // layouts in its message.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news_item_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `blurb` TEXT, `important` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `body` TEXT, `image` TEXT NOT NULL, `author` TEXT, `published` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed first after the callback at the
                // end of createOpenHelper(). Changing one without the other leaves them disagreeing. The fixed id
                // 42 with OR REPLACE keeps a single row in room_master_table.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06043951c2a2db5dfdaa9d9c8530735')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // On a destructive migration the single table is dropped first, and then each
                // registered callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `news_item_table`");
                // mCallbacks is null when no callbacks were registered, so every loop over it
                // checks for null first.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set and the invalidation tracker initialised before user onOpen
                // callbacks run, so any work those callbacks start already sees a ready database
                // and tracker.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // A capacity of 10 matches the ten columns below.
                final HashMap<String, TableInfo.Column> _columnsNewsItemTable = new HashMap<String, TableInfo.Column>(10);
                // Each Column takes a name, declared type, not-null flag, primary key position and
                // default. id is at position 1 and every other column at 0, so id alone forms the
                // key.
                _columnsNewsItemTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsNewsItemTable.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNewsItemTable.put("blurb", new TableInfo.Column("blurb", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("important", new TableInfo.Column("important", "INTEGER", true, 0, null, 1));
                _columnsNewsItemTable.put("isUpdated", new TableInfo.Column("isUpdated", "INTEGER", true, 0, null, 1));
                _columnsNewsItemTable.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsNewsItemTable.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("published", new TableInfo.Column("published", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNewsItemTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNewsItemTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNewsItemTable = new TableInfo("news_item_table", _columnsNewsItemTable, _foreignKeysNewsItemTable, _indicesNewsItemTable);
                // Reads the table as it exists in the file and compares it with the expected
                // layout. Any difference in a column's type, nullability or key position fails
                // validation.
                final TableInfo _existingNewsItemTable = TableInfo.read(_db, "news_item_table");
                if (!_infoNewsItemTable.equals(_existingNewsItemTable)) {
                    // A failed result makes Room refuse to open the file. The message names the
                    // table, the entity class and both layouts.
                    return new RoomOpenHelper.ValidationResult(false, "news_item_table(au.gov.belleren.dewlp.ffmv.jalvania.model.news.News).\n"
                            + " Expected:\n" + _infoNewsItemTable + "\n"
                            + " Found:\n" + _existingNewsItemTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f06043951c2a2db5dfdaa9d9c8530735", "5c2c30e88f9bcde61ca38eff02bdefd3");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        // The callback is the delegate above, so every create, open and migration step on this
        // file goes through it.
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        // The helper itself comes from the factory held in config, so the SQLite implementation is
        // chosen there rather than here.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Room's check rejects a call from the main thread before the writable database is opened.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `news_item_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves logged pages into the main
            // file so that the VACUUM below can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because this schema has no FTS shadow tables and no views, so only
        // news_item_table is tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "news_item_table");
    }

    @Override
    public NewsDao getNewsDao() {
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized (this) {
                // Checked again under the lock so that two threads that both saw null still create
                // only one NewsDaoImpl.
                if(newsDao == null) {
                    newsDao = new NewsDaoImpl(this);
                }
                return newsDao;
            }
        }
    }
}
