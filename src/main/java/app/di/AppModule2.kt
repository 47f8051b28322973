/*
 * Builds several MapDataSource instances and turns them into repository implementations by calling
 * create with a repository interface. Each data source is configured with some of: a storage
 * factory over one of the app databases, a web service, a response service, a cache, a converter,
 * an executor and a worker thread name. The Gson made by provideGson is meant to be passed to the
 * GsonWebservice and GsonConverter instances. The OkHttpClient from provideHttpClient is meant for
 * the portal web service. Gson and OkHttpClient must therefore exist before the builders that take
 * them, and a MapDataSource must exist before any repository provider can run.
 */
package app.di

import android.content.Context
import app.config.AppExecutors
import app.config.AppUrls
import app.config.WorkerThread
import app.context.factory.AppRequestHandler
import app.data.interceptor.ApiInterceptorRegistrar
import app.deserializers.FeatureDetailMapFeatureArrayListDeserializer
import app.deserializers.FeatureDetailMapFeatureDeserializer
import app.deserializers.FeatureDetailMapFeatureListDeserializer
import app.deserializers.LineListDeserializer
import app.deserializers.MapPointListDeserializer
import app.deserializers.RelicPoiListDeserializer
import app.deserializers.SearchItemListDeserializer
import app.deserializers.SmallFeatureListDeserializer
import app.deserializers.TaleListDeserializer
import app.deserializers.TrackStartSiteDeserializer
import app.feedback.FeedbackRepositoryFactory
import app.resource.access.ResourceResolver
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source.FeatureSourceFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao.MapRepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.dao.PagedRepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.repository.RepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.boundary.OfflineRepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.boundary.UserRepositoryFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.EmergencyLocationRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureFavouriteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedHuntingAreaRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.PagedTrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.line.Line
import au.gov.belleren.dewlp.ffmv.jalvania.model.mappoint.MapPoint
import au.gov.belleren.dewlp.ffmv.jalvania.model.relicpoi.RelicPoi
import au.gov.belleren.dewlp.ffmv.jalvania.model.search.SearchItem
import au.gov.belleren.dewlp.ffmv.jalvania.model.smallfeature.SmallFeature
import au.gov.belleren.dewlp.ffmv.jalvania.model.tale.Tale
import au.gov.belleren.dewlp.ffmv.jalvania.model.trackstartsite.TrackStartSite
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import repolizer.MapDataSource
import repolizer.provider.cache.local.LocalCache
import repolizer.provider.connection.android.ConnectionProvider
import repolizer.provider.converter.gson.GsonConverter
import repolizer.provider.webservice.gson.GsonWebservice

/**
 * No method here keeps state. Every call builds new objects, so each data source gets its own
 * LocalCache and ConnectionProvider, and nothing is shared between two calls.
 */
class AppModule2 {

    /**
     * Each subclass captures a full generic type at runtime through TypeToken. provideGson uses
     * that type as the exact key for a custom deserializer. A value requested under any other Type
     * will not reach that deserializer.
     */
    class FeatureDetailListType : TypeToken<List<FeatureDetailMapFeature>?>()
    class LineListType : TypeToken<List<Line>?>()
    class TrackStartSiteListType : TypeToken<List<TrackStartSite>?>()
    class SmallFeatureListType : TypeToken<List<SmallFeature>?>()
    class RelicPoiListType : TypeToken<List<RelicPoi>?>()
    class MapPointListType : TypeToken<List<MapPoint>?>()
    class FeatureDetailType : TypeToken<FeatureDetailMapFeature?>()
    /**
     * This produces a Type equal to FeatureDetailListType's. Both are registered in provideGson
     * with different deserializers. GsonBuilder checks later registrations first, so the one
     * registered last for this type is the one Gson uses.
     */
    class FeatureDetailListTypeCopy : TypeToken<List<FeatureDetailMapFeature>?>()
    /**
     * MutableList is invariant in Kotlin, so this Type has no wildcard:
     * java.util.List<SearchItem>. A caller asking for a List<SearchItem> declared with a wildcard
     * would not match it.
     */
    class SearchItemListType : TypeToken<MutableList<SearchItem>?>()
    class TaleListType : TypeToken<List<Tale>?>()

