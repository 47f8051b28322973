/*
 * Stores and reads FeatureFavourite rows, each just a feature id, in feature_favourite_table.
 * Inserts bind the id into an INSERT OR REPLACE statement inside a transaction. Reads run a query
 * supplied by the caller and map rows with the private converter, either once on the calling
 * thread or as LiveData that re-runs whenever the invalidation tracker sees
 * feature_favourite_table change.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.favourite.FeatureFavourite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class FeatureFavouriteDao_Impl implements FeatureFavouriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FeatureFavourite> __insertionAdapterOfFeatureFavourite;

  public FeatureFavouriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeatureFavourite = new EntityInsertionAdapter<FeatureFavourite>(__db) {
      @Override
      public String createQuery() {
        // feature_id is the primary key, so inserting an id already present replaces that row;
        // favourites never duplicate.
        return "INSERT OR REPLACE INTO `feature_favourite_table` (`feature_id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureFavourite value) {
        // A null id is bound as SQL NULL instead of calling bindString.
        if (value.getFeatureId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFeatureId());
        }
      }
    };
  }

  @Override
  public void insertFeatureFavourite(FeatureFavourite featureFavourite) {
    // Fails on the main thread. Without setTransactionSuccessful, for example when insert throws,
    // endTransaction rolls back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeatureFavourite.insert(featureFavourite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<FeatureFavourite> getFeatureFavourites(SimpleSQLiteQuery query) {
    __db.assertNotMainThread();
    // Synchronous read. The cursor is closed in finally even if conversion throws.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final List<FeatureFavourite> _result = new ArrayList<FeatureFavourite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FeatureFavourite _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelFavouriteFeatureFavourite(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  @Override
  public LiveData<List<FeatureFavourite>> getLiveFeatureFavourites(SimpleSQLiteQuery query) {
    final SupportSQLiteQuery _internalQuery = query;
    // Runs lazily: the Callable runs on activation and after each change to
    // feature_favourite_table, so a query joining other tables would not refresh on their changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"feature_favourite_table"}, false, new Callable<List<FeatureFavourite>>() {
      @Override
      public List<FeatureFavourite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          final List<FeatureFavourite> _result = new ArrayList<FeatureFavourite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FeatureFavourite _item = __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelFavouriteFeatureFavourite(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  private FeatureFavourite __entityCursorConverter_auGovVicDewlpFfmvJalvaniaModelFavouriteFeatureFavourite(
      Cursor cursor) {
    // If the query omits feature_id the index is -1, and the returned object keeps its default id.
    final int _cursorIndexOfFeatureId = cursor.getColumnIndex("feature_id");
    final FeatureFavourite _entity = new FeatureFavourite();
    if (_cursorIndexOfFeatureId != -1) {
      final String _tmpFeatureId;
      _tmpFeatureId = cursor.getString(_cursorIndexOfFeatureId);
      _entity.setFeatureId(_tmpFeatureId);
    }
    return _entity;
  }
}
