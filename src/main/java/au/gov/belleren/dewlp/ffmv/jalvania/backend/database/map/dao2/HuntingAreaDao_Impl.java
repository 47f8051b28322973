/*
 * Stores and reads hunting areas as single wide rows through Room's statement and cursor helpers.
 * Writes go through one prepared INSERT OR REPLACE that binds 117 parameters: 15 area columns
 * followed by six species blocks. A shared DELETE empties the table. Reads run a query that the
 * caller builds and turn each cursor row back into a HuntingArea with readArea, which finds
 * columns by name, so a query may select only some of them. The same readArea serves the plain
 * list, the LiveData that re-runs on table changes and each paged data source.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingArea;
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaProperties;
import au.gov.belleren.dewlp.ffmv.jalvania.model.hunting.HuntingAreaSpecies;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The HuntingAreaDao over hunting_area_table. The six species of an area are stored as six groups
 * of 17 columns, each prefixed with the species name, in the order of SPECIES and SPECIES_COLUMNS.
 */
public final class HuntingAreaDao_Impl implements HuntingAreaDao {
  /**
   * This order sets the order of the species blocks in the INSERT column list. bind fills the
   * blocks from its own array, which lists the six species in this same order.
   */
  private static final String[] SPECIES = {"deerHog", "deerSambar", "deerOther", "quail", "duck", "pest"};

  /**
   * There are seventeen suffixes per species. code is bound as an integer and the other sixteen as
   * 0/1 booleans, in the order that bindSpecies lists its flags, so this array and that list
   * change together.
   */
  private static final String[] SPECIES_COLUMNS = {"code", "permitted", "withinSeasonOnly", "stalking", "gundogs", "gundogsFlushing", "deerdogs", "hounds", "houndsWithinSeasonOnly", "dogsNotPermitted", "byBallotProcess", "checkWithAuthorities", "calp", "calpFoxRabbitOnly", "agLicenseLivestock", "agLicensePermission", "sgr"};

