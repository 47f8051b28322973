package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import datarepo.RepositoryConfig;
import datarepo.core.BaseRepository;
import datarepo.core.data.DataRequest;
import datarepo.core.http.HttpMethod;
import datarepo.core.query.QueryRequest;
import datarepo.core.result.Result;
import datarepo.storage.sql.model.SqlOperation;

/**
 * Generated implementation for repository {@link MapVersionRepository}.
 */
public final class Generated_MapVersionRepository extends BaseRepository implements MapVersionRepository {
  public Generated_MapVersionRepository(final RepositoryConfig config) {
    super(config);
  }

  /**
   * Generated code for method 'MapVersionRepository.deleteAllMapVersion'.
   * @return Result.
   */
  @Override
  public Result<AppDataVersion> deleteAllMapVersion() {
    final Type resultType = new TypeToken<Result<AppDataVersion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapVersionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<Result<AppDataVersion>>() {});
    request.setOperation(SqlOperation.DELETE);
    request.setDeleteStatement("DELETE FROM map_version_table");
    request.setKey("");
    request.setCache(false);
    return (Result<AppDataVersion>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'MapVersionRepository.getLatestMapVersion'.
   * @return Result.
   */
  @Override
  public Result<AppDataVersion> getLatestMapVersion() {
    final Type resultType = new TypeToken<Result<AppDataVersion>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<Result<AppDataVersion>>() {});
    request.setPath("/map-data-version");
    request.setRepository(MapVersionRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(false);
    request.setUseLiveData(false);
    request.setSync(false);
    request.setSelection("");
    request.setSql("");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (Result<AppDataVersion>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapVersionRepository.getSavedDataVersion'.
   * @param versionType (Fixed argument).
   * @return LiveData result.
   */
  @Override
  public LiveData<AppDataVersion> getSavedDataVersion(final String versionType) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM map_version_table WHERE version_type = ':versionType'";
    // Replace arguments (if any) in fixed query; quotes are doubled to stay inside the SQL string literal
    fixedSql = fixedSql.replace(":versionType", ("" + versionType).replace("'", "''"));
    //endregion
    final Type resultType = new TypeToken<LiveData<AppDataVersion>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<AppDataVersion>>() {});
    request.setPath("");
    request.setRepository(MapVersionRepository.class);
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
    return (LiveData<AppDataVersion>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapVersionRepository.getSavedDataVersionAsFuture'.
   * @param versionType (Fixed argument).
   * @return Future result.
   */
  @Override
  public Result<AppDataVersion> getSavedDataVersionAsFuture(final String versionType) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM map_version_table WHERE version_type = ':versionType'";
    // Replace arguments (if any) in fixed query; quotes are doubled to stay inside the SQL string literal
    fixedSql = fixedSql.replace(":versionType", ("" + versionType).replace("'", "''"));
    //endregion
    final Type resultType = new TypeToken<Result<AppDataVersion>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<Result<AppDataVersion>>() {});
    request.setPath("");
    request.setRepository(MapVersionRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(false);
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
    return (Result<AppDataVersion>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapVersionRepository.insertDataVersion'.
   * @param appDataVersion (Body argument).
   * @return Result.
   */
  @Override
  public Result<AppDataVersion> insertDataVersion(final AppDataVersion appDataVersion) {
    final Type resultType = new TypeToken<Result<AppDataVersion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapVersionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<Result<AppDataVersion>>() {});
    request.setOperation(SqlOperation.INSERT);
    request.setSelection("");
    request.setKey("");
    request.setCache(false);
    request.setBody(appDataVersion);
    return (Result<AppDataVersion>) executeData(request, resultType);
  }
}