    /**
     * Every repository provider below works the same way. The MapDataSource it is given builds the
     * implementation for the interface class. Which storage, web service and thread that
     * implementation uses depends only on which data source the caller passes in.
     */
    fun provideEmergencyLocationRepository(repolizer: MapDataSource): EmergencyLocationRepository {
        return repolizer.create(EmergencyLocationRepository::class.java)
    }

    fun provideFeatureDetailMapFeatureRepository(repolizer: MapDataSource): FeatureDetailMapFeatureRepository {
        return repolizer.create(FeatureDetailMapFeatureRepository::class.java)
    }

    fun provideFeatureFavouriteRepository(repolizer: MapDataSource): FeatureFavouriteRepository {
        return repolizer.create(FeatureFavouriteRepository::class.java)
    }

    fun provideFeedbackRepository(repolizer: MapDataSource): FeedbackRepository {
        return repolizer.create(FeedbackRepository::class.java)
    }

    fun provideHuntingAreaRepository(repolizer: MapDataSource): HuntingAreaRepository {
        return repolizer.create(HuntingAreaRepository::class.java)
    }

    fun provideLineRepository(repolizer: MapDataSource): LineRepository {
        return repolizer.create(LineRepository::class.java)
    }

    fun provideMapPointRepository(repolizer: MapDataSource): MapPointRepository {
        return repolizer.create(MapPointRepository::class.java)
    }

    fun provideMapVersionRepository(repolizer: MapDataSource): MapVersionRepository {
        return repolizer.create(MapVersionRepository::class.java)
    }

    fun provideOfflineRegionRepository(repolizer: MapDataSource): OfflineRegionRepository {
        // The explicit type argument is the same one Kotlin would infer from the class literal.
        // This call behaves like the others.
        return repolizer.create<OfflineRegionRepository>(OfflineRegionRepository::class.java)
    }

    fun providePagedHuntingAreaRepository(repolizer: MapDataSource): PagedHuntingAreaRepository {
        return repolizer.create(PagedHuntingAreaRepository::class.java)
    }

    fun providePagedTrackStartSiteRepository(repolizer: MapDataSource): PagedTrackStartSiteRepository {
        return repolizer.create(PagedTrackStartSiteRepository::class.java)
    }

    fun provideRelicPoiRepository(repolizer: MapDataSource): RelicPoiRepository {
        return repolizer.create(RelicPoiRepository::class.java)
    }

    fun provideSearchRepository(repolizer: MapDataSource): SearchRepository {
        return repolizer.create(SearchRepository::class.java)
    }

    fun provideSearchTermRepository(repolizer: MapDataSource): SearchTermRepository {
        return repolizer.create(SearchTermRepository::class.java)
    }

    fun provideTrackStartSiteRepository(repolizer: MapDataSource): TrackStartSiteRepository {
        return repolizer.create(TrackStartSiteRepository::class.java)
    }

    fun provideSmallFeatureRepository(repolizer: MapDataSource): SmallFeatureRepository {
        return repolizer.create(SmallFeatureRepository::class.java)
    }

    fun provideTalesRepository(repolizer: MapDataSource): TalesRepository {
        return repolizer.create(TalesRepository::class.java)
    }

