/*
 * Builds the search requests and passes them to the executeGet and executeData methods inherited
 * from BaseRepository. getSearchResults asks the /features/search/ endpoint for keywords and also
 * carries the same search_table query that the storage read uses. Other calls read search_table
 * whole or by entry id, insert a list of results, or delete them. sqlLiteral quotes the entry id,
 * and urlEncode prepares the keywords for the path.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem;

import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.DataRequestBuilder;
import repolizer.GetRequestBuilder;
import repolizer.HttpMethod;
import repolizer.DataResult;
import repolizer.DataOperation;

/**
 * Builds the storage and network requests of {@link SearchRepository} and hands them to the services module.
 */

@SuppressWarnings("unchecked")
public  final class Generated_SearchRepository extends BaseRepository implements SearchRepository {

    /**
     * Hands the data source to BaseRepository, whose execute methods every request below goes
     * through.
     */
    public Generated_SearchRepository(MapDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Produces one quoted SQL literal for the entry id. It trims the value, removes one pair of
     * surrounding quotes and undoubles the quotes inside them, then doubles every quote and wraps
     * the result. " a'b " gives 'a''b', and null gives bare NULL.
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
     * Uses form encoding: a space becomes "+" and "&" becomes "%26", so "fern gully" becomes
     * "fern+gully". Every Java platform must support UTF-8, so the catch is not expected to run.
     * It turns the checked exception into an unchecked one.
     */
    private static String urlEncode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

  
    @Override
    public DataResult<List<SearchItem>> getSearchResults(
      
          
            String keywords
          
        
      ) {
        // The path ends in a slash before the query, so "fern" gives
        // /features/search/?keywords=fern.
        String path = "/features/search/";
        StringBuilder stringBuilder = new StringBuilder(path)
            .append("?")
        ;

        
// The keywords are URL-encoded, so spaces or & inside them stay in the value, and a null value
// becomes "keywords=null".
stringBuilder.append("keywords="+urlEncode(String.valueOf(keywords)));


        String pathWithParams = stringBuilder.toString();

        

        TypeToken<DataResult<List<SearchItem>>> typeCapture = new TypeToken<DataResult<List<SearchItem>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath(pathWithParams);
        requestBuilder.setRepositoryClass(SearchRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(false);
        requestBuilder.setObserveChanges(false);
        requestBuilder.setForceRefresh(false);
        requestBuilder.setSelection("");
        // The network request carries the same table query as getSearchResultsFromStorage, while
        // its path supplies the remote call.
        requestBuilder.setSql("SELECT * FROM search_table");
        requestBuilder.setWhereClause("");
        requestBuilder.setOrderBy("");
        requestBuilder.setLimit(Long.MAX_VALUE);
        requestBuilder.setOffset(Long.MAX_VALUE);

            // The parameter gets the raw keywords, while the path holds the encoded form.
            requestBuilder.addParameter("keywords", keywords);
          
        requestBuilder.setEnabled(true);
        requestBuilder.setNotify(true);
        requestBuilder.setPaginated(false);

        return (DataResult<List<SearchItem>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Reads every stored search result with no filter, as LiveData with observeChanges on.
     */
    @Override
    public LiveData<List<SearchItem>> getSearchResultsFromStorage(
      
    
      ) {
        String sql = "SELECT * FROM search_table";
        

        TypeToken<LiveData<List<SearchItem>>> typeCapture = new TypeToken<LiveData<List<SearchItem>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(SearchRepository.class);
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

        return (LiveData<List<SearchItem>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    @Override
    public LiveData<List<SearchItem>> getSearchItem(
      
          
            String entryId
          
        
      ) {
        // Entry id "E7" gives WHERE entry_id = 'E7'. A null id gives = NULL, which matches no row
        // in SQL.
        String sql = "SELECT * FROM search_table WHERE entry_id = :entryId".replace(":entryId", sqlLiteral(entryId));
        

        TypeToken<LiveData<List<SearchItem>>> typeCapture = new TypeToken<LiveData<List<SearchItem>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(SearchRepository.class);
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

        return (LiveData<List<SearchItem>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Stores the given list of search items as one insert body, with no transaction.
     */
    @Override
    public DataResult<List<SearchItem>> insertSearchResults(
      
          List<SearchItem> searchItem
        
    
      ) {
        

        TypeToken<DataResult<List<SearchItem>>> typeCapture = new TypeToken<DataResult<List<SearchItem>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SearchRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.INSERT);

        requestBuilder.setSelection("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);
        requestBuilder.setBody(searchItem);

        return (DataResult<List<SearchItem>>) executeData(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Delete request with no where-clause text or arguments, answered with a DataResult of Boolean
     * rather than of the items.
     */
    @Override
    public DataResult<Boolean> deleteAllSearchItems(
      
    
      ) {
        

        TypeToken<DataResult<Boolean>> typeCapture = new TypeToken<DataResult<Boolean>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(SearchRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.DELETE);

        requestBuilder.setWhereClause("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);

        return (DataResult<Boolean>) executeData(requestBuilder, typeCapture.getType());

      }

}
