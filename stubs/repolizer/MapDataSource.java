/*
 * Stands in for the repository library the app names "repolizer" (not served by any registry):
 * a MapDataSource builds each repository from its Generated_ class and runs that class's requests
 * against the storage (Room), a webservice (HTTP) and an in-memory cache.
 */
package repolizer;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import repolizer.provider.cache.local.LocalCache;
import repolizer.provider.connection.android.ConnectionProvider;
import repolizer.provider.converter.gson.GsonConverter;
import repolizer.provider.webservice.NetworkResponse;
import repolizer.provider.webservice.Webservice;
import repolizer.storage.DbResource;

public class MapDataSource {
    private final Builder config;
    private final ExecutorService worker;
    private volatile Thread workerThread;
    // A request made on any source's worker (maybe inside a map transaction there) runs on that thread.
    private static final java.util.Set<String> WORKER_NAMES = java.util.concurrent.ConcurrentHashMap.newKeySet();

    private MapDataSource(Builder config) {
        this.config = config;
        WORKER_NAMES.add(config.workerThreadName);
        // One worker thread per source keeps its requests in the order they were made.
        this.worker = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, config.workerThreadName);
            thread.setDaemon(true);
            workerThread = thread;
            return thread;
        });
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds the repository through its generated implementation, Generated_ + its name, beside it. */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> repositoryClass) {
        String name = repositoryClass.getPackage().getName() + ".Generated_" + repositoryClass.getSimpleName();
        try {
            return (T) Class.forName(name).getConstructor(MapDataSource.class).newInstance(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No generated repository " + name, e);
        }
    }

    Object executeGet(Request request, Type type) {
        Type inner = innerType(type);
        if (request.getPath().isEmpty()) {
            DbResource<Object> storage = storage(inner, request);
            if (isLiveData(type)) {
                return storage.observeDatabase(request);
            }
            return submit(() -> storage.queryDatabase(request));
        }
        return submit(() -> fetch(request, inner));
    }

    Object executeData(Request request, Type type) {
        Type inner = innerType(type);
        return submit(() -> {
            DbResource<Object> storage = storage(inner, request);
            switch (request.getOperation()) {
                case INSERT:
                    return storage.saveResult(request, request.getBody()) ? request.getBody() : null;
                default:
                    boolean done = request.getDeleteQuery().isEmpty() ? storage.clearDatabase(request)
                            : storage.deleteOutdated(request, request.getBody());
                    return inner == Boolean.class ? done : request.getBody();
            }
        });
    }

    Object executeCud(Request request, Type type) {
        Type inner = innerType(type);
        return submit(() -> fetch(request, inner));
    }

    Object executeCache(Request request, Type type) {
        config.cache.put(request.getCacheKey(), String.valueOf(request.getBody()));
        return submit(() -> Boolean.TRUE);
    }

    /** Asks the webservice; a failed call falls back to the last body cached for the same URL. */
    private Object fetch(Request request, Type inner) {
        String url = config.baseUrl + request.getPath();
        request.setUrl(url);
        String body = null;
        if (config.connectionProvider == null || config.connectionProvider.isConnected()) {
            Webservice webservice = config.webservice == null ? null
                    : config.webservice.create(inner, request.getRepositoryClass(), this);
            if (webservice != null) {
                NetworkResponse response = webservice.execute(request, url);
                if (config.responseService != null) {
                    config.executor.execute(() -> config.responseService.handle(request, response));
                }
                if (response.isSuccessful()) {
                    body = response.getBody();
                    config.cache.put(url, body);
                }
            }
        }
        if (body == null) {
            body = config.cache.get(url);
        }
        if (body == null || config.converter == null) {
            return body;
        }
        return config.converter.fromJson(body, inner);
    }

    @SuppressWarnings("unchecked")
    private DbResource<Object> storage(Type inner, Request request) {
        DbResource<?> storage = config.storage == null ? null
                : config.storage.create(inner, request.getRepositoryClass(), this);
        if (storage == null) {
            throw new IllegalStateException("No storage for " + request.getRepositoryClass());
        }
        return (DbResource<Object>) storage;
    }

    private <T> DataResult<T> submit(Callable<T> task) {
        if (WORKER_NAMES.contains(Thread.currentThread().getName())) {
            return DataResult.of(task);
        }
        return new DataResult<>(worker.submit(task));
    }

    private static boolean isLiveData(Type type) {
        Type raw = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        return raw instanceof Class && ((Class<?>) raw).getName().equals("androidx.lifecycle.LiveData");
    }

    private static Type innerType(Type type) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    public static class Builder {
        private String baseUrl = "";
        private SourceFactory<? extends Webservice> webservice;
        private ResponseService responseService;
        private ConnectionProvider connectionProvider;
        private SourceFactory<? extends DbResource<?>> storage;
        private LocalCache cache = new LocalCache();
        private GsonConverter converter;
        private Executor executor = Runnable::run;
        private String workerThreadName = "repolizer";

        public void setBaseUrl(String baseUrl) { this.baseUrl = baseUrl; }
        public void setWebservice(SourceFactory<? extends Webservice> webservice) { this.webservice = webservice; }
        public void setResponseService(ResponseService responseService) { this.responseService = responseService; }
        public void setConnectionProvider(ConnectionProvider connectionProvider) { this.connectionProvider = connectionProvider; }
        public void setStorage(SourceFactory<? extends DbResource<?>> storage) { this.storage = storage; }
        public void setCache(LocalCache cache) { this.cache = cache; }
        public void setConverter(GsonConverter converter) { this.converter = converter; }
        public void setExecutor(Executor executor) { this.executor = executor; }
        public void setWorkerThreadName(String workerThreadName) { this.workerThreadName = workerThreadName; }

        public MapDataSource build() {
            return new MapDataSource(this);
        }
    }
}
