package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news;

import androidx.room.g_2;
import androidx.room.l_2;
import androidx.room.u.e_2;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao.NewsDao;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao.NewsDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MteNewsDatabase_Impl extends MteNewsDatabase {
    private volatile NewsDao newsDao;

    @Override
    protected c.r.a.c_2 f(androidx.room.a config) {
        final l_2 _openCallback = new l_2(config, new l_2.a(1) {
            @Override
            public void a(c.r.a.b_2 _db) {
                // This CREATE statement and the expected columns in g() describe the same table. A
                // change to one must be mirrored in the other, or g() returns false with both
                // layouts in its message.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `news_item_table` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `blurb` TEXT, `important` INTEGER NOT NULL, `isUpdated` INTEGER NOT NULL, `body` TEXT, `image` TEXT NOT NULL, `author` TEXT, `published` TEXT, `updated` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same string passed first after the callback at the
                // end of f(). Changing one without the other leaves them disagreeing. The fixed id
                // 42 with OR REPLACE keeps a single row in room_master_table.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f06043951c2a2db5dfdaa9d9c8530735')");
            }

            @Override
            public void b(c.r.a.b_2 _db) {
                // Dropping the table deletes every stored news item before the h entries run.
                _db.execSQL("DROP TABLE IF EXISTS `news_item_table`");
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(c.r.a.b_2 _db) {
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(c.r.a.b_2 _db) {
                a_4 = _db;
                o(_db);
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(c.r.a.b_2 _db) {
            }

            @Override
            public void f(c.r.a.b_2 _db) {
                androidx.room.u.c_2.a(_db);
            }

            @Override
            protected l_2.b_2 g(c.r.a.b_2 _db) {
                // A capacity of 10 matches the ten columns of news_item_table.
                final HashMap<String, e_2.a> _columnsNewsItemTable = new HashMap<String, e_2.a>(10);
                _columnsNewsItemTable.put("id", new e_2.a("id", "TEXT", true, 1, null, 1));
                _columnsNewsItemTable.put("title", new e_2.a("title", "TEXT", true, 0, null, 1));
                _columnsNewsItemTable.put("blurb", new e_2.a("blurb", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("important", new e_2.a("important", "INTEGER", true, 0, null, 1));
                _columnsNewsItemTable.put("isUpdated", new e_2.a("isUpdated", "INTEGER", true, 0, null, 1));
                _columnsNewsItemTable.put("body", new e_2.a("body", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("image", new e_2.a("image", "TEXT", true, 0, null, 1));
                _columnsNewsItemTable.put("author", new e_2.a("author", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("published", new e_2.a("published", "TEXT", false, 0, null, 1));
                _columnsNewsItemTable.put("updated", new e_2.a("updated", "TEXT", false, 0, null, 1));
                final HashSet<e_2.b_2> _foreignKeysNewsItemTable = new HashSet<e_2.b_2>(0);
                final HashSet<e_2.d_2> _indicesNewsItemTable = new HashSet<e_2.d_2>(0);
                final e_2 _infoNewsItemTable = new e_2("news_item_table", _columnsNewsItemTable, _foreignKeysNewsItemTable, _indicesNewsItemTable);
                final e_2 _existingNewsItemTable = e_2.a(_db, "news_item_table");
                // On a mismatch, the message carries the expected and found layouts so the
                // differing column can be read off directly.
                if (!_infoNewsItemTable.equals(_existingNewsItemTable)) {
                    return new l_2.b_2(false, "news_item_table(au.gov.belleren.dewlp.ffmv.jalvania.model.news.News).\n"
                            + " Expected:\n" + _infoNewsItemTable + "\n"
                            + " Found:\n" + _existingNewsItemTable);
                }
                return new l_2.b_2(true, null);
            }
        }, "f06043951c2a2db5dfdaa9d9c8530735", "5c2c30e88f9bcde61ca38eff02bdefd3");
        final c.r.a.c_2.b_2.a _sqliteConfigBuilder = c.r.a.c_2.b_2.a(config.b);
        _sqliteConfigBuilder.c(config.c);
        _sqliteConfigBuilder.b(_openCallback);
        final c.r.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
        final c.r.a.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    protected g_2 e() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new g_2(this, _shadowTablesMap, _viewTables, "news_item_table");
    }

    @Override
    public NewsDao getNewsDao() {
        // newsDao is volatile so a thread taking the unlocked path sees a fully built NewsDaoImpl.
        // The second null check under the lock keeps two racing threads from each creating one.
        if (newsDao != null) {
            return newsDao;
        } else {
            synchronized (this) {
                if(newsDao == null) {
                    newsDao = new NewsDaoImpl(this);
                }
                return newsDao;
            }
        }
    }
}
