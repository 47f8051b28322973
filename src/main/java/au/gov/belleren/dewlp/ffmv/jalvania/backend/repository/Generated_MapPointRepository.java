package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import datarepo.RepositoryConfig;
import datarepo.core.BaseRepository;
import datarepo.core.data.DataRequest;
import datarepo.core.http.HttpMethod;
import datarepo.core.query.QueryRequest;
import datarepo.core.result.Result;
import datarepo.storage.sql.model.SqlOperation;

/**
 * Generated implementation for repository {@link MapPointRepository}.
 */
public final class Generated_MapPointRepository extends BaseRepository implements MapPointRepository {
  public Generated_MapPointRepository(final RepositoryConfig config) {
    super(config);
  }

  /**
   * Generated code for method 'MapPointRepository.deselectPoint'.
   * @return Result.
   */
  @Override
  public Result<List<MapPoint>> deselectPoint() {
    final Type resultType = new TypeToken<Result<List<MapPoint>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapPointRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<Result<List<MapPoint>>>() {});
    request.setOperation(SqlOperation.UPDATE);
    request.setStatement("UPDATE map_point_table SET selected = 0 WHERE selected = 1");
    request.setKey("");
    request.setCache(false);
    return (Result<List<MapPoint>>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.getMapPoints'.
   * @param type (Fixed argument).
   * @return Result.
   */
  @Override
  public Result<List<MapPoint>> getMapPoints(final String type) {
    //region Generate the path
    String path = "/feature-collection";
    // Add fixed query parameters
    path += "?";
    path += "type" + "=" + type;
    //endregion
    final Type resultType = new TypeToken<Result<List<MapPoint>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<Result<List<MapPoint>>>() {});
    request.setPath(path);
    request.setRepository(MapPointRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(false);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    request.setSql("");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.addParameter("type", type);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (Result<List<MapPoint>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.getMapPointsById'.
   * @param featureIds (Fixed argument).
   * @return Result.
   */
  @Override
  public Result<List<MapPoint>> getMapPointsById(final String featureIds) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM map_point_table WHERE feature_id IN (:featureIds)";
    // Replace arguments (if any) in fixed query
    fixedSql = fixedSql.replace(":featureIds", "" + featureIds);
    //endregion
    final Type resultType = new TypeToken<Result<List<MapPoint>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<Result<List<MapPoint>>>() {});
    request.setPath("");
    request.setRepository(MapPointRepository.class);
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
    return (Result<List<MapPoint>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.getMapPointsFromStorage'.
   * @return LiveData result.
   */
  @Override
  public LiveData<List<MapPoint>> getMapPointsFromStorage() {
    final Type resultType = new TypeToken<LiveData<List<MapPoint>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<List<MapPoint>>>() {});
    request.setPath("");
    request.setRepository(MapPointRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    request.setSql("SELECT * FROM map_point_table WHERE selected = 1 AND (for_tftt != 'true' OR for_tftt IS NULL)");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (LiveData<List<MapPoint>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.insertMapPoints'.
   * @param mapPoints (Body argument).
   * @return Result.
   */
  @Override
  public Result<List<MapPoint>> insertMapPoints(final List<MapPoint> mapPoints) {
    final Type resultType = new TypeToken<Result<List<MapPoint>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapPointRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<Result<List<MapPoint>>>() {});
    request.setOperation(SqlOperation.INSERT);
    request.setSelection("");
    request.setKey("");
    request.setCache(false);
    request.setBody(mapPoints);
    return (Result<List<MapPoint>>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.selectPoint'.
   * @param featureId (Fixed argument).
   * @return Result.
   */
  @Override
  public Result<List<MapPoint>> selectPoint(final String featureId) {
    //region Generate the fixed native statement with arguments (if any)
    String fixedStatement = "UPDATE map_point_table SET selected = 1 WHERE feature_id = :featureId";
    // Replace arguments (if any) in fixed statement
    fixedStatement = fixedStatement.replace(":featureId", "" + featureId);
    //endregion
    final Type resultType = new TypeToken<Result<List<MapPoint>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapPointRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<Result<List<MapPoint>>>() {});
    request.setOperation(SqlOperation.UPDATE);
    request.setStatement(fixedStatement);
    request.setKey("");
    request.setCache(false);
    return (Result<List<MapPoint>>) executeData(request, resultType);
  }
}
