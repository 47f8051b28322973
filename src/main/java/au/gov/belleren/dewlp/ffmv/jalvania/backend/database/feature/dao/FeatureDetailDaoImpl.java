/*
 * Stores and loads feature detail records in `feature_detail_table`, implementing FeatureDetailDao
 * on top of a RoomDatabase. Writes go through an insertion adapter that flattens each feature's
 * nested details and closure objects into plain columns and turns list and audio fields into JSON
 * text with the shared converter. Reads run a query the caller supplies and rebuild each row with
 * readFeature, which uses the same converter to decode the JSON columns and nests the flat columns
 * back into details and closure objects. observeFeatures wraps the same single-row read in
 * LiveData that runs again whenever the table changes. The synchronous methods assert they are off
 * the main thread.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import app.model.json.FeatureDetailMapFeatureJson;

import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureClosure;
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeatureDetails;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every read method takes an arbitrary query, so the columns that query selects decide which
 * fields of a returned feature get filled.
 */
public final class FeatureDetailDaoImpl implements FeatureDetailDao {
  /**
   * Used for transactions, main-thread checks, running read queries and, in observeFeatures,
   * invalidation tracking.
   */
  private final RoomDatabase database;

  /**
   * Built once in the constructor from createQuery and bind. Only insertFeatures uses it, and it
   * runs the upsert once for each entity passed in.
   */
  private final EntityInsertionAdapter<FeatureDetailMapFeature> insertionAdapter;

  /**
   * Shared by bind and readFeature, so each column's ToJson and FromJson methods must stay a
   * matching pair. For example, the three site columns are all written with siteListToJson and
   * read with siteListFromJson.
   */
  private final FeatureDetailMapFeatureJson converter = new FeatureDetailMapFeatureJson();

