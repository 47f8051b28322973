/*
 * Reads, inserts and deletes a single SearchTerm through the executeGet and executeData methods
 * inherited from BaseRepository. None of these requests sets a network path: the read is a
 * LiveData storage query and the other two are data operations. The read returns one object, not a
 * list. The delete takes no key.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.searchterm.SearchTerm;

import com.google.gson.reflect.TypeToken;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.DataRequestBuilder;
import repolizer.GetRequestBuilder;
import repolizer.HttpMethod;
import repolizer.DataResult;
import repolizer.DataOperation;

/**
 * Builds the storage requests of {@link SearchTermRepository} and hands them to the services module.
 */

@SuppressWarnings("unchecked")
public  final class Generated_SearchTermRepository extends BaseRepository implements SearchTermRepository {

    /**
     * Hands the data source to BaseRepository, through which the read, insert and delete below
     * run.
     */
    public Generated_SearchTermRepository(MapDataSource dataSource) {
        super(dataSource);
    }

  
    /**
     * Returns LiveData holding one SearchTerm, built with queryLiveData and observeChanges on. It
     * sets no SQL text, table name or filter of its own.
     */
    @Override
    public LiveData<SearchTerm> getSearchTerm(
      
    
      ) {
        String sql = "";
        

        TypeToken<LiveData<SearchTerm>> typeCapture = new TypeToken<LiveData<SearchTerm>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(SearchTermRepository.class);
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

        return (LiveData<SearchTerm>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Inserts one SearchTerm object, passed as the body, not wrapped in a list, without a
     * transaction.
     */
    @Override
    public DataResult<SearchTerm> insertSearchTerm(
      
          SearchTerm searchTerm
        
    
      ) {
        

        TypeToken<DataResult<SearchTerm>> typeCapture = new TypeToken<DataResult<SearchTerm>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SearchTermRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.INSERT);

        requestBuilder.setSelection("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);
        requestBuilder.setBody(searchTerm);

        return (DataResult<SearchTerm>) executeData(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Takes no argument and names no row, so what gets removed rests wholly on the DELETE handling
     * in the services module.
     */
    @Override
    public DataResult<SearchTerm> deleteSearchTerm(
      
    
      ) {
        

        TypeToken<DataResult<SearchTerm>> typeCapture = new TypeToken<DataResult<SearchTerm>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SearchTermRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.DELETE);

        requestBuilder.setWhereClause("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);

        return (DataResult<SearchTerm>) executeData(requestBuilder, typeCapture.getType());

      }

}
