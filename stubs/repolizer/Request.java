/*
 * Part of the stand-in for the repository library (repolizer): one request of a Generated_
 * repository. The source acts on the path (network), the SQL (storage read), the operation with its
 * statement and body (storage write) and the multipart parts; whether a read is live comes from
 * the declared return type. The cache, paging and retry settings are taken but not acted on.
 */
package repolizer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class Request {
    private HttpMethod method = HttpMethod.GET;
    private String path = "";
    private String url = "";
    private Class<?> repositoryClass;
    private String query = "";
    private String deleteQuery = "";
    private DataOperation operation = DataOperation.INSERT;
    private Object body;
    private String cacheKey = "";
    private final List<Object> parts = new ArrayList<>();

    public Request() {
    }

    public Request(BaseRepository repository) {
    }

    public HttpMethod getMethod() { return method; }
    public String getPath() { return path; }
    /** The full address of the last webservice call, set by the source. */
    public String getUrl() { return url; }
    public Class<?> getRepositoryClass() { return repositoryClass; }
    /** The SQL a storage read runs. */
    public String getQuery() { return query; }
    /** The statement an update or delete runs; a plain read keeps it empty. */
    public String getDeleteQuery() { return deleteQuery.isEmpty() && operation != DataOperation.INSERT ? query : deleteQuery; }
    public DataOperation getOperation() { return operation; }
    public Object getBody() { return body; }
    public String getCacheKey() { return cacheKey; }
    /** The multipart arguments, in the order they were added. */
    public List<Object> getParts() { return parts; }

    public void setMethod(HttpMethod method) { this.method = method; }
    public void setPath(String path) { this.path = path == null ? "" : path; }
    public void setUrl(String url) { this.url = url; }
    public void setRepositoryClass(Class<?> repositoryClass) { this.repositoryClass = repositoryClass; }
    public void setRepository(Class<?> repositoryClass) { this.repositoryClass = repositoryClass; }
    public void setQuery(String query) { this.query = query; }
    public void setSql(String sql) { this.query = sql; }
    public void setDeleteQuery(String statement) { this.deleteQuery = statement; }
    public void setDeleteStatement(String statement) { this.deleteQuery = statement; }
    public void setUpdateQuery(String statement) { this.deleteQuery = statement; }
    public void setStatement(String statement) { this.deleteQuery = statement; }
    public void setRawSql(String statement) { this.deleteQuery = statement; }
    public void setOperation(DataOperation operation) { this.operation = operation; }
    public void setQueryType(DataOperation operation) { this.operation = operation; }
    public void setCacheOperation(DataOperation operation) { this.operation = operation; }
    public void setBody(Object body) { this.body = body; }
    public void setData(Object data) { this.body = data; }
    public void setCacheData(Object data) { this.body = data; }
    public void setCacheKey(String cacheKey) { this.cacheKey = cacheKey; }
    public void setKey(String cacheKey) { this.cacheKey = cacheKey; }
    public void addParts(List<?> parts) { this.parts.add(parts); }

    // The query parameters are already written into the path by the generated code.
    public void addQueryParameter(String name, String value) { }
    public void addParameter(String name, String value) { }

    // The return type is passed to the execute call itself.
    public void setTypeToken(TypeToken<?> token) { }
    public void setReturnType(TypeToken<?> token) { }
    public void setTypeCapture(TypeToken<?> token) { }

    // Settings this stand-in does not act on.
    public void setSecured(boolean value) { }
    public void setAuthenticated(boolean value) { }
    public void setLocal(boolean value) { }
    public void setUseDatabase(boolean value) { }
    public void setAllowStorage(boolean value) { }
    public void setAllowNetwork(boolean value) { }
    public void setStoreLocally(boolean value) { }
    public void setObservable(boolean value) { }
    public void setReturnLiveData(boolean value) { }
    public void setUseLiveData(boolean value) { }
    public void setQueryLiveData(boolean value) { }
    public void setObserveChanges(boolean value) { }
    public void setPaginated(boolean value) { }
    public void setApiVersion(String value) { }
    public void setFixedRoute(String value) { }
    public void setResponseKey(String value) { }
    public void setTableName(String value) { }
    public void setSelection(String value) { }
    public void setWhereClause(String value) { }
    public void setOrderBy(String value) { }
    public void setGroupBy(String value) { }
    public void setArguments(String value) { }
    public void setOffset(long value) { }
    public void setLimit(long value) { }
    public void setCacheDuration(long value) { }
    public void setRefreshInterval(long value) { }
    public void setMaxAge(long value) { }
    public void setMaxStale(long value) { }
    public void setCacheEnabled(boolean value) { }
    public void setCacheResponse(boolean value) { }
    public void setCacheResult(boolean value) { }
    public void setCache(boolean value) { }
    public void setPersist(boolean value) { }
    public void setRetryEnabled(boolean value) { }
    public void setForceRefresh(boolean value) { }
    public void setRunInBackground(boolean value) { }
    public void setAsync(boolean value) { }
    public void setSync(boolean value) { }
    public void setSynchronous(boolean value) { }
    public void setTransactional(boolean value) { }
    public void setEnabled(boolean value) { }
    public void setNotify(boolean value) { }
}