  public FeatureDetailDaoImpl(RoomDatabase database) {
    this.database = database;
    // bind writes one entity's fields into the positional parameters of the INSERT OR REPLACE
    // statement. Every nullable value becomes SQL NULL instead of a default, so an absent value
    // stays absent when the row is read back.
    this.insertionAdapter = new EntityInsertionAdapter<FeatureDetailMapFeature>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes this an upsert: a row whose key clashes with an existing one
        // replaces it. The 33 columns, in this order, map to bind positions 1 to 33 in endTransaction().
        // Adding, removing or reordering a column means changing both places together.
        return "INSERT OR REPLACE INTO `feature_detail_table` (`id`,`feature_type`,`name`,`is_closed`,`is_multiuse`,`latitude`,`longitude`,`bounds_south`,`bounds_north`,`bounds_west`,`bounds_east`,`about`,`access_description`,`district`,`hero_image_url`,`images`,`audio`,`has_audio`,`poi_meta`,`track_types`,`site_activities`,`site_amenities`,`site_access`,`related`,`web_link`,`share_link`,`track_distance`,`track_measurement_indicator`,`classification`,`accessibility_description`,`summary`,`description`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FeatureDetailMapFeature value) {
        // A null id is bound as NULL rather than 0, and readFeature turns a NULL id back into
        // null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFeatureType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeatureType());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // Booleans are stored as 1 or 0, and null stays NULL, so all three states survive a round
        // trip. For example, isClosed true binds 1, and readFeature reads 1, tests 1 != 0 and gets
        // true; a null isClosed binds NULL and reads back as null.
        final Integer closedValue;
        if (value.isClosed() == null) {
          closedValue = null;
        } else {
          closedValue = value.isClosed() ? 1 : 0;
        }
        if (closedValue == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, closedValue);
        }
        final Integer multiuseValue;
        if (value.isMultiuse() == null) {
          multiuseValue = null;
        } else {
          multiuseValue = value.isMultiuse() ? 1 : 0;
        }
        if (multiuseValue == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, multiuseValue);
        }
        // Coordinates and bounds are bound as doubles. readFeature checks for NULL before calling
        // getDouble, so a missing value is not turned into 0.0.
        if (value.getLatitude() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLongitude());
        }
        if (value.getBoundsSouth() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getBoundsSouth());
        }
        if (value.getBoundsNorth() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getBoundsNorth());
        }
        if (value.getBoundsWest() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getBoundsWest());
        }
        if (value.getBoundsEast() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBoundsEast());
        }
        if (value.getAbout() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAbout());
        }
        if (value.getAccessDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAccessDescription());
        }
        if (value.getDistrict() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict());
        }
        if (value.getHeroImageUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getHeroImageUrl());
        }
        // List and audio fields are stored as JSON text produced by the converter. Whatever the
        // converter returns for an empty or null field is stored as is, and a null result becomes
        // NULL.
        String imagesJson = converter.stringListToJson(value.getImages());
        if (imagesJson == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, imagesJson);
        }
        String audioJson = converter.audioToJson(value.getAudio());
        if (audioJson == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, audioJson);
        }
        // Same three-state encoding as the closed and multiuse flags.
        final Integer hasAudioValue;
        if (value.getHasAudio() == null) {
          hasAudioValue = null;
        } else {
          hasAudioValue = value.getHasAudio() ? 1 : 0;
        }
        if (hasAudioValue == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, hasAudioValue);
        }
        if (value.getPoiMeta() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPoiMeta());
        }
        String trackTypesJson = converter.trackListToJson(value.getTrackTypes());
        if (trackTypesJson == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, trackTypesJson);
        }
        // Activities, amenities and access all use the same site-list encoding, in columns 21 to
        // 23.
        String siteActivitiesJson = converter.siteListToJson(value.getSiteActivities());
        if (siteActivitiesJson == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, siteActivitiesJson);
        }
        String siteAmenitiesJson = converter.siteListToJson(value.getSiteAmenities());
        if (siteAmenitiesJson == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, siteAmenitiesJson);
        }
        String siteAccessJson = converter.siteListToJson(value.getSiteAccess());
        if (siteAccessJson == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, siteAccessJson);
        }
        String relatedJson = converter.relatedListToJson(value.getRelated());
        if (relatedJson == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, relatedJson);
        }
        if (value.getWebLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getWebLink());
        }
        if (value.getShareLink() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShareLink());
        }
        // The nested details object is spread across columns 27 to 30. When it is null, all four
        // are bound NULL, which is exactly the case readFeature reads back as null details.
        FeatureDetailMapFeatureDetails _tmpDetails = value.getDetails();
        if (_tmpDetails != null) {
          if (_tmpDetails.getTrackDistance() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDetails.getTrackDistance());
          }
          if (_tmpDetails.getTrackMeasurementIndicator() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDetails.getTrackMeasurementIndicator());
          }
          if (_tmpDetails.getClassification() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpDetails.getClassification());
          }
          if (_tmpDetails.getAccessibilityDescription() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpDetails.getAccessibilityDescription());
          }
        } else {
          // All four must be bound even here. Otherwise a statement the adapter reuses for the
          // next entity in the same insert could keep values bound for the previous entity.
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // The closure object goes into columns 31 to 33 on the same pattern as details. A null
        // closure writes three NULLs and is read back as a null closure.
        FeatureDetailMapFeatureClosure _tmpClosure = value.getClosure();
        if (_tmpClosure != null) {
          if (_tmpClosure.getSummary() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpClosure.getSummary());
          }
          if (_tmpClosure.getDescription() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpClosure.getDescription());
          }
          if (_tmpClosure.getEndDate() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpClosure.getEndDate());
          }
        } else {
          // Same reason as for details: every closure position must be bound on each call.
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
        }
      }
    };
  }

  @Override
  public void insertFeatures(FeatureDetailMapFeature... features) {
    // The transaction is committed via setTransactionSuccessful() only if insert(features) returns without throwing. endTransaction() in
    // the finally block runs on both paths, so a failure part-way through the varargs writes none
    // of them.
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      // Each element is bound with bind and executed in turn. Because a duplicate key replaces the
      // stored row, inserting the same id twice in one call leaves the later element's values.
      insertionAdapter.insert(features);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  /**
   * Returns only the first row of the result and ignores any others. An empty result gives null,
   * not an exception.
   */
  @Override
  public FeatureDetailMapFeature findFeature(SimpleSQLiteQuery query) {
    this.database.assertNotMainThread();
    // The caller's query runs as given, so it must select columns named as in
    // `feature_detail_table` for readFeature to fill them in.
    final Cursor _cursor = DBUtil.query(this.database, query, false, null);
    // The cursor is closed in finally, so it is released even if readFeature or a converter throws
    // partway through a row.
    try {
      if(_cursor.moveToFirst()) {
        return readFeature(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Reads every row into a list. A query matching nothing returns an empty list rather than null.
   */
  @Override
  public List<FeatureDetailMapFeature> queryFeatures(SimpleSQLiteQuery query) {
    this.database.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(this.database, query, false, null);
    try {
      // The list is sized up front to the row count, so adding rows needs no resizing.
      final List<FeatureDetailMapFeature> _result = new ArrayList<FeatureDetailMapFeature>(_cursor.getCount());
      // moveToNext starts before the first row, so the first call lands on row zero and the loop
      // ends after the last row.
      while(_cursor.moveToNext()) {
        final FeatureDetailMapFeature _item = readFeature(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Unlike the other methods, this one has no main-thread check. The Callable is run by Room's
   * LiveData on its own executor, while the LiveData is active, and again each time the listed
   * table is invalidated.
   */
  @Override
  public LiveData<FeatureDetailMapFeature> observeFeatures(SimpleSQLiteQuery sqlQuery) {
    // Only `feature_detail_table` is watched. If the query also reads other tables, changes to
    // them will not make the LiveData emit again. The false means the Callable does not run inside
    // a transaction.
    return this.database.getInvalidationTracker().createLiveData(new String[]{"feature_detail_table"}, false, new Callable<FeatureDetailMapFeature>() {
      @Override
      public FeatureDetailMapFeature call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, sqlQuery, false, null);
        try {
          // As in findFeature, only the first row is mapped. An empty result makes the LiveData
          // emit null.
          if (_cursor.moveToFirst()) {
            return readFeature(_cursor);
          } else {
            return null;
          }
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Columns absent from the query result are left unset on the returned feature.
  private FeatureDetailMapFeature readFeature(final Cursor _cursor) {
    // Columns are found by name, so their order in the query does not matter. getColumnIndex
    // returns -1 for a column the query did not select, and every later step checks for -1 before
    // reading. The cursor must already be on a row.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfFeatureType = _cursor.getColumnIndex("feature_type");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name");
    final int _cursorIndexOfIsClosed = _cursor.getColumnIndex("is_closed");
    final int _cursorIndexOfIsMultiuse = _cursor.getColumnIndex("is_multiuse");
    final int _cursorIndexOfLatitude = _cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = _cursor.getColumnIndex("longitude");
    final int _cursorIndexOfBoundsSouth = _cursor.getColumnIndex("bounds_south");
    final int _cursorIndexOfBoundsNorth = _cursor.getColumnIndex("bounds_north");
    final int _cursorIndexOfBoundsWest = _cursor.getColumnIndex("bounds_west");
    final int _cursorIndexOfBoundsEast = _cursor.getColumnIndex("bounds_east");
    final int _cursorIndexOfAbout = _cursor.getColumnIndex("about");
    final int _cursorIndexOfAccessDescription = _cursor.getColumnIndex("access_description");
    final int _cursorIndexOfDistrict = _cursor.getColumnIndex("district");
    final int _cursorIndexOfHeroImageUrl = _cursor.getColumnIndex("hero_image_url");
    final int _cursorIndexOfImages = _cursor.getColumnIndex("images");
    final int _cursorIndexOfAudio = _cursor.getColumnIndex("audio");
    final int _cursorIndexOfHasAudio = _cursor.getColumnIndex("has_audio");
    final int _cursorIndexOfPoiMeta = _cursor.getColumnIndex("poi_meta");
    final int _cursorIndexOfTrackTypes = _cursor.getColumnIndex("track_types");
    final int _cursorIndexOfSiteActivities = _cursor.getColumnIndex("site_activities");
    final int _cursorIndexOfSiteAmenities = _cursor.getColumnIndex("site_amenities");
    final int _cursorIndexOfSiteAccess = _cursor.getColumnIndex("site_access");
    final int _cursorIndexOfRelated = _cursor.getColumnIndex("related");
    final int _cursorIndexOfWebLink = _cursor.getColumnIndex("web_link");
    final int _cursorIndexOfShareLink = _cursor.getColumnIndex("share_link");
    final int _cursorIndexOfTrackDistance = _cursor.getColumnIndex("track_distance");
    final int _cursorIndexOfTrackMeasurementIndicator = _cursor.getColumnIndex("track_measurement_indicator");
    final int _cursorIndexOfClassification = _cursor.getColumnIndex("classification");
    final int _cursorIndexOfAccessibilityDescription = _cursor.getColumnIndex("accessibility_description");
    final int _cursorIndexOfSummary = _cursor.getColumnIndex("summary");
    final int _cursorIndexOfDescription = _cursor.getColumnIndex("description");
    final int _cursorIndexOfEndDate = _cursor.getColumnIndex("end_date");
    final FeatureDetailMapFeatureDetails _tmpDetails;
    // Details are created only if at least one of their four columns is both present and non-NULL.
    // For example, a query selecting only id and name gets null details. A row whose
    // classification is set and whose other three are NULL gets a details object with
    // classification set and the other three null.
    if ((_cursorIndexOfTrackDistance != -1 && !_cursor.isNull(_cursorIndexOfTrackDistance)) || (_cursorIndexOfTrackMeasurementIndicator != -1 && !_cursor.isNull(_cursorIndexOfTrackMeasurementIndicator)) || (_cursorIndexOfClassification != -1 && !_cursor.isNull(_cursorIndexOfClassification)) || (_cursorIndexOfAccessibilityDescription != -1 && !_cursor.isNull(_cursorIndexOfAccessibilityDescription))) {
      _tmpDetails = new FeatureDetailMapFeatureDetails();
      if (_cursorIndexOfTrackDistance != -1) {
        _tmpDetails.setTrackDistance(_cursor.getString(_cursorIndexOfTrackDistance));
      }
      if (_cursorIndexOfTrackMeasurementIndicator != -1) {
        _tmpDetails.setTrackMeasurementIndicator(_cursor.getString(_cursorIndexOfTrackMeasurementIndicator));
      }
      if (_cursorIndexOfClassification != -1) {
        _tmpDetails.setClassification(_cursor.getString(_cursorIndexOfClassification));
      }
      if (_cursorIndexOfAccessibilityDescription != -1) {
        _tmpDetails.setAccessibilityDescription(_cursor.getString(_cursorIndexOfAccessibilityDescription));
      }
    } else {
      _tmpDetails = null;
    }
    final FeatureDetailMapFeatureClosure _tmpClosure;
    // Closure follows the same rule over summary, description and end_date, so a feature written
    // with a null closure reads back with null, not an empty closure.
    if ((_cursorIndexOfSummary != -1 && !_cursor.isNull(_cursorIndexOfSummary)) || (_cursorIndexOfDescription != -1 && !_cursor.isNull(_cursorIndexOfDescription)) || (_cursorIndexOfEndDate != -1 && !_cursor.isNull(_cursorIndexOfEndDate))) {
      _tmpClosure = new FeatureDetailMapFeatureClosure();
      if (_cursorIndexOfSummary != -1) {
        _tmpClosure.setSummary(_cursor.getString(_cursorIndexOfSummary));
      }
      if (_cursorIndexOfDescription != -1) {
        _tmpClosure.setDescription(_cursor.getString(_cursorIndexOfDescription));
      }
      if (_cursorIndexOfEndDate != -1) {
        _tmpClosure.setEndDate(_cursor.getString(_cursorIndexOfEndDate));
      }
    } else {
      _tmpClosure = null;
    }
    final FeatureDetailMapFeature _result = new FeatureDetailMapFeature();
    // The NULL check matters because getInt would return 0 for a NULL column, which would make a
    // missing id look like id 0.
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmpId);
    }
    if (_cursorIndexOfFeatureType != -1) {
      final String _tmpFeatureType;
      // Text columns need no NULL check, because getString returns null for a NULL value.
      _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
      _result.setFeatureType(_tmpFeatureType);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = _cursor.getString(_cursorIndexOfName);
      _result.setName(_tmpName);
    }
    // Reverses the 1/0/NULL encoding from bind: any non-zero value reads as true, zero as false,
    // NULL as null.
    if (_cursorIndexOfIsClosed != -1) {
      final Boolean _tmpIsClosed;
      final Integer closedValue;
      if (_cursor.isNull(_cursorIndexOfIsClosed)) {
        closedValue = null;
      } else {
        closedValue = _cursor.getInt(_cursorIndexOfIsClosed);
      }
      if (closedValue == null) {
        _tmpIsClosed = null;
      } else {
        _tmpIsClosed = closedValue != 0;
      }
      _result.setClosed(_tmpIsClosed);
    }
    if (_cursorIndexOfIsMultiuse != -1) {
      final Boolean _tmpIsMultiuse;
      final Integer multiuseValue;
      if (_cursor.isNull(_cursorIndexOfIsMultiuse)) {
        multiuseValue = null;
      } else {
        multiuseValue = _cursor.getInt(_cursorIndexOfIsMultiuse);
      }
      if (multiuseValue == null) {
        _tmpIsMultiuse = null;
      } else {
        _tmpIsMultiuse = multiuseValue != 0;
      }
      _result.setMultiuse(_tmpIsMultiuse);
    }
    // Each double column checks for NULL first, so a missing coordinate stays null instead of
    // becoming 0.0.
    if (_cursorIndexOfLatitude != -1) {
      final Double _tmpLatitude;
      if (_cursor.isNull(_cursorIndexOfLatitude)) {
        _tmpLatitude = null;
      } else {
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
      }
      _result.setLatitude(_tmpLatitude);
    }
    if (_cursorIndexOfLongitude != -1) {
      final Double _tmpLongitude;
      if (_cursor.isNull(_cursorIndexOfLongitude)) {
        _tmpLongitude = null;
      } else {
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
      }
      _result.setLongitude(_tmpLongitude);
    }
    if (_cursorIndexOfBoundsSouth != -1) {
      final Double _tmpBoundsSouth;
      if (_cursor.isNull(_cursorIndexOfBoundsSouth)) {
        _tmpBoundsSouth = null;
      } else {
        _tmpBoundsSouth = _cursor.getDouble(_cursorIndexOfBoundsSouth);
      }
      _result.setBoundsSouth(_tmpBoundsSouth);
    }
    if (_cursorIndexOfBoundsNorth != -1) {
      final Double _tmpBoundsNorth;
      if (_cursor.isNull(_cursorIndexOfBoundsNorth)) {
        _tmpBoundsNorth = null;
      } else {
        _tmpBoundsNorth = _cursor.getDouble(_cursorIndexOfBoundsNorth);
      }
      _result.setBoundsNorth(_tmpBoundsNorth);
    }
    if (_cursorIndexOfBoundsWest != -1) {
      final Double _tmpBoundsWest;
      if (_cursor.isNull(_cursorIndexOfBoundsWest)) {
        _tmpBoundsWest = null;
      } else {
        _tmpBoundsWest = _cursor.getDouble(_cursorIndexOfBoundsWest);
      }
      _result.setBoundsWest(_tmpBoundsWest);
    }
    if (_cursorIndexOfBoundsEast != -1) {
      final Double _tmpBoundsEast;
      if (_cursor.isNull(_cursorIndexOfBoundsEast)) {
        _tmpBoundsEast = null;
      } else {
        _tmpBoundsEast = _cursor.getDouble(_cursorIndexOfBoundsEast);
      }
      _result.setBoundsEast(_tmpBoundsEast);
    }
    if (_cursorIndexOfAbout != -1) {
      final String _tmpAbout;
      _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
      _result.setAbout(_tmpAbout);
    }
    if (_cursorIndexOfAccessDescription != -1) {
      final String _tmpAccessDescription;
      _tmpAccessDescription = _cursor.getString(_cursorIndexOfAccessDescription);
      _result.setAccessDescription(_tmpAccessDescription);
    }
    if (_cursorIndexOfDistrict != -1) {
      final String _tmpDistrict;
      _tmpDistrict = _cursor.getString(_cursorIndexOfDistrict);
      _result.setDistrict(_tmpDistrict);
    }
    if (_cursorIndexOfHeroImageUrl != -1) {
      final String _tmpHeroImageUrl;
      _tmpHeroImageUrl = _cursor.getString(_cursorIndexOfHeroImageUrl);
      _result.setHeroImageUrl(_tmpHeroImageUrl);
    }
    if (_cursorIndexOfImages != -1) {
      final String imagesJson;
      imagesJson = _cursor.getString(_cursorIndexOfImages);
      // The converter receives the raw column text, or null when the column is NULL. Its FromJson
      // methods decide what a null or malformed value becomes.
      _result.setImages(this.converter.stringListFromJson(imagesJson));
    }
    if (_cursorIndexOfAudio != -1) {
      final String audioJson;
      audioJson = _cursor.getString(_cursorIndexOfAudio);
      _result.setAudio(this.converter.audioFromJson(audioJson));
    }
    // Same three-state decoding as is_closed and is_multiuse.
    if (_cursorIndexOfHasAudio != -1) {
      final Boolean _tmpHasAudio;
      final Integer hasAudioValue;
      if (_cursor.isNull(_cursorIndexOfHasAudio)) {
        hasAudioValue = null;
      } else {
        hasAudioValue = _cursor.getInt(_cursorIndexOfHasAudio);
      }
      if (hasAudioValue == null) {
        _tmpHasAudio = null;
      } else {
        _tmpHasAudio = hasAudioValue != 0;
      }
      _result.setHasAudio(_tmpHasAudio);
    }
    if (_cursorIndexOfPoiMeta != -1) {
      final String _tmpPoiMeta;
      _tmpPoiMeta = _cursor.getString(_cursorIndexOfPoiMeta);
      _result.setPoiMeta(_tmpPoiMeta);
    }
    if (_cursorIndexOfTrackTypes != -1) {
      final String trackTypesJson;
      trackTypesJson = _cursor.getString(_cursorIndexOfTrackTypes);
      _result.setTrackTypes(this.converter.trackListFromJson(trackTypesJson));
    }
    // All three site columns are decoded with siteListFromJson, matching how bind wrote them.
    if (_cursorIndexOfSiteActivities != -1) {
      final String siteActivitiesJson;
      siteActivitiesJson = _cursor.getString(_cursorIndexOfSiteActivities);
      _result.setSiteActivities(this.converter.siteListFromJson(siteActivitiesJson));
    }
    if (_cursorIndexOfSiteAmenities != -1) {
      final String siteAmenitiesJson;
      siteAmenitiesJson = _cursor.getString(_cursorIndexOfSiteAmenities);
      _result.setSiteAmenities(this.converter.siteListFromJson(siteAmenitiesJson));
    }
    if (_cursorIndexOfSiteAccess != -1) {
      final String siteAccessJson;
      siteAccessJson = _cursor.getString(_cursorIndexOfSiteAccess);
      _result.setSiteAccess(this.converter.siteListFromJson(siteAccessJson));
    }
    if (_cursorIndexOfRelated != -1) {
      final String relatedJson;
      relatedJson = _cursor.getString(_cursorIndexOfRelated);
      _result.setRelated(this.converter.relatedListFromJson(relatedJson));
    }
    if (_cursorIndexOfWebLink != -1) {
      final String _tmpWebLink;
      _tmpWebLink = _cursor.getString(_cursorIndexOfWebLink);
      _result.setWebLink(_tmpWebLink);
    }
    if (_cursorIndexOfShareLink != -1) {
      final String _tmpShareLink;
      _tmpShareLink = _cursor.getString(_cursorIndexOfShareLink);
      _result.setShareLink(_tmpShareLink);
    }
    // The nested objects are attached even when null. So for a query that selects none of their
    // columns, details and closure end up null rather than keeping whatever a new
    // FeatureDetailMapFeature starts with.
    _result.setDetails(_tmpDetails);
    _result.setClosure(_tmpClosure);
    return _result;
  }
}
