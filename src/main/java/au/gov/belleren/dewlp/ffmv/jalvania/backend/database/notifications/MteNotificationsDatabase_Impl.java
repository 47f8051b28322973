/*
 * Sets up the notifications database for Room. It creates and validates two tables of the same
 * shape, one for location elements and one for topic elements, each with an autoincrement
 * autoGenerateId key and a unique index on id. The open helper's delegate creates the tables on
 * first open, checks the live schema against the expected columns and indexes, and passes
 * lifecycle events on to registered callbacks. The invalidation tracker watches both tables so
 * that observers re-query after changes. Each DAO is created lazily, once per database object, and
 * shared after that.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.locations.LocationNotificationsDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.locations.LocationNotificationsDao2;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.topics.TopicsNotificationsDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.dao.topics.TopicsNotificationsDao2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class MteNotificationsDatabase_Impl extends MteNotificationsDatabase {

    /**
     * Volatile so that the double-checked locking in the accessors hands other threads a fully
     * built DAO.
     */
    private volatile LocationNotificationsDao locationDao;
    private volatile TopicsNotificationsDao topicsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Declares schema version 1. The two hash strings passed after the delegate are the
        // identity hash and a legacy hash, which Room compares with room_master_table on open to
        // detect a schema mismatch.
        final RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // These CREATE statements and the expected TableInfo in onValidateSchema describe
                // the same tables. Changing one without the other makes validation fail on the
                // next open.
                db.execSQL("CREATE TABLE IF NOT EXISTS `location_notifications_elements_table` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `orderId` INTEGER, `isSubscribed` INTEGER)");
                // Rejects a second row with the same id text, even though the primary key is
                // autoGenerateId.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_notifications_elements_table_id` ON `location_notifications_elements_table` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `topics_notifications_elements_table` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `label` TEXT NOT NULL, `autoGenerateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentId` TEXT, `orderId` INTEGER, `isSubscribed` INTEGER)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_topics_notifications_elements_table_id` ON `topics_notifications_elements_table` (`id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema's identity hash in a single fixed row, so later opens can
                // compare it with the hash this code expects.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f8f1a97e0364a3aad9ae574eab3cea6b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Used for destructive migration. Only the two data tables are dropped, and then
                // each registered callback is told through onDestructiveMigration.
                db.execSQL("DROP TABLE IF EXISTS `location_notifications_elements_table`");
                db.execSQL("DROP TABLE IF EXISTS `topics_notifications_elements_table`");
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database reference and the invalidation tracker are set up before any user
                // callback's onOpen is called.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room uses to keep FTS tables in sync, before any migration
                // runs.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsLocationNotificationsElementsTable = new HashMap<String, TableInfo.Column>(7);
                // The Column arguments are the name, SQL type, not-null flag, primary-key position
                // (1 for autoGenerateId, 0 for the others) and default value (null here).
                _columnsLocationNotificationsElementsTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsLocationNotificationsElementsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsLocationNotificationsElementsTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsLocationNotificationsElementsTable.put("autoGenerateId", new TableInfo.Column("autoGenerateId", "INTEGER", true, 1, null, 1));
                _columnsLocationNotificationsElementsTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
                _columnsLocationNotificationsElementsTable.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, 1));
                _columnsLocationNotificationsElementsTable.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLocationNotificationsElementsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLocationNotificationsElementsTable = new HashSet<TableInfo.Index>(1);
                _indicesLocationNotificationsElementsTable.add(new TableInfo.Index("index_location_notifications_elements_table_id", true, Arrays.asList("id")));
                final TableInfo _infoLocationNotificationsElementsTable = new TableInfo("location_notifications_elements_table",
                        _columnsLocationNotificationsElementsTable,
                        _foreignKeysLocationNotificationsElementsTable,
                        _indicesLocationNotificationsElementsTable);
                final TableInfo _existingLocationNotificationsElementsTable = TableInfo.read(db, "location_notifications_elements_table");
                if (!_infoLocationNotificationsElementsTable.equals(_existingLocationNotificationsElementsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "location_notifications_elements_table(au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.LocationsNotificationsSettingsElement).\n"
                            + " Expected:\n" + _infoLocationNotificationsElementsTable + "\n"
                            + " Found:\n" + _existingLocationNotificationsElementsTable);
                }
                final HashMap<String, TableInfo.Column> _columnsTopicsNotificationsElementsTable = new HashMap<String, TableInfo.Column>(7);
                _columnsTopicsNotificationsElementsTable.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, 1));
                _columnsTopicsNotificationsElementsTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsTopicsNotificationsElementsTable.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
                _columnsTopicsNotificationsElementsTable.put("autoGenerateId", new TableInfo.Column("autoGenerateId", "INTEGER", true, 1, null, 1));
                _columnsTopicsNotificationsElementsTable.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
                _columnsTopicsNotificationsElementsTable.put("orderId", new TableInfo.Column("orderId", "INTEGER", false, 0, null, 1));
                _columnsTopicsNotificationsElementsTable.put("isSubscribed", new TableInfo.Column("isSubscribed", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTopicsNotificationsElementsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTopicsNotificationsElementsTable = new HashSet<TableInfo.Index>(1);
                _indicesTopicsNotificationsElementsTable.add(new TableInfo.Index("index_topics_notifications_elements_table_id", true, Arrays.asList("id")));
                final TableInfo _infoTopicsNotificationsElementsTable = new TableInfo("topics_notifications_elements_table",
                        _columnsTopicsNotificationsElementsTable,
                        _foreignKeysTopicsNotificationsElementsTable,
                        _indicesTopicsNotificationsElementsTable);
                final TableInfo _existingTopicsNotificationsElementsTable = TableInfo.read(db, "topics_notifications_elements_table");
                if (!_infoTopicsNotificationsElementsTable.equals(_existingTopicsNotificationsElementsTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "topics_notifications_elements_table(au.gov.belleren.dewlp.ffmv.jalvania.model.notifications.TopicsNotificationsSettingsElement).\n"
                            + " Expected:\n" + _infoTopicsNotificationsElementsTable + "\n"
                            + " Found:\n" + _existingTopicsNotificationsElementsTable);
                }
                // Reached only when both tables match their expected definitions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "f8f1a97e0364a3aad9ae574eab3cea6b", "dcf6b0d0c6b8ad29fc854a4c89c31e4f");
        final SupportSQLiteOpenHelper.Configuration.Builder sqLiteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        sqLiteConfigBuilder.name(configuration.name);
        sqLiteConfigBuilder.callback(openHelper);
        final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = sqLiteConfigBuilder.build();
        // The RoomOpenHelper is installed as the SQLite callback, so it receives the create,
        // upgrade and open events for the file named in the configuration. The configuration's
        // factory builds the actual helper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqLiteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the tables, and must run off the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `location_notifications_elements_table`");
            _db.execSQL("DELETE FROM `topics_notifications_elements_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes pending pages back to the
            // main file, and VACUUM then reclaims the freed space. VACUUM is skipped while an
            // outer transaction is still open, because SQLite cannot vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables and no views, so only the two
        // named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_notifications_elements_table", "topics_notifications_elements_table");
    }

    @Override
    public LocationNotificationsDao locationsDao() {
        // Skips the lock once the DAO exists. The second null check inside the lock stops two
        // racing threads from each creating one.
        if (locationDao != null) {
            return locationDao;
        } else {
            synchronized (this) {
                if (locationDao == null) {
                    locationDao = new LocationNotificationsDao2(this);
                }
                return locationDao;
            }
        }
    }

    @Override
    public TopicsNotificationsDao topicsDao() {
        if (topicsDao != null) {
            return topicsDao;
        } else {
            // Uses the same double-checked pattern as locationsDao, so each database object holds
            // a single topics DAO.
            synchronized (this) {
                if (topicsDao == null) {
                    topicsDao = new TopicsNotificationsDao2(this);
                }
                return topicsDao;
            }
        }
    }
}
