/*
 * Implements NewsDao over Room by hand. Writes go through an insertion adapter and a shared DELETE
 * statement, each run inside a transaction on the supplied RoomDatabase. Reads build
 * RoomSQLiteQuery objects and copy cursor columns onto new News objects. The list query is wrapped
 * in a paging DataSource.Factory and the single-item query in LiveData, both tied to
 * news_item_table, so Room re-runs them when that table changes. Dates cross the database boundary
 * as strings through one shared DateConverter instance, and insertNews, deleteAll and
 * countByCategory assert that they run off the main thread.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.converters.DateConverter;
import au.gov.belleren.dewlp.ffmv.jalvania.model.news.News;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NewsDaoImpl implements NewsDao {

    private final RoomDatabase database;
    /**
     * Binds one News into the ten placeholders of an INSERT OR REPLACE, so a row that clashes with
     * an existing key replaces the old row instead of failing.
     */
    private final EntityInsertionAdapter<News> insertionAdapter;
    /**
     * One compiled DELETE is reused across calls, so every acquire must be paired with a release,
     * as deleteAll does in its finally block.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Shared by the insert binding and both read paths to turn date values into the stored strings
     * and back.
     */
    private final DateConverter dateConverter = new DateConverter();

    public NewsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<News>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, News news) {
                if (news.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, news.id);
                }

                if (news.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, news.title);
                }

                if (news.getBlurb() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, news.getBlurb());
                }

                // Booleans are stored as the integers 0 or 1, and both read paths turn any
                // non-zero value back into true.
                statement.bindLong(4, news.getImportant() ? 1 : 0);
                statement.bindLong(5, news.isUpdated() ? 1 : 0);

                if (news.getBody() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, news.getBody());
                }

                if (news.image == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, news.image);
                }

                if (news.getAuthor() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, news.getAuthor());
                }

                // Whatever string the converter returns is stored as is, and a null result is
                // stored as NULL.
                String convertedPublished = dateConverter.fromLocalDate(news.getPublished());

                if (convertedPublished == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, convertedPublished);
                }

                String convertedUpdated = dateConverter.fromLocalDate(news.getUpdated());

                if (convertedUpdated == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, convertedUpdated);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `news_item_table` (`id`,`title`,`blurb`,`important`,`isUpdated`,`body`,`image`,`author`,`published`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM news_item_table";
                return query;
            }
        };
    }

    @Override
    public void insertNews(News... news) {
        // The whole varargs batch runs in one transaction. If any bind or insert throws,
        // endTransaction runs without setTransactionSuccessful and every item in the batch is
        // rolled back. An empty array commits an empty transaction.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(news);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        // The shared statement is acquired before the transaction and released only after
        // endTransaction, so it is not handed to another caller while still in use.
        SupportSQLiteStatement acquire = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllStatement.release(acquire);
        }
    }

    @Override
    public DataSource.Factory<Integer, News> getAllPaged() {
        // The query is acquired once per factory and shared by every DataSource the factory
        // creates. The trailing 0 means it has no bound arguments. Rows are sorted by the stored
        // updated text in descending order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT id, title, image, blurb, important, isUpdated, updated FROM news_item_table ORDER BY updated DESC", 0);

        return new DataSource.Factory<Integer, News>() {
            @Override
            public LimitOffsetDataSource<News> create() {
                // LimitOffsetDataSource pages by adding LIMIT and OFFSET to the query and
                // invalidates itself when news_item_table changes. The false argument means reads
                // are not wrapped in a transaction.
                return new LimitOffsetDataSource<News>(database, statement, false, "news_item_table") {
                    @Override
                    protected List<News> convertRows(Cursor cursor) {
                        // Column indexes are looked up by name once per page rather than once per
                        // row, and a missing column throws before any row is read.
                        final int cursorIdPosition = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        final int cursorTitlePosition = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        final int cursorImagePosition = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                        final int cursorBlurbPosition = CursorUtil.getColumnIndexOrThrow(cursor, "blurb");
                        final int cursorImportantPosition = CursorUtil.getColumnIndexOrThrow(cursor, "important");
                        final int cursorIsUpdatedPosition = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdated");
                        final int cursorUpdatedPosition = CursorUtil.getColumnIndexOrThrow(cursor, "updated");

                        // The list is pre-sized to the page's row count, and an empty cursor
                        // yields an empty list.
                        final List<News> news = new ArrayList<>(cursor.getCount());

                        while (cursor.moveToNext()) {
                            final News news_item = new News();

                            news_item.id = cursor.getString(cursorIdPosition);
                            news_item.title = cursor.getString(cursorTitlePosition);
                            news_item.image = cursor.getString(cursorImagePosition);
                            news_item.setBlurb(cursor.getString(cursorBlurbPosition));
                            news_item.setImportant(cursor.getInt(cursorImportantPosition) != 0);
                            news_item.setUpdated(cursor.getInt(cursorIsUpdatedPosition) != 0);

                            // Fields outside the SELECT, such as body, author and published, keep
                            // whatever value a new News starts with.
                            final String date = cursor.getString(cursorUpdatedPosition);
                            news_item.setUpdated(dateConverter.toLocalDate(date));

                            news.add(news_item);
                        }

                        return news;
                    }
                };
            }
        };
    }

    @Override
    public LiveData<News> getNewsById(String newsId) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT  id, title, image, author, updated, body, important, isUpdated FROM news_item_table WHERE id = ?", 1);
        // A null id binds NULL, and `id = NULL` matches no row in SQL, so the LiveData then emits
        // null.
        if (newsId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, newsId);
        }

        // The callable is re-run each time news_item_table is invalidated, and the LiveData emits
        // its result. The false argument means the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"news_item_table"}, false, new Callable<News>() {
            @Override
            public News call() {
                News news = null;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    final int cursorIdPosition = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int cursorTitlePosition = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    final int cursorImagePosition = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    final int cursorAuthorPosition = CursorUtil.getColumnIndexOrThrow(cursor, "author");
                    final int cursorUpdatedPosition = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
                    final int cursorBodyPosition = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    final int cursorImportantPosition = CursorUtil.getColumnIndexOrThrow(cursor, "important");
                    final int cursorIsUpdatedPosition = CursorUtil.getColumnIndexOrThrow(cursor, "isUpdated");


                    // Only the first row is read. When nothing matches, news stays null and null
                    // is emitted.
                    if (cursor.moveToFirst()) {
                        news = new News();
                        news.id = cursor.getString(cursorIdPosition);
                        news.title = cursor.getString(cursorTitlePosition);
                        news.image = cursor.getString(cursorImagePosition);
                        news.setAuthor(cursor.getString(cursorAuthorPosition));
                        final String date = cursor.getString(cursorUpdatedPosition);
                        news.setUpdated(dateConverter.toLocalDate(date));
                        news.setBody(cursor.getString(cursorBodyPosition));
                        news.setImportant(cursor.getInt(cursorImportantPosition) != 0);
                        news.setUpdated(cursor.getInt(cursorIsUpdatedPosition) != 0);
                    }
                } finally {
                    // The cursor is closed on every run, even when a column lookup throws, while
                    // the bound statement stays alive for later runs.
                    cursor.close();
                }

                return news;
            }

            // The query stays bound for every re-run of the LiveData, so it is only released here.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public int countByCategory(String id) {
        // Counts the rows whose id equals the argument. COUNT(*) without GROUP BY always returns
        // one row, so the fallback 0 covers only a cursor with no rows.
        final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM news_item_table WHERE id = ?", 1);
        if (id == null) {
            q.bindNull(1);
        } else {
            q.bindString(1, id);
        }

        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, q, false, null);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            // Unlike in getNewsById, this query is used once, so it is released as soon as its
            // cursor is closed.
            q.release();
        }
    }
}