    /**
     * Only storage, cache, executor and thread name are set. There is no base URL, web service,
     * response service or converter, so repositories from this source have only the user database
     * behind them.
     */
    fun provideUserRepositoryFactory(
        database: MteUserDatabase,
        appExecutor: AppExecutors
    ): MapDataSource {
        return MapDataSource.builder().apply {
            // The storage factory wraps the passed MteUserDatabase. Passing a different database
            // instance gives a source over different data.
            setStorage(UserRepositoryFactory(database))
            setCache(LocalCache())
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.USER_WORKER_THREAD.name)
        }.build()
    }

    /**
     * This source has a response service and a converter but no base URL or web service. Its
     * storage is a PagedRepositoryFactory, which also receives the ResourceResolver.
     */
    fun providePagedMapRepositoryFactory(
        gson: Gson,
        mapDatabase: MteMapDatabase,
        appExecutor: AppExecutors,
        appResponseService: AppRequestHandler,
        resourceAccessor: ResourceResolver
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setResponseService(appResponseService)
            setStorage(PagedRepositoryFactory(resourceAccessor, mapDatabase))
            setCache(LocalCache())
            setConverter(GsonConverter(gson))
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.PAGED_MAP_WORKER_THREAD.name)
        }.build()
    }

    /**
     * This source has the fullest set-up in the module. It sets a base URL, a web service, a
     * response service, a connection provider, storage over the map database, a cache and a
     * converter.
     */
    fun provideMapRepositoryFactory(
        context: Context,
        gson: Gson,
        mapDatabase: MteMapDatabase,
        appExecutor: AppExecutors,
        appResponseService: AppRequestHandler
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setBaseUrl(AppUrls.apiBaseUrl)
            // The web service gets the base URL with "/" appended, while setBaseUrl receives it
            // unchanged. For example, a base of "x" reaches the web service as "x/".
            setWebservice(GsonWebservice(AppUrls.apiBaseUrl + "/", gson))
            setResponseService(appResponseService)
            // A new ConnectionProvider is built from the given Context on every call.
            setConnectionProvider(ConnectionProvider(context))
            setStorage(MapRepositoryFactory(mapDatabase))
            setCache(LocalCache())
            setConverter(GsonConverter(gson))
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.MAP_WORKER_THREAD.name)
        }.build()
    }

    /**
     * This is set up the same way as provideMapRepositoryFactory. Only the storage differs
     * (FeatureSourceFactory over the feature database) along with the worker thread name.
     */
    fun provideFeatureRepositoryFactory(
        context: Context,
        gson: Gson,
        featureDetailDatabase: MteFeatureDatabase,
        appExecutor: AppExecutors,
        appResponseService: AppRequestHandler
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setBaseUrl(AppUrls.apiBaseUrl)
            setWebservice(GsonWebservice(AppUrls.apiBaseUrl + "/", gson))
            setResponseService(appResponseService)
            setConnectionProvider(ConnectionProvider(context))
            setStorage(FeatureSourceFactory(featureDetailDatabase))
            setCache(LocalCache())
            setConverter(GsonConverter(gson))
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.FEATURE_WORKER_THREAD.name)
        }.build()
    }

    /**
     * This source has a web service and a response service but, unlike the map and feature
     * sources, no connection provider.
     */
    fun provideMemoryRepositoryFactory(
        gson: Gson,
        mteMemoryDatabase: MteMemoryDatabase,
        appExecutor: AppExecutors,
        appResponseService: AppRequestHandler
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setBaseUrl(AppUrls.apiBaseUrl)
            setWebservice(GsonWebservice(AppUrls.apiBaseUrl + "/", gson))
            setResponseService(appResponseService)
            setStorage(RepositoryFactory(mteMemoryDatabase))
            setCache(LocalCache())
            setConverter(GsonConverter(gson))
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.MEMORY_WORKER_THREAD.name)
        }.build()
    }

    /**
     * This is the only source whose base URL is the feedback URL. It sets no storage and no
     * converter.
     */
    fun providePortalRepositoryFactory(
        appExecutor: AppExecutors,
        appResponseService: AppRequestHandler,
        httpClient: OkHttpClient
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setBaseUrl(AppUrls.feedbackBaseUrl)
            // A FeedbackRepositoryFactory stands in the web service slot. It receives the feedback
            // URL with "/" appended and the passed OkHttpClient, so the client's interceptors
            // apply to its requests.
            setWebservice(
                FeedbackRepositoryFactory(
                    AppUrls.feedbackBaseUrl + "/",
                    httpClient
                )
            )
            setResponseService(appResponseService)
            setCache(LocalCache())
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.PORTAL_WORKER_THREAD.name)
        }.build()
    }

    /**
     * Storage is a MapRepositoryFactory over an MteMapDatabase, the same storage type
     * provideMapRepositoryFactory uses. This source, however, has no base URL, web service or
     * connection provider, and it runs under its own worker thread name.
     */
    fun provideHuntingRepositoryFactory(
        gson: Gson,
        mapDatabase: MteMapDatabase,
        appExecutor: AppExecutors,
        appResponseService: AppRequestHandler
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setResponseService(appResponseService)
            setStorage(MapRepositoryFactory(mapDatabase))
            setCache(LocalCache())
            setConverter(GsonConverter(gson))
            setExecutor(appExecutor.mainThreadExecutor)
            setWorkerThreadName(WorkerThread.HUNTING_WORKER_THREAD.name)
        }.build()
    }

    /**
     * The set-up matches provideUserRepositoryFactory (storage, cache, executor and thread name
     * only), but the storage is over the offline database.
     */
    fun provideOfflineRepositoryFactory(
        database: MteOfflineDatabase,
        appExecutor: AppExecutors
    ): MapDataSource {
        return MapDataSource.builder().apply {
            setStorage(OfflineRepositoryFactory(database))
            setCache(LocalCache())
            setExecutor(appExecutor.mainThreadExecutor)
            // Every data source in this module gets appExecutor.mainThreadExecutor. Each gets the
            // name of a different WorkerThread constant.
            setWorkerThreadName(WorkerThread.OFFLINE_WORKER_THREAD.name)
        }.build()
    }

    /**
     * Gson picks a registered adapter only when the requested Type equals the registered one. A
     * list type whose wildcard form differs from the requested one falls through to Gson's default
     * handling.
     */
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()

        // Register custom types for deserialization
        gsonBuilder.registerTypeAdapter(LineListType().type, LineListDeserializer())
        // The deserializer here is named TrackStartSiteDeserializer, unlike the *ListDeserializer
        // names on the lines around it. It is still registered under the List<TrackStartSite>
        // token.
        gsonBuilder.registerTypeAdapter(TrackStartSiteListType().type, TrackStartSiteDeserializer())
        gsonBuilder.registerTypeAdapter(SmallFeatureListType().type, SmallFeatureListDeserializer())
        gsonBuilder.registerTypeAdapter(RelicPoiListType().type, RelicPoiListDeserializer())
        gsonBuilder.registerTypeAdapter(MapPointListType().type, MapPointListDeserializer())
        // The generated repositories ask for java.util.List<Line> etc.; the Kotlin types above are List<? extends Line>.
        gsonBuilder.registerTypeAdapter(TypeToken.getParameterized(List::class.java, Line::class.java).type, LineListDeserializer())
        gsonBuilder.registerTypeAdapter(TypeToken.getParameterized(List::class.java, TrackStartSite::class.java).type, TrackStartSiteDeserializer())
        gsonBuilder.registerTypeAdapter(TypeToken.getParameterized(List::class.java, SmallFeature::class.java).type, SmallFeatureListDeserializer())
        gsonBuilder.registerTypeAdapter(TypeToken.getParameterized(List::class.java, RelicPoi::class.java).type, RelicPoiListDeserializer())
        gsonBuilder.registerTypeAdapter(TypeToken.getParameterized(List::class.java, MapPoint::class.java).type, MapPointListDeserializer())
        // This is the only registration for a single object rather than a list. It applies where a
        // FeatureDetailMapFeature itself is requested.
        gsonBuilder.registerTypeAdapter(FeatureDetailType().type, FeatureDetailMapFeatureDeserializer())
        // The type here equals FeatureDetailListType's, which is registered again at the end of
        // this method.
        gsonBuilder.registerTypeAdapter(
            FeatureDetailListTypeCopy().type,
            FeatureDetailMapFeatureArrayListDeserializer()
        )
        gsonBuilder.registerTypeAdapter(SearchItemListType().type, SearchItemListDeserializer())
        gsonBuilder.registerTypeAdapter(TaleListType().type, TaleListDeserializer())
        // Because this call comes after the FeatureDetailListTypeCopy registration with an equal
        // type, this deserializer takes precedence for that list type.
        gsonBuilder.registerTypeAdapter(FeatureDetailListType().type, FeatureDetailMapFeatureListDeserializer())

        return gsonBuilder.create()
    }

    /**
     * Returns a new ApiInterceptorRegistrar with no arguments and no further set-up.
     */
    fun provideResponseAdapter(): ApiInterceptorRegistrar {
        return ApiInterceptorRegistrar()
    }

    fun provideHttpClient(): OkHttpClient {
        // NONE level keeps the headers and bodies of requests and responses sent through this
        // client, including those of the portal webservice, out of the device log.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)

        // Apart from the logging interceptor, the client keeps OkHttp's default builder settings.
        // Each call returns a new client.
        val builder = OkHttpClient.Builder()
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }
}