  /**
   * Used for the thread checks, transactions, queries and change tracking below.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HuntingArea> insertionAdapter;

  private final SharedSQLiteStatement clearStatement;

  /**
   * Builds both statement wrappers once. The SQL text comes from createQuery when a statement is
   * first acquired.
   */
  public HuntingAreaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<HuntingArea>(__db) {
      @Override
      public String createQuery() {
        // The first 15 columns match parameters 1 to 15 in bind. The loops add 6 × 17 = 102
        // species columns named like deerHog_code or pest_sgr, giving 117 in all.
        final StringBuilder _columns = new StringBuilder("`db_id`,`type`,`selected_by_quick_filter`,`featureId`,`featureType`,`closed`,`name`,`landType`,`manager`,`locality`,`areaHa`,`boundsEast`,`boundsNorth`,`boundsWest`,`boundsSouth`");
        // nullif turns a bound id of 0 into NULL, so an area with id 0 is not stored under key 0.
        // When db_id is the table's integer primary key, SQLite picks the key instead.
        final StringBuilder _values = new StringBuilder("nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?");
        for (String _species : SPECIES) {
          for (String _column : SPECIES_COLUMNS) {
            _columns.append(",`").append(_species).append('_').append(_column).append('`');
            _values.append(",?");
          }
        }
        // OR REPLACE makes an area that clashes with an existing row on a unique key replace that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `hunting_area_table` (" + _columns + ") VALUES (" + _values + ")";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HuntingArea value) {
        final HuntingAreaProperties _properties = value.getProperties();
        // Parameter indexes follow the column order in createQuery. The first five values are
        // bound directly; the rest go through the helpers, which bind NULL for a null value.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getType());
        stmt.bindLong(3, value.getSelectedByQuickFilter() ? 1 : 0);
        stmt.bindString(4, _properties.getFeatureId());
        stmt.bindString(5, _properties.getFeatureType());
        bindBoolean(stmt, 6, _properties.getClosed());
        bindString(stmt, 7, _properties.getName());
        bindString(stmt, 8, _properties.getLandType());
        bindString(stmt, 9, _properties.getManager());
        bindString(stmt, 10, _properties.getLocality());
        if (_properties.getAreaHa() == null) stmt.bindNull(11); else stmt.bindLong(11, _properties.getAreaHa());
        bindDouble(stmt, 12, _properties.getBoundsEast());
        bindDouble(stmt, 13, _properties.getBoundsNorth());
        bindDouble(stmt, 14, _properties.getBoundsWest());
        bindDouble(stmt, 15, _properties.getBoundsSouth());
        final HuntingAreaSpecies[] _species = {_properties.getDeerHog(), _properties.getDeerSambar(), _properties.getDeerOther(), _properties.getQuail(), _properties.getDuck(), _properties.getPest()};
        for (int _i = 0; _i < _species.length; _i++) {
          // Each species starts 17 places after the one before: deerHog at 16 to 32, deerSambar at
          // 33 to 49, and so on up to pest at 101 to 117, the last parameter.
          bindSpecies(stmt, 16 + _i * SPECIES_COLUMNS.length, _species[_i]);
        }
      }
    };
    this.clearStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM hunting_area_table";
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) stmt.bindNull(index); else stmt.bindString(index, value);
  }

  private static void bindDouble(SupportSQLiteStatement stmt, int index, Double value) {
    if (value == null) stmt.bindNull(index); else stmt.bindDouble(index, value);
  }

  private static void bindBoolean(SupportSQLiteStatement stmt, int index, Boolean value) {
    if (value == null) stmt.bindNull(index); else stmt.bindLong(index, value ? 1 : 0);
  }

  /** A null species binds NULL to all its columns. */
  private static void bindSpecies(SupportSQLiteStatement stmt, int first, HuntingAreaSpecies value) {
    if (value == null) {
      for (int _i = 0; _i < SPECIES_COLUMNS.length; _i++) stmt.bindNull(first + _i);
      return;
    }
    // code goes to the block's first parameter. The flags fill first + 1 to first + 16 in
    // SPECIES_COLUMNS order, and each null flag is bound as NULL.
    if (value.getCode() == null) stmt.bindNull(first); else stmt.bindLong(first, value.getCode());
    final Boolean[] _flags = {value.getPermitted(), value.getWithinSeasonOnly(), value.getStalking(), value.getGundogs(), value.getGundogsFlushing(), value.getDeerdogs(), value.getHounds(), value.getHoundsWithinSeasonOnly(), value.getDogsNotPermitted(), value.getByBallotProcess(), value.getCheckWithAuthorities(), value.getCalp(), value.getCalpFoxRabbitOnly(), value.getAgLicenseLivestock(), value.getAgLicensePermission(), value.getSgr()};
    for (int _i = 0; _i < _flags.length; _i++) bindBoolean(stmt, first + 1 + _i, _flags[_i]);
  }

  @Override
  public void insert(HuntingArea... areas) {
    // assertNotMainThread throws on the main thread unless the database allows main-thread
    // queries. The transaction makes a multi-area insert all or nothing: if a bind fails,
    // setTransactionSuccessful is skipped and endTransaction rolls back.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Areas with the same key in one call are written in array order, so the last of them is the
      // one kept.
      insertionAdapter.insert(areas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotMainThread();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = clearStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      clearStatement.release(_stmt);
    }
  }

  @Override
  public LiveData<List<HuntingArea>> observeAreas(SimpleSQLiteQuery supportSQL) {
    // Room re-runs getAreas on a background executor while the LiveData is active and
    // hunting_area_table has been written. Writes to other tables the query reads do not trigger a
    // re-run. false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"hunting_area_table"}, false, new Callable<List<HuntingArea>>() {
      @Override
      public List<HuntingArea> call() throws Exception {
        return getAreas(supportSQL);
      }
    });
  }

  @Override
  public List<HuntingArea> getAreas(SimpleSQLiteQuery supportSQL) {
    // The list is sized from the row count, and an empty result gives an empty list rather than
    // null.
    final Cursor _cursor = DBUtil.query(__db, supportSQL, false, null);
    try {
      final List<HuntingArea> _result = new ArrayList<HuntingArea>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readArea(_cursor));
      }
      return _result;
    } finally {
      // Closing in finally frees the cursor even when readArea throws on a row.
      _cursor.close();
    }
  }

  @Override
  public DataSource.Factory<Integer, HuntingArea> getAreaFactory(SimpleSQLiteQuery supportSQL) {
    return new DataSource.Factory<Integer, HuntingArea>() {
      @Override
      public LimitOffsetDataSource<HuntingArea> create() {
        // Each create gives a data source that pages the caller's query with LIMIT and OFFSET. It
        // invalidates itself when hunting_area_table changes, after which the pager asks this
        // factory for a new one.
        return new LimitOffsetDataSource<HuntingArea>(__db, supportSQL, false, "hunting_area_table") {
          @Override
          protected List<HuntingArea> convertRows(Cursor cursor) {
            final List<HuntingArea> _result = new ArrayList<HuntingArea>(cursor.getCount());
            while (cursor.moveToNext()) {
              _result.add(readArea(cursor));
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Like the other map DAOs, a column the caller's query did not select is skipped and keeps the
   * model's default.
   */
  private HuntingArea readArea(Cursor cursor) {
    final HuntingArea _item = new HuntingArea();
    final HuntingAreaProperties _properties = _item.getProperties();
    int _index;
    // The first five fields are set only when their column is present; type and the feature
    // columns must also be non-NULL. A skipped field keeps the value HuntingArea starts with.
    if ((_index = cursor.getColumnIndex("db_id")) != -1) _item.setId(cursor.getInt(_index));
    if ((_index = cursor.getColumnIndex("type")) != -1 && !cursor.isNull(_index)) _item.setType(cursor.getString(_index));
    if ((_index = cursor.getColumnIndex("selected_by_quick_filter")) != -1) _item.setSelectedByQuickFilter(cursor.getInt(_index) != 0);
    if ((_index = cursor.getColumnIndex("featureId")) != -1 && !cursor.isNull(_index)) _properties.setFeatureId(cursor.getString(_index));
    if ((_index = cursor.getColumnIndex("featureType")) != -1 && !cursor.isNull(_index)) _properties.setFeatureType(cursor.getString(_index));
    // From closed onward each property is always assigned, so a missing or NULL column sets it to
    // null rather than keeping the model's starting value.
    _properties.setClosed(readBoolean(cursor, "closed"));
    _properties.setName(readString(cursor, "name"));
    _properties.setLandType(readString(cursor, "landType"));
    _properties.setManager(readString(cursor, "manager"));
    _properties.setLocality(readString(cursor, "locality"));
    _properties.setAreaHa(readInteger(cursor, "areaHa"));
    _properties.setBoundsEast(readDouble(cursor, "boundsEast"));
    _properties.setBoundsNorth(readDouble(cursor, "boundsNorth"));
    _properties.setBoundsWest(readDouble(cursor, "boundsWest"));
    _properties.setBoundsSouth(readDouble(cursor, "boundsSouth"));
    // Each species is rebuilt by readSpecies from its own 17 prefixed columns.
    _properties.setDeerHog(readSpecies(cursor, "deerHog"));
    _properties.setDeerSambar(readSpecies(cursor, "deerSambar"));
    _properties.setDeerOther(readSpecies(cursor, "deerOther"));
    _properties.setQuail(readSpecies(cursor, "quail"));
    _properties.setDuck(readSpecies(cursor, "duck"));
    _properties.setPest(readSpecies(cursor, "pest"));
    return _item;
  }

  private static String readString(Cursor cursor, String column) {
    // getColumnIndex gives -1 for a column the query did not select, and both that case and a NULL
    // value read as null.
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getString(_index);
  }

  private static Integer readInteger(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getInt(_index);
  }

  private static Double readDouble(Cursor cursor, String column) {
    final int _index = cursor.getColumnIndex(column);
    return _index == -1 || cursor.isNull(_index) ? null : cursor.getDouble(_index);
  }

  private static Boolean readBoolean(Cursor cursor, String column) {
    final Integer _value = readInteger(cursor, column);
    // Any non-zero integer reads as true and zero as false; a missing or NULL column reads as
    // null.
    return _value == null ? null : _value != 0;
  }

  /** A species whose columns are all missing or NULL reads as null. */
  private static HuntingAreaSpecies readSpecies(Cursor cursor, String prefix) {
    // The presence check reads every column with readInteger, booleans included, since they are
    // stored as 0/1 integers.
    boolean _any = false;
    for (String _column : SPECIES_COLUMNS) {
      _any |= readInteger(cursor, prefix + "_" + _column) != null;
    }
    // For example, a query that selects only duck_permitted, with value 0, gives a duck species
    // with permitted false and every other field null. A species stored with all fields null was
    // bound as all NULL, so it reads back as null, the same as a null species.
    if (!_any) return null;
    final HuntingAreaSpecies _species = new HuntingAreaSpecies();
    _species.setCode(readInteger(cursor, prefix + "_code"));
    _species.setPermitted(readBoolean(cursor, prefix + "_permitted"));
    _species.setWithinSeasonOnly(readBoolean(cursor, prefix + "_withinSeasonOnly"));
    _species.setStalking(readBoolean(cursor, prefix + "_stalking"));
    _species.setGundogs(readBoolean(cursor, prefix + "_gundogs"));
    _species.setGundogsFlushing(readBoolean(cursor, prefix + "_gundogsFlushing"));
    _species.setDeerdogs(readBoolean(cursor, prefix + "_deerdogs"));
    _species.setHounds(readBoolean(cursor, prefix + "_hounds"));
    _species.setHoundsWithinSeasonOnly(readBoolean(cursor, prefix + "_houndsWithinSeasonOnly"));
    _species.setDogsNotPermitted(readBoolean(cursor, prefix + "_dogsNotPermitted"));
    _species.setByBallotProcess(readBoolean(cursor, prefix + "_byBallotProcess"));
    _species.setCheckWithAuthorities(readBoolean(cursor, prefix + "_checkWithAuthorities"));
    _species.setCalp(readBoolean(cursor, prefix + "_calp"));
    _species.setCalpFoxRabbitOnly(readBoolean(cursor, prefix + "_calpFoxRabbitOnly"));
    _species.setAgLicenseLivestock(readBoolean(cursor, prefix + "_agLicenseLivestock"));
    _species.setAgLicensePermission(readBoolean(cursor, prefix + "_agLicensePermission"));
    _species.setSgr(readBoolean(cursor, prefix + "_sgr"));
    return _species;
  }
}
