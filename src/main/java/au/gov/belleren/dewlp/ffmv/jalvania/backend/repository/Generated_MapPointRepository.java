/*
 * Gives the MapPointRepository methods their bodies, mirroring the line repository but over
 * map_point_table. Each method builds a QueryRequest for executeGet or a DataRequest for
 * executeData and passes a Gson type that matches its return value. A 0/1 selected column links
 * the methods: selectPoint sets it for one feature_id, deselectPoint clears every set row, and
 * getMapPointsFromStorage watches the selected rows as LiveData. Bulk lookups by several ids go
 * through getMapPointsById, whose IN list the caller supplies as ready-made text.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint;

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
 * Generated implementation for repository {@link MapPointRepository}.
 */
public final class Generated_MapPointRepository extends BaseRepository implements MapPointRepository {
  /**
   * Like the other repositories, this class holds no fields; the data source given here is kept by
   * BaseRepository and used by both executors.
   */
  public Generated_MapPointRepository(final MapDataSource config) {
    super(config);
  }

  /**
   * Generated code for method 'MapPointRepository.deselectPoint'.
   * @return DataResult.
   */
  @Override
  public DataResult<List<MapPoint>> deselectPoint() {
    // resultType and the token set on the request describe the same DataResult<List<MapPoint>>. If
    // they ever differ, the cast in the return line no longer matches what executeData builds.
    final Type resultType = new TypeToken<DataResult<List<MapPoint>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapPointRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<MapPoint>>>() {});
    request.setOperation(DataOperation.UPDATE);
    // The statement clears every selected row in one update and needs no argument. If nothing is
    // selected, it changes nothing.
    request.setStatement("UPDATE map_point_table SET selected = 0 WHERE selected = 1");
    request.setKey("");
    request.setCache(false);
    return (DataResult<List<MapPoint>>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.getMapPoints'.
   * @param type (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<MapPoint>> getMapPoints(final String type) {
    //region Generate the path
    String path = "/feature-collection";
    // Add fixed query parameters
    path += "?";
    // Building the path the same way as getLines, type "track" gives
    // "/feature-collection?type=track"; a null type becomes the text "null".
    path += "type" + "=" + type;
    //endregion
    final Type resultType = new TypeToken<DataResult<List<MapPoint>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<MapPoint>>>() {});
    request.setPath(path);
    request.setRepository(MapPointRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(false);
    // This request asks for LiveData even though the method returns a DataResult.
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    request.setSql("");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    // The type is also added as a named parameter, beside the copy already inside the path string.
    request.addParameter("type", type);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (DataResult<List<MapPoint>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.getMapPointsById'.
   * @param featureIds (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<MapPoint>> getMapPointsById(final String featureIds) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM map_point_table WHERE feature_id IN (:featureIds)";
    // Replace arguments (if any) in fixed query
    fixedSql = fixedSql.replace(":featureIds", "" + featureIds);
    //endregion
    final Type resultType = new TypeToken<DataResult<List<MapPoint>>>() {
    }.getType();
    // The caller's string replaced the single placeholder inside IN ( ), unquoted and unchanged.
    // "1,2,3" yields "feature_id IN (1,2,3)", so the caller must pass the list already
    // comma-separated, with any quotes the column's values need. An empty string yields "IN ()".
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<MapPoint>>>() {});
    request.setPath("");
    request.setRepository(MapPointRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(false);
    request.setSync(false);
    request.setSelection("");
    // The complete query goes in through setSql, while selection, order and group stay empty. Any
    // filtering or sorting therefore has to be written into fixedSql itself.
    request.setSql(fixedSql);
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (DataResult<List<MapPoint>>) executeGet(request, resultType);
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
    // The rows returned are only those with selected = 1, not every stored point. The IS NULL
    // branch keeps rows whose for_tftt is NULL, because != 'true' is not true for NULL.
    request.setSql("SELECT * FROM map_point_table WHERE selected = 1 AND (for_tftt != 'true' OR for_tftt IS NULL)");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    // With useLiveData set, the result is a LiveData that the caller observes, not a list returned
    // at once.
    return (LiveData<List<MapPoint>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.insertMapPoints'.
   * @param mapPoints (Body argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<MapPoint>> insertMapPoints(final List<MapPoint> mapPoints) {
    final Type resultType = new TypeToken<DataResult<List<MapPoint>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapPointRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<MapPoint>>>() {});
    request.setOperation(DataOperation.INSERT);
    request.setSelection("");
    request.setKey("");
    request.setCache(false);
    // The list is the request body; with an INSERT operation and an empty selection and key,
    // executeData gets no SQL for this call.
    request.setBody(mapPoints);
    return (DataResult<List<MapPoint>>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'MapPointRepository.selectPoint'.
   * @param featureId (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<MapPoint>> selectPoint(final String featureId) {
    //region Generate the fixed native statement with arguments (if any)
    String fixedStatement = "UPDATE map_point_table SET selected = 1 WHERE feature_id = :featureId";
    // Replace arguments (if any) in fixed statement
    fixedStatement = fixedStatement.replace(":featureId", "" + featureId);
    //endregion
    final Type resultType = new TypeToken<DataResult<List<MapPoint>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(MapPointRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<MapPoint>>>() {});
    request.setOperation(DataOperation.UPDATE);
    // featureId goes in unquoted, so "7" yields "feature_id = 7". This marks matching rows without
    // clearing others, so call deselectPoint first when only one point should stay selected.
    request.setStatement(fixedStatement);
    request.setKey("");
    request.setCache(false);
    return (DataResult<List<MapPoint>>) executeData(request, resultType);
  }
}
