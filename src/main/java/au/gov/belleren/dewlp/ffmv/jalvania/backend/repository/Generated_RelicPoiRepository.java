/*
 * Maps each relic POI call onto a request object and passes it to executeGet or executeData, which
 * it inherits from BaseRepository. Local reads put a finished SQL string into a GetRequestBuilder,
 * and feature ids are turned into quoted literals by sqlLiteral or sqlLiteralList. The one network
 * read builds a feature-collection path with a type query, while the insert and the two bulk
 * updates go through a DataRequestBuilder. Hide and show set selected_by_quick_filter on every row
 * of relicpoi_table. The two by-feature-id list reads and the storage list read keep only rows
 * where it is 1, so after hide they return nothing until show runs.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.DataRequestBuilder;
import repolizer.GetRequestBuilder;
import repolizer.HttpMethod;
import repolizer.DataResult;
import repolizer.DataOperation;

/**
 * Builds the storage and network requests of {@link RelicPoiRepository} and hands them to the services module.
 */

@SuppressWarnings("unchecked")
public  final class Generated_RelicPoiRepository extends BaseRepository implements RelicPoiRepository {

    /**
     * Hands the data source to BaseRepository, whose executeGet and executeData each method below
     * calls with its built request.
     */
    public Generated_RelicPoiRepository(MapDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Turns a value into one SQL string literal. The value is trimmed, and if it is already
     * wrapped in single quotes one pair is removed and doubled quotes inside are undoubled, so
     * quoting twice gives the same result. Then every quote is doubled and the whole is wrapped in
     * quotes. Examples: " O'Hara " and "'O''Hara'" both become 'O''Hara'. A lone "'" is too short
     * to unwrap and becomes ''''. Null gives the bare word NULL, not a quoted string.
     */
    private static String sqlLiteral(String value) {
        if (value == null) {
            return "NULL";
        }
        String v = value.trim();
        if (v.length() >= 2 && v.startsWith("'") && v.endsWith("'")) {
            v = v.substring(1, v.length() - 1).replace("''", "'");
        }
        return "'" + v.replace("'", "''") + "'";
    }

    /**
     * Builds the inside of an IN (...) list from one comma-separated string, passing each piece
     * through sqlLiteral so spaces around items are trimmed. "A1, B2" gives 'A1','B2'.
     * String.split drops trailing empty pieces, so "A1," gives 'A1'. An inner empty piece is kept:
     * "A1,,B2" gives 'A1','','B2'. Null gives NULL, so the query reads IN (NULL).
     */
    private static String sqlLiteralList(String values) {
        if (values == null) {
            return "NULL";
        }
        StringBuilder list = new StringBuilder();
        for (String item : values.split(",")) {
            if (list.length() > 0) {
                list.append(",");
            }
            list.append(sqlLiteral(item));
        }
        return list.toString();
    }

  
    /**
     * Single-row lookup by feature id, returned once as a DataResult. Unlike the two lookups
     * below, it has no selected_by_quick_filter condition, so hidden rows are still found.
     */
    @Override
    public DataResult<RelicPoi> getRelicPoiById(
      
          
            String featureId
          
        
      ) {
        // With featureId "F1" the query ends WHERE feature_id = 'F1'. With null it ends = NULL,
        // and an SQL comparison with NULL is never true, so no row matches.
        String sql = "SELECT * FROM relicpoi_table WHERE feature_id = :featureId".replace(":featureId", sqlLiteral(featureId));
        

        TypeToken<DataResult<RelicPoi>> typeCapture = new TypeToken<DataResult<RelicPoi>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(true);
        requestBuilder.setObserveChanges(true);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        requestBuilder.setSql(sql);
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (DataResult<RelicPoi>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Despite the similar name, this lookup also requires selected_by_quick_filter = 1. It returns
     * a live list rather than a single DataResult.
     */
    @Override
    public LiveData<List<RelicPoi>> getRelicPoiByFeatureId(
      
          
            String featureId
          
        
      ) {
        // With featureId "F1" this gives WHERE feature_id = 'F1' AND selected_by_quick_filter = 1.
        // The quoting rules are those of sqlLiteral.
        String sql = "SELECT * FROM relicpoi_table WHERE feature_id = :featureId AND selected_by_quick_filter = 1".replace(":featureId", sqlLiteral(featureId));
        

        TypeToken<LiveData<List<RelicPoi>>> typeCapture = new TypeToken<LiveData<List<RelicPoi>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(true);
        requestBuilder.setObserveChanges(true);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        requestBuilder.setSql(sql);
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (LiveData<List<RelicPoi>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Takes several feature ids as one comma-separated string rather than a list, and returns only
     * rows still shown by the quick filter.
     */
    @Override
    public DataResult<List<RelicPoi>> getRelicPoiByFeatureIds(
      
          
            String featureIds
          
        
      ) {
        // Only the :featureIds placeholder is replaced, so "A1, B2" gives IN ('A1','B2') AND
        // selected_by_quick_filter = 1.
        String sql = "SELECT * FROM relicpoi_table WHERE feature_id IN (:featureIds) AND selected_by_quick_filter = 1".replace(":featureIds", sqlLiteralList(featureIds));
        

        TypeToken<DataResult<List<RelicPoi>>> typeCapture = new TypeToken<DataResult<List<RelicPoi>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(true);
        // This is the only local read in this class built with observeChanges off. The others set
        // it on.
        requestBuilder.setObserveChanges(false);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        requestBuilder.setSql(sql);
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (DataResult<List<RelicPoi>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Lists every shown relic POI except those whose for_tftt is the text 'true'.
     */
    @Override
    public LiveData<List<RelicPoi>> getRelicPoiItemsFromStorage(
      
    
      ) {
        // In SQL, NULL != 'true' is not true, so the IS NULL branch is needed to keep rows that
        // have no for_tftt value.
        String sql = "SELECT * FROM relicpoi_table WHERE (for_tftt != 'true' OR for_tftt IS NULL) AND selected_by_quick_filter = 1";
        

        TypeToken<LiveData<List<RelicPoi>>> typeCapture = new TypeToken<LiveData<List<RelicPoi>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(true);
        requestBuilder.setObserveChanges(true);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        requestBuilder.setSql(sql);
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (LiveData<List<RelicPoi>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Network read of the feature collection filtered by type. It sets a request path and no SQL,
     * and both queryLiveData and observeChanges are off.
     */
    @Override
    public DataResult<List<RelicPoi>> getRelicPoiItems(
      
          
            String type
          
        
      ) {
        String path = "/feature-collection";
        StringBuilder stringBuilder = new StringBuilder(path)
            .append("?")
        ;

        
// The type value goes into the path as given, with no encoding. For example, "relic" gives
// /feature-collection?type=relic, and null gives type=null.
stringBuilder.append("type="+type);


        String pathWithParams = stringBuilder.toString();

        

        TypeToken<DataResult<List<RelicPoi>>> typeCapture = new TypeToken<DataResult<List<RelicPoi>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath(pathWithParams);
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(false);
        requestBuilder.setObserveChanges(false);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        requestBuilder.setSql("");
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);

            // The same value is also registered as a named parameter on the builder, besides
            // appearing in the path.
            requestBuilder.addParameter("type", type);
          
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (DataResult<List<RelicPoi>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Insert of the given list, passed whole as the request body, with no selection text and no
     * transaction.
     */
    @Override
    public DataResult<List<RelicPoi>> insertRelicPoiItems(
      
          List<RelicPoi> relicPoiList
        
    
      ) {
        

        TypeToken<DataResult<List<RelicPoi>>> typeCapture = new TypeToken<DataResult<List<RelicPoi>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.INSERT);

        requestBuilder.setSelection("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);
        requestBuilder.setBody(relicPoiList);

        return (DataResult<List<RelicPoi>>) executeData(requestBuilder, typeCapture.getType());

      }

  
    /**
     * The raw UPDATE has no WHERE clause, so every row of relicpoi_table gets
     * selected_by_quick_filter = 0 and drops out of the filtered reads above.
     */
    @Override
    public DataResult<List<RelicPoi>> hideAllRelicPoiItems(
      
    
      ) {
        

        TypeToken<DataResult<List<RelicPoi>>> typeCapture = new TypeToken<DataResult<List<RelicPoi>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.UPDATE);

        requestBuilder.setRawSql("UPDATE relicpoi_table SET selected_by_quick_filter = 0");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);

        return (DataResult<List<RelicPoi>>) executeData(requestBuilder, typeCapture.getType());

      }

  
    /**
     * The counterpart of hideAllRelicPoiItems: it sets the flag to 1 on every row, making all of
     * them visible to the filtered reads again.
     */
    @Override
    public DataResult<List<RelicPoi>> showAllRelicPoiItems(
      
    
      ) {
        

        TypeToken<DataResult<List<RelicPoi>>> typeCapture = new TypeToken<DataResult<List<RelicPoi>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(RelicPoiRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.UPDATE);

        requestBuilder.setRawSql("UPDATE relicpoi_table SET selected_by_quick_filter = 1");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);

        return (DataResult<List<RelicPoi>>) executeData(requestBuilder, typeCapture.getType());

      }

}
