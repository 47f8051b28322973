/*
 * Implements TrackStartSiteRepository by turning each call into a request object and passing it to
 * BaseRepository, which runs it against the MapDataSource given to the constructor. One method
 * fetches sites from the /feature-collection route; the rest run SQL against trackstartsite_table
 * or insert rows into local storage. Reads are built as GetRequest objects and go through
 * executeGet, returning a one-off DataResult or, when marked observable, LiveData. Writes are
 * built as DataRequest objects with an UPDATE or INSERT operation and go through executeData. The
 * filter methods rewrite the selected_by_quick_filter column, and the storage queries read that
 * column back, so a filter call changes which rows those queries return.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.backend.repository;

import androidx.lifecycle.LiveData;

import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import repolizer.MapDataSource;
import repolizer.BaseRepository;
import repolizer.GetRequest;
import repolizer.HttpMethod;
import repolizer.DataResult;
import repolizer.DataRequest;
import repolizer.DataOperation;

public final class Generated_TrackStartSiteRepository extends BaseRepository implements TrackStartSiteRepository {
  /**
   * The data source goes straight to BaseRepository and this class keeps no fields of its own, so
   * each method builds its request from scratch.
   */
  public Generated_TrackStartSiteRepository(MapDataSource dataSource) {
    super(dataSource);
  }

  @Override
  public DataResult<List<TrackStartSite>> getTrackStartSites(String firstType, String secondType) {
    // The query string is built by hand: firstType "a" and secondType "b" give
    // "/feature-collection?type=a&type=b". The values are appended exactly as given, and a null
    // becomes the text "null".
    String route = "/feature-collection";
    String relativePath = route;
    // Both values are sent as "type" query parameters
    relativePath = relativePath + "?";
    relativePath = relativePath + "type=" + firstType;
    relativePath = relativePath + "&";
    relativePath = relativePath + "type=" + secondType;
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    GetRequest<DataResult<List<TrackStartSite>>> request = new GetRequest<DataResult<List<TrackStartSite>>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setPath(relativePath);
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    // This is the only method here that calls setLocal(false); every other read uses SQL against
    // local storage instead of a path.
    request.setLocal(false);
    request.setObservable(false);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery("");
    request.setFixedRoute("");
    request.setBody("");
    // Every read in this class uses the largest long value for both the cache duration and the
    // refresh interval.
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    // The same two type pairs are also registered as query parameters, in the same order as they
    // appear in the path.
    request.addQueryParameter("type", firstType);
    request.addQueryParameter("type", secondType);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeGet(request, returnType);
  }

  @Override
  public LiveData<List<TrackStartSite>> getTrackStartSiteByIds(String featureIds) {
    // The list is substituted as raw SQL text, so the caller must pass it ready-made. For example,
    // "1,2" yields "feature_id IN (1,2)", and quoted text ids must carry their own quotes.
    String route = "SELECT * FROM trackstartsite_table WHERE feature_id IN (:featureIds)";
    String query = route;
    String securedParams = query;
    // Use the method's param name
    securedParams = securedParams.replace(":featureIds", "" + featureIds);
    // Build the request object
    Type returnType = new TypeToken<LiveData<List<TrackStartSite>>>(){}.getType();
    GetRequest<LiveData<List<TrackStartSite>>> request = new GetRequest<LiveData<List<TrackStartSite>>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<LiveData<List<TrackStartSite>>>(){});
    request.setPath("");
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    request.setLocal(true);
    // Because the request is observable and the method returns LiveData, callers watch the result
    // rather than receiving a single snapshot.
    request.setObservable(true);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery(securedParams);
    request.setFixedRoute("");
    request.setBody("");
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (LiveData<List<TrackStartSite>>) super.executeGet(request, returnType);
  }

  @Override
  public LiveData<List<TrackStartSite>> getTrackStartSiteByFeatureId(String featureId) {
    // The template already wraps the placeholder in quotes, so featureId "42" yields "feature_id =
    // '42'". A value containing a quote would therefore change the statement.
    String route = "SELECT * FROM trackstartsite_table WHERE feature_id = ':featureId'";
    String query = route;
    String securedParams = query;
    // Use the method's param name
    securedParams = securedParams.replace(":featureId", "" + featureId);
    // Build the request object
    Type returnType = new TypeToken<LiveData<List<TrackStartSite>>>(){}.getType();
    GetRequest<LiveData<List<TrackStartSite>>> request = new GetRequest<LiveData<List<TrackStartSite>>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<LiveData<List<TrackStartSite>>>(){});
    request.setPath("");
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    request.setLocal(true);
    request.setObservable(true);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery(securedParams);
    request.setFixedRoute("");
    request.setBody("");
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (LiveData<List<TrackStartSite>>) super.executeGet(request, returnType);
  }

  @Override
  public DataResult<TrackStartSite> getTrackStartSiteById(String featureId) {
    // Unlike the similar query above, the placeholder here has no quotes, so "42" yields
    // "feature_id = 42". The request is not observable, and the result is a single site wrapped in
    // a DataResult.
    String route = "SELECT * FROM trackstartsite_table WHERE feature_id = :featureId";
    String query = route;
    String securedParams = query;
    // Use the method's param name
    securedParams = securedParams.replace(":featureId", "" + featureId);
    // Build the request object
    Type returnType = new TypeToken<DataResult<TrackStartSite>>(){}.getType();
    GetRequest<DataResult<TrackStartSite>> request = new GetRequest<DataResult<TrackStartSite>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<DataResult<TrackStartSite>>(){});
    request.setPath("");
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    request.setLocal(true);
    request.setObservable(false);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery(securedParams);
    request.setFixedRoute("");
    request.setBody("");
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (DataResult<TrackStartSite>) super.executeGet(request, returnType);
  }

  @Override
  public DataResult<List<TrackStartSite>> filterTrackStartSites(String filterName) {
    // The argument is inserted as SQL text, not as a value. Passing "'true'" makes the test 'true'
    // = 'true', which sets every row to 1, while any other literal sets every row to 0. There is
    // no WHERE clause, so all rows are rewritten.
    String route = "UPDATE trackstartsite_table SET selected_by_quick_filter = (CASE WHEN :filterName = 'true' THEN 1 ELSE 0 END)";
    String query = route;
    String securedParams = query;
    // Use the method's param name
    securedParams = securedParams.replace(":filterName", "" + filterName);
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    // Writes are built as DataRequest objects with a query type, not as GetRequest objects. Each
    // write here sets async to false.
    DataRequest<DataResult<List<TrackStartSite>>> request = new DataRequest<DataResult<List<TrackStartSite>>>();
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setQueryType(DataOperation.UPDATE);
    request.setQuery(securedParams);
    request.setTableName("");
    request.setAsync(false);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeData(request, returnType);
  }

  @Override
  public DataResult<List<TrackStartSite>> filterTrackStartSitesByIds(String featureIds) {
    // Rows whose feature_id is in the list get 1 and every other row gets 0. The selection is
    // therefore replaced, not extended. For example, "'a','b'" leaves only a and b selected.
    String route = "UPDATE trackstartsite_table SET selected_by_quick_filter = (CASE WHEN feature_id IN (:featureIds) THEN 1 ELSE 0 END)";
    String query = route;
    String securedParams = query;
    // Use the method's param name
    securedParams = securedParams.replace(":featureIds", "" + featureIds);
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    DataRequest<DataResult<List<TrackStartSite>>> request = new DataRequest<DataResult<List<TrackStartSite>>>();
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setQueryType(DataOperation.UPDATE);
    request.setQuery(securedParams);
    request.setTableName("");
    request.setAsync(false);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeData(request, returnType);
  }

  @Override
  public DataResult<List<TrackStartSite>> advancedFilterTrackStartSites(String whereExp) {
    // whereExp must be a complete SQL boolean expression over the table's columns, such as
    // "property_name = 'X'". Each row's flag becomes 1 where the expression is true and 0
    // otherwise.
    String route = "UPDATE trackstartsite_table SET selected_by_quick_filter = (CASE WHEN :whereExp THEN 1 ELSE 0 END)";
    String query = route;
    String securedParams = query;
    // Use the method's param name
    securedParams = securedParams.replace(":whereExp", "" + whereExp);
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    DataRequest<DataResult<List<TrackStartSite>>> request = new DataRequest<DataResult<List<TrackStartSite>>>();
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setQueryType(DataOperation.UPDATE);
    request.setQuery(securedParams);
    request.setTableName("");
    request.setAsync(false);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeData(request, returnType);
  }

  @Override
  public DataResult<List<TrackStartSite>> showAllTrackStartSites() {
    // After this update every row has the flag set to 1. The WHERE clause only skips rows that
    // already hold 1.
    String route = "UPDATE trackstartsite_table SET selected_by_quick_filter = 1 WHERE selected_by_quick_filter = 0";
    String query = route;
    String securedParams = query;
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    DataRequest<DataResult<List<TrackStartSite>>> request = new DataRequest<DataResult<List<TrackStartSite>>>();
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setQueryType(DataOperation.UPDATE);
    request.setQuery(securedParams);
    request.setTableName("");
    request.setAsync(false);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeData(request, returnType);
  }

  @Override
  public DataResult<List<TrackStartSite>> unFilterTrackStartSites() {
    // Clears the flag on every row, so the two storage queries below return no rows until a filter
    // or showAllTrackStartSites sets it again.
    String route = "UPDATE trackstartsite_table SET selected_by_quick_filter = 0 WHERE selected_by_quick_filter = 1";
    String query = route;
    String securedParams = query;
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    DataRequest<DataResult<List<TrackStartSite>>> request = new DataRequest<DataResult<List<TrackStartSite>>>();
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setQueryType(DataOperation.UPDATE);
    request.setQuery(securedParams);
    request.setTableName("");
    request.setAsync(false);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeData(request, returnType);
  }

  @Override
  public LiveData<List<TrackStartSite>> getTrackStartSitesFromStorageForMapCount() {
    // Only the feature_id column is read, which suits counting. The IS NULL branch is needed
    // because in SQL, NULL != 'true' is NULL rather than true, so rows with no for_tftt value
    // would otherwise be dropped.
    String route = "SELECT feature_id FROM trackstartsite_table WHERE selected_by_quick_filter = 1 AND (for_tftt != 'true' OR for_tftt IS NULL)";
    String query = route;
    String securedParams = query;
    // Build the request object
    Type returnType = new TypeToken<LiveData<List<TrackStartSite>>>(){}.getType();
    GetRequest<LiveData<List<TrackStartSite>>> request = new GetRequest<LiveData<List<TrackStartSite>>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<LiveData<List<TrackStartSite>>>(){});
    request.setPath("");
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    request.setLocal(true);
    request.setObservable(true);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery(securedParams);
    request.setFixedRoute("");
    request.setBody("");
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (LiveData<List<TrackStartSite>>) super.executeGet(request, returnType);
  }

  @Override
  public LiveData<List<TrackStartSite>> getTrackStartSitesFromStorage() {
    // Applies the same selection as the count query but reads every column, sorted by
    // property_name.
    String route = "SELECT * FROM trackstartsite_table WHERE selected_by_quick_filter = 1 AND (for_tftt != 'true' OR for_tftt IS NULL) ORDER BY property_name";
    String query = route;
    String securedParams = query;
    // Build the request object
    Type returnType = new TypeToken<LiveData<List<TrackStartSite>>>(){}.getType();
    GetRequest<LiveData<List<TrackStartSite>>> request = new GetRequest<LiveData<List<TrackStartSite>>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<LiveData<List<TrackStartSite>>>(){});
    request.setPath("");
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    request.setLocal(true);
    request.setObservable(true);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery(securedParams);
    request.setFixedRoute("");
    request.setBody("");
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (LiveData<List<TrackStartSite>>) super.executeGet(request, returnType);
  }

  /**
   * No SQL or table name is supplied; the list itself is the payload of the INSERT operation.
   */
  @Override
  public DataResult<List<TrackStartSite>> insertTrackStartSites(List<TrackStartSite> trackStartSites) {
    // Build the request object
    Type returnType = new TypeToken<DataResult<List<TrackStartSite>>>(){}.getType();
    DataRequest<DataResult<List<TrackStartSite>>> request = new DataRequest<DataResult<List<TrackStartSite>>>();
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setTypeToken(new TypeToken<DataResult<List<TrackStartSite>>>(){});
    request.setQueryType(DataOperation.INSERT);
    request.setApiVersion("");
    request.setTableName("");
    request.setAsync(false);
    request.setData(trackStartSites);
    // Execute the request
    return (DataResult<List<TrackStartSite>>) super.executeData(request, returnType);
  }

  @Override
  public LiveData<List<TrackStartSite>> getAllTrackStartSites() {
    // Ignores both selected_by_quick_filter and for_tftt, so it returns every stored row.
    String route = "SELECT * FROM trackstartsite_table";
    String query = route;
    String securedParams = query;
    // Build the request object
    Type returnType = new TypeToken<LiveData<List<TrackStartSite>>>(){}.getType();
    GetRequest<LiveData<List<TrackStartSite>>> request = new GetRequest<LiveData<List<TrackStartSite>>>(this);
    request.setMethod(HttpMethod.GET);
    request.setTypeToken(new TypeToken<LiveData<List<TrackStartSite>>>(){});
    request.setPath("");
    request.setRepositoryClass(TrackStartSiteRepository.class);
    request.setSecured(false);
    request.setLocal(true);
    request.setObservable(true);
    request.setPaginated(false);
    request.setApiVersion("");
    request.setQuery(securedParams);
    request.setFixedRoute("");
    request.setBody("");
    request.setCacheDuration(Long.MAX_VALUE);
    request.setRefreshInterval(Long.MAX_VALUE);
    request.setCacheEnabled(true);
    request.setRetryEnabled(true);
    request.setForceRefresh(false);
    // Execute the request
    return (LiveData<List<TrackStartSite>>) super.executeGet(request, returnType);
  }
}
