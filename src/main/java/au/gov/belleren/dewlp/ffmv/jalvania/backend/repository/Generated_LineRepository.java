/*
 * Gives the LineRepository methods their bodies over the line table and a feature-collection path.
 * Each method fills in one request object and passes it, with a Gson result type, to a method
 * inherited from BaseRepository. Reads build a QueryRequest and go through executeGet. Writes
 * build a DataRequest with an INSERT or UPDATE operation and go through executeData. Selection
 * lives in a 0/1 selected column: selectLine sets it, deselectLines clears it, and
 * getSelectedLinesFromStorage reads it back. selectLine never clears other rows, so running
 * deselectLines first is what leaves only one feature's lines selected.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line;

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
 * Generated implementation for repository {@link LineRepository}.
 */
public final class Generated_LineRepository extends BaseRepository implements LineRepository {
  /**
   * The class has no fields of its own, so all shared state lives in the data source held by
   * BaseRepository, and every method depends on it.
   */
  public Generated_LineRepository(final MapDataSource config) {
    super(config);
  }

  /**
   * Generated code for method 'LineRepository.deselectLines'.
   * @return DataResult.
   */
  @Override
  public DataResult<List<Line>> deselectLines() {
    // The anonymous TypeToken subclass keeps the full generic type DataResult<List<Line>> at
    // runtime, which erasure would otherwise drop. That Type is passed to executeData with the
    // request.
    final Type resultType = new TypeToken<DataResult<List<Line>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(LineRepository.class);
    // The raw cast only affects compile-time checking; the anonymous subclass stored on the
    // request still carries List<Line> at runtime.
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<Line>>>() {});
    request.setOperation(DataOperation.UPDATE);
    // The statement has no placeholders and matches only rows already at 1. When nothing is
    // selected it changes no rows.
    request.setStatement("UPDATE line_table SET selected = 0 WHERE selected = 1");
    request.setKey("");
    request.setCache(false);
    return (DataResult<List<Line>>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'LineRepository.getLines'.
   * @param type (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<Line>> getLines(final String type) {
    //region Generate the path
    String path = "/feature-collection";
    // Add fixed query parameters
    path += "?";
    // The argument is appended as is, so type "road" gives "/feature-collection?type=road", and a
    // null type gives "type=null" through string concatenation.
    path += "type" + "=" + type;
    //endregion
    final Type resultType = new TypeToken<DataResult<List<Line>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<Line>>>() {});
    request.setPath(path);
    request.setRepository(LineRepository.class);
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
    // The same type value travels twice, once inside the path string built above and once as a
    // named parameter.
    request.addParameter("type", type);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (DataResult<List<Line>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'LineRepository.getLinesWithFeatureId'.
   * @param featureId (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<Line>> getLinesWithFeatureId(final String featureId) {
    //region Generate the fixed native sql query with arguments (if any)
    String fixedSql = "SELECT * FROM line_table WHERE feature_id = :featureId";
    // Replace arguments (if any) in fixed query
    fixedSql = fixedSql.replace(":featureId", "" + featureId);
    //endregion
    final Type resultType = new TypeToken<DataResult<List<Line>>>() {
    }.getType();
    // fixedSql got the argument text without quotes. featureId "42" yields "feature_id = 42". A
    // null argument yields "feature_id = null", which matches no row because a comparison with
    // NULL is never true.
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<Line>>>() {});
    request.setPath("");
    request.setRepository(LineRepository.class);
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
    return (DataResult<List<Line>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'LineRepository.getSelectedLinesFromStorage'.
   * @return LiveData result.
   */
  @Override
  public LiveData<List<Line>> getSelectedLinesFromStorage() {
    final Type resultType = new TypeToken<LiveData<List<Line>>>() {
    }.getType();
    final QueryRequest request = new QueryRequest(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken((TypeToken)new TypeToken<LiveData<List<Line>>>() {});
    request.setPath("");
    request.setRepository(LineRepository.class);
    request.setAllowNetwork(false);
    request.setAllowStorage(true);
    request.setUseLiveData(true);
    request.setSync(false);
    request.setSelection("");
    // The IS NULL branch is needed because for_tftt != 'true' evaluates to NULL, not true, when
    // the column is NULL. Without it those rows would be dropped, so only selected rows whose
    // for_tftt is exactly 'true' are left out.
    request.setSql("SELECT * FROM line_table WHERE selected = 1 AND (for_tftt != 'true' OR for_tftt IS NULL)");
    request.setOrderBy("");
    request.setGroupBy("");
    request.setOffset(Long.MAX_VALUE);
    request.setLimit(Long.MAX_VALUE);
    request.setCacheResult(true);
    request.setPersist(true);
    request.setForceRefresh(false);
    return (LiveData<List<Line>>) executeGet(request, resultType);
  }

  /**
   * Generated code for method 'LineRepository.insertLines'.
   * @param lines (Body argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<Line>> insertLines(final List<Line> lines) {
    final Type resultType = new TypeToken<DataResult<List<Line>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(LineRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<Line>>>() {});
    request.setOperation(DataOperation.INSERT);
    request.setSelection("");
    request.setKey("");
    request.setCache(false);
    // Inserts carry no SQL; the whole list becomes the body, and the returned DataResult is typed
    // as the same List<Line>.
    request.setBody(lines);
    return (DataResult<List<Line>>) executeData(request, resultType);
  }

  /**
   * Generated code for method 'LineRepository.selectLine'.
   * @param featureId (Fixed argument).
   * @return DataResult.
   */
  @Override
  public DataResult<List<Line>> selectLine(final String featureId) {
    //region Generate the fixed native statement with arguments (if any)
    String fixedStatement = "UPDATE line_table SET selected = 1 WHERE feature_id = :featureId";
    // Replace arguments (if any) in fixed statement
    fixedStatement = fixedStatement.replace(":featureId", "" + featureId);
    //endregion
    final Type resultType = new TypeToken<DataResult<List<Line>>>() {
    }.getType();
    final DataRequest request = new DataRequest();
    request.setRepository(LineRepository.class);
    request.setTypeToken((TypeToken)new TypeToken<DataResult<List<Line>>>() {});
    request.setOperation(DataOperation.UPDATE);
    // fixedStatement was filled the same unquoted way as in getLinesWithFeatureId. featureId "42"
    // sets selected = 1 on every row whose feature_id is 42, and rows already selected stay
    // selected.
    request.setStatement(fixedStatement);
    request.setKey("");
    request.setCache(false);
    return (DataResult<List<Line>>) executeData(request, resultType);
  }
}
