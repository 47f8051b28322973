/*
 * Fetches small features from the feature-collection endpoint, and reads, inserts, hides and shows
 * them in smallfeature_table. Network and data requests pass through the executeGet and
 * executeData methods inherited from BaseRepository. hideAllSmallFeature and showAllSmallFeature
 * flip selected_by_quick_filter on every row, and getSmallFeaturesFromStorage keeps only rows
 * where it is 1. Calling hide therefore empties that storage read until show runs.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature;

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
 * Builds the storage and network requests of {@link SmallFeatureRepository} and hands them to the services module.
 */

@SuppressWarnings("unchecked")
public  final class Generated_SmallFeatureRepository extends BaseRepository implements SmallFeatureRepository {

    /**
     * Hands the data source to BaseRepository, whose execute methods each request below is passed
     * to.
     */
    public Generated_SmallFeatureRepository(MapDataSource dataSource) {
        super(dataSource);
    }

  
    /**
     * Both arguments are sent under the same query name "type", one after the other.
     */
    @Override
    public DataResult<List<SmallFeature>> getSmallFeatures(
      
          
            String type,
          
            String type1
          
        
      ) {
        String path = "/feature-collection";
        StringBuilder stringBuilder = new StringBuilder(path)
            .append("?")
        ;

        
// The values are added unencoded. For type "a" and type1 "b" the path becomes
// /feature-collection?type=a&type=b, and a null argument shows up as type=null.
stringBuilder.append("type="+type);

stringBuilder.append("&");

stringBuilder.append("type="+type1);


        String pathWithParams = stringBuilder.toString();

        

        TypeToken<DataResult<List<SmallFeature>>> typeCapture = new TypeToken<DataResult<List<SmallFeature>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath(pathWithParams);
        requestBuilder.setRepositoryClass(SmallFeatureRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(false);
        // Unlike the relic POI network read, this one is built with observeChanges on.
        requestBuilder.setObserveChanges(true);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        requestBuilder.setSql("");
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);

            // Both values are also added to the builder as parameters, under the same name "type".
            requestBuilder.addParameter("type", type);
          

            requestBuilder.addParameter("type", type1);
          
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (DataResult<List<SmallFeature>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    @Override
    public LiveData<List<SmallFeature>> getSmallFeaturesFromStorage(
      
    
      ) {
        // Returns only rows still shown by the quick filter, so its contents depend on the last
        // hide or show call.
        String sql = "SELECT * FROM smallfeature_table WHERE selected_by_quick_filter = 1";
        

        TypeToken<LiveData<List<SmallFeature>>> typeCapture = new TypeToken<LiveData<List<SmallFeature>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(SmallFeatureRepository.class);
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

        return (LiveData<List<SmallFeature>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Inserts the given list as one body, with no selection and no transaction.
     */
    @Override
    public DataResult<List<SmallFeature>> insertSmallFeatures(
      
          List<SmallFeature> smallFeatureList
        
    
      ) {
        

        TypeToken<DataResult<List<SmallFeature>>> typeCapture = new TypeToken<DataResult<List<SmallFeature>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SmallFeatureRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.INSERT);

        requestBuilder.setSelection("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);
        requestBuilder.setBody(smallFeatureList);

        return (DataResult<List<SmallFeature>>) executeData(requestBuilder, typeCapture.getType());

      }

  
    @Override
    public DataResult<List<SmallFeature>> hideAllSmallFeature(
      
    
      ) {
        

        TypeToken<DataResult<List<SmallFeature>>> typeCapture = new TypeToken<DataResult<List<SmallFeature>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SmallFeatureRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.UPDATE);

        // With no WHERE clause, this sets every row to 0. That empties
        // getSmallFeaturesFromStorage, and it touches only smallfeature_table.
        requestBuilder.setRawSql("UPDATE smallfeature_table SET selected_by_quick_filter = 0");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);

        return (DataResult<List<SmallFeature>>) executeData(requestBuilder, typeCapture.getType());

      }

  
    @Override
    public DataResult<List<SmallFeature>> showAllSmallFeature(
      
    
      ) {
        

        TypeToken<DataResult<List<SmallFeature>>> typeCapture = new TypeToken<DataResult<List<SmallFeature>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SmallFeatureRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.UPDATE);

        // This sets every row back to 1, so all stored small features return to
        // getSmallFeaturesFromStorage.
        requestBuilder.setRawSql("UPDATE smallfeature_table SET selected_by_quick_filter = 1");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);

        return (DataResult<List<SmallFeature>>) executeData(requestBuilder, typeCapture.getType());

      }

}
