/*
 * Stores and reads AppDataVersion records through BaseRepository. A query on "/map-data-version"
 * fetches the latest version, and map_version_table keeps saved versions keyed by version_type.
 * Every write is a DataRequest sent to executeData: insertDataVersion adds one record,
 * deleteAllMapVersion empties the table. getSavedDataVersion and getSavedDataVersionAsFuture run
 * the same SQL, but the first returns LiveData that can be observed and the second returns a
 * single DataResult. Unlike the list repositories, each request here carries one AppDataVersion
 * rather than a list.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.mapversion.AppDataVersion;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.DataRequest;
import repolizer.HttpMethod;
import repolizer.QueryRequest;
import repolizer.DataResult;
import repolizer.DataOperation;

/**
 * Generated implementation for repository {@link MapVersionRepository}.
 */
public final class Generated_MapVersionRepository extends BaseRepository implements MapVersionRepository {
  /**
   * No fields are declared here; both executors use the data source that BaseRepository keeps from
   * this constructor.
   */
  public Generated_MapVersionRepository(final MapDataSource config) {
    super(config);
  }

  /**
   * Generated code for method 'MapVersionRepository.deleteAllMapVersion'.
   * @return DataResult.
   */
  @Override
  public DataResult<AppDataVersion> deleteAllMapVersion() {
    final Type resultType = new TypeToken<DataResult<AppDataVersion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapVersionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<AppDataVersion>>() {});
    request.setOperation(DataOperation.DELETE);
    // The delete has no WHERE clause, so it removes every row whatever its version_type. It uses
    // setDeleteStatement, where the update methods use setStatement.
    request.setDeleteStatement("DELETE FROM map_version_table");
    request.setKey("");
    request.setCache(false);
    return (DataResult<AppDataVersion>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'MapVersionRepository.getLatestMapVersion'.
   * @return DataResult.
   */
  @Override
  public DataResult<AppDataVersion> getLatestMapVersion() {
    final Type resultType = new TypeToken<DataResult<AppDataVersion>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<AppDataVersion>>() {});
    // The path is fixed and carries no query parameters, so every call asks for the same resource.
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
    return (DataResult<AppDataVersion>) executeGet(request, resultType);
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
    // The placeholder sits inside single quotes in the template, and quotes in the argument were
    // doubled before substitution. versionType "map" yields "version_type = 'map'", and "o'x"
    // yields "version_type = 'o''x'", which stays one SQL string literal. Doubling before
    // substituting is what leaves the template's own quotes single.
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<AppDataVersion>>() {});
    request.setPath("");
    request.setRepository(MapVersionRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    // useLiveData true pairs with the LiveData return type; this is the only difference in the
    // request from the method below.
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
  public DataResult<AppDataVersion> getSavedDataVersionAsFuture(final String versionType) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM map_version_table WHERE version_type = ':versionType'";
    // Replace arguments (if any) in fixed query; quotes are doubled to stay inside the SQL string literal
    fixedSql = fixedSql.replace(":versionType", ("" + versionType).replace("'", "''"));
    //endregion
    final Type resultType = new TypeToken<DataResult<AppDataVersion>>() {
    }.getType();
    // The SQL is built exactly as in getSavedDataVersion, including the quote doubling. A null
    // versionType becomes the literal 'null' and matches only a row whose version_type is that
    // text.
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<AppDataVersion>>() {});
    request.setPath("");
    request.setRepository(MapVersionRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    // useLiveData false, so executeGet is expected to produce a single DataResult, as the cast on
    // the return line assumes.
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
    return (DataResult<AppDataVersion>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapVersionRepository.insertDataVersion'.
   * @param appDataVersion (Body argument).
   * @return DataResult.
   */
  @Override
  public DataResult<AppDataVersion> insertDataVersion(final AppDataVersion appDataVersion) {
    final Type resultType = new TypeToken<DataResult<AppDataVersion>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapVersionRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<AppDataVersion>>() {});
    request.setOperation(DataOperation.INSERT);
    request.setSelection("");
    request.setKey("");
    request.setCache(false);
    // The body is a single AppDataVersion, not a list, and the result is typed as
    // DataResult<AppDataVersion> to match.
    request.setBody(appDataVersion);
    return (DataResult<AppDataVersion>) executeData(request, resultType);
  }
}
