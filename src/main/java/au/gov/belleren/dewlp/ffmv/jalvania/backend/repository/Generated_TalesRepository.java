/*
 * Holds tales in tales_table: lists them, looks one up by id, inserts a list and changes one
 * tale's offline_download_state. Every request goes through the executeGet and executeData methods
 * inherited from BaseRepository. Ids and states are placed inside quotes written into the SQL
 * template, after any quotes in them are doubled. Unlike sqlLiteral in the other repositories,
 * there is no trimming or unwrapping, and a null argument becomes the text 'null' rather than
 * NULL.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale;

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
 * Builds the storage requests of {@link TalesRepository} and hands them to the services module.
 */

@SuppressWarnings("unchecked")
public  final class Generated_TalesRepository extends BaseRepository implements TalesRepository {

    /**
     * Hands the data source to BaseRepository, through which each tale read and write below is
     * executed.
     */
    public Generated_TalesRepository(MapDataSource dataSource) {
        super(dataSource);
    }

  
    /**
     * Reads every stored tale, unfiltered, as LiveData with observeChanges on.
     */
    @Override
    public LiveData<List<Tale>> getTalesFromStorage(
      
    
      ) {
        String sql = "SELECT * FROM tales_table";
        

        TypeToken<LiveData<List<Tale>>> typeCapture = new TypeToken<LiveData<List<Tale>>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(TalesRepository.class);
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

        return (LiveData<List<Tale>>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Single-tale read returned once as a DataResult. It is built with observeChanges off, unlike
     * getTaleByIdWithLiveData.
     */
    @Override
    public DataResult<Tale> getTaleById(
      
          
            String taleId
          
        
      ) {
        // quotes in the id are doubled so it stays inside the SQL string literal
        String sql = "SELECT * FROM tales_table WHERE id = ':taleId'".replace(":taleId", (""+taleId).replace("'", "''"));
        

        TypeToken<DataResult<Tale>> typeCapture = new TypeToken<DataResult<Tale>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(TalesRepository.class);
        requestBuilder.setStoreLocally(false);
        requestBuilder.setQueryLiveData(true);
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

        return (DataResult<Tale>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Same single-tale query as getTaleById, but returned as LiveData of one Tale with
     * observeChanges on.
     */
    @Override
    public LiveData<Tale> getTaleByIdWithLiveData(
      
          
            String taleId
          
        
      ) {
        // The quotes are part of the template, so taleId "t1" gives id = 't1', "o'k" gives id =
        // 'o''k', and a null id gives id = 'null'.
        String sql = "SELECT * FROM tales_table WHERE id = ':taleId'".replace(":taleId", (""+taleId).replace("'", "''"));
        

        TypeToken<LiveData<Tale>> typeCapture = new TypeToken<LiveData<Tale>>() {};

        GetRequestBuilder requestBuilder = new GetRequestBuilder(this);
        requestBuilder.setMethod(HttpMethod.GET);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setPath("");
        requestBuilder.setRepositoryClass(TalesRepository.class);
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

        return (LiveData<Tale>) executeGet(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Inserts the given list of tales as one body, without a transaction.
     */
    @Override
    public DataResult<List<Tale>> insertTales(
      
          List<Tale> tales
        
    
      ) {
        

        TypeToken<DataResult<List<Tale>>> typeCapture = new TypeToken<DataResult<List<Tale>>>() {};


        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(TalesRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.INSERT);

        requestBuilder.setSelection("");
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);
        requestBuilder.setBody(tales);

        return (DataResult<List<Tale>>) executeData(requestBuilder, typeCapture.getType());

      }

  
    /**
     * Writes a new offline_download_state for one tale, identified by id, as a raw UPDATE.
     */
    @Override
    public DataResult<Tale> updateDownloadState(
      
          
            String taleId,
          
            String offlineState
          
        
      ) {
        // :taleId is replaced first, then :newOfflineState. taleId "t1" and offlineState "DONE"
        // give UPDATE tales_table SET offline_download_state = 'DONE' WHERE id = 't1'.
        String sql = "UPDATE tales_table SET offline_download_state = ':newOfflineState' WHERE id = ':taleId'".replace(":taleId", (""+taleId).replace("'", "''")).replace(":newOfflineState", (""+offlineState).replace("'", "''"));
        

        TypeToken<DataResult<Tale>> typeCapture = new TypeToken<DataResult<Tale>>() {};

            
        DataRequestBuilder requestBuilder = new DataRequestBuilder();
        requestBuilder.setRepositoryClass(TalesRepository.class);
        requestBuilder.setTypeCapture(typeCapture);
        requestBuilder.setOperation(DataOperation.UPDATE);

        // The finished statement goes in as raw SQL, with no separate arguments.
        requestBuilder.setRawSql(sql);
        requestBuilder.setArguments("");
        requestBuilder.setTransactional(false);
         

        return (DataResult<Tale>) executeData(requestBuilder, typeCapture.getType());

      }

}
