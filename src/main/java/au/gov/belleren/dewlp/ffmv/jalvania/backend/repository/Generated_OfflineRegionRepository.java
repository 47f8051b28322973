package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.offline.existing.OfflineRegion;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.DataRequest;
import repolizer.HttpMethod;
import repolizer.QueryRequest;
import repolizer.DataResult;
import repolizer.DataOperation;

/**
 * Generated implementation for repository {@link OfflineRegionRepository}.
 */
public final class Generated_OfflineRegionRepository extends BaseRepository implements OfflineRegionRepository {
  public Generated_OfflineRegionRepository(final MapDataSource config) {
    super(config);
  }

  /**
   * Generated code for method 'OfflineRegionRepository.deleteOfflineRegion'.
   * @param offlineRegionId (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<OfflineRegion> deleteOfflineRegion(final String offlineRegionId) {
    //region Generate the fixed native statement with arguments (if any)
    String fixedStatement = "DELETE FROM offline_regions_table WHERE region_id = ':offlineRegionId'";
    // Replace arguments (if any) in fixed statement; quotes are doubled to stay inside the SQL string literal
    fixedStatement = fixedStatement.replace(":offlineRegionId", ("" + offlineRegionId).replace("'", "''"));
    //endregion
    final Type resultType = new TypeToken<DataResult<OfflineRegion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(OfflineRegionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<OfflineRegion>>() {});
    request.setOperation(DataOperation.DELETE);
    request.setDeleteStatement(fixedStatement);
    request.setKey("");
    request.setCache(false);
    return (DataResult<OfflineRegion>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'OfflineRegionRepository.getOfflineRegionByRegionId'.
   * @param regionId (Fixed argument).
   * @return LiveData result.
   */
  @Override
  public LiveData<List<OfflineRegion>> getOfflineRegionByRegionId(final String regionId) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM offline_regions_table WHERE region_id = ':offlineRegionId'";
    // Replace arguments (if any) in fixed query; quotes are doubled to stay inside the SQL string literal
    fixedSql = fixedSql.replace(":offlineRegionId", ("" + regionId).replace("'", "''"));
    //endregion
    final Type resultType = new TypeToken<LiveData<List<OfflineRegion>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<List<OfflineRegion>>>() {});
    request.setPath("");
    request.setRepository(OfflineRegionRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    request.setSql(fixedSql);
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (LiveData<List<OfflineRegion>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'OfflineRegionRepository.getOfflineRegions'.
   * @return LiveData result.
   */
  @Override
  public LiveData<List<OfflineRegion>> getOfflineRegions() {
    final Type resultType = new TypeToken<LiveData<List<OfflineRegion>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<List<OfflineRegion>>>() {});
    request.setPath("");
    request.setRepository(OfflineRegionRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    request.setSql("SELECT * FROM offline_regions_table");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (LiveData<List<OfflineRegion>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'OfflineRegionRepository.saveOfflineRegion'.
   * @param offlineRegion (Body argument).
   * @return DataResult.
   */
  @Override
  public DataResult<OfflineRegion> saveOfflineRegion(final OfflineRegion offlineRegion) {
    final Type resultType = new TypeToken<DataResult<OfflineRegion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(OfflineRegionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<OfflineRegion>>() {});
    request.setOperation(DataOperation.INSERT);
    request.setSelection("");
    request.setKey("");
    request.setCache(false);
    request.setBody(offlineRegion);
    return (DataResult<OfflineRegion>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'OfflineRegionRepository.updateDownloadFlag'.
   * @param offlineRegionId (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<OfflineRegion> updateDownloadFlag(final String offlineRegionId) {
    //region Generate the fixed native statement with arguments (if any)
    String fixedStatement = "UPDATE offline_regions_table SET downloading = 0 WHERE region_id = ':offlineRegionId'";
    // Replace arguments (if any) in fixed statement; quotes are doubled to stay inside the SQL string literal
    fixedStatement = fixedStatement.replace(":offlineRegionId", ("" + offlineRegionId).replace("'", "''"));
    //endregion
    final Type resultType = new TypeToken<DataResult<OfflineRegion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(OfflineRegionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<OfflineRegion>>() {});
    request.setOperation(DataOperation.UPDATE);
    request.setStatement(fixedStatement);
    request.setKey("");
    request.setCache(false);
    return (DataResult<OfflineRegion>) executeData(request, resultType);
  }
}
