package app.http.switchmap

import android.content.Context
import androidx.room.Room
import app.config.AppExecutors
import app.config.AppUrls
import app.context.factory.AppRequestHandler
import app.data.interceptor.ApiInterceptorRegistrar
import app.data.remote.RequestBuilderFactory
import app.data.remote.ResponseStatus
import app.deserializers.FeatureDetailMapFeatureDeserializer
import app.di.news.NewsCssStore
import app.di.news.NewsRepository
import app.di.news.module.NewsLastItemCursorRepository
import app.feedback.FeedbackRepositoryFactory
import app.feedback.model.FormField
import app.resource.access.ConnectivityChecker
import app.resource.access.JsonHelper
import app.util.getSharedPrefs
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.source.FeatureSourceFactory
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeedbackRepository
import au.gov.belleren.dewlp.ffmv.jalvania.model.featuredetail.mapfeature.FeatureDetailMapFeature
import com.google.gson.GsonBuilder
import core.context.ContextProvider
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repolizer.MapDataSource
import repolizer.provider.converter.gson.GsonConverter
import repolizer.provider.webservice.gson.GsonWebservice

/**
 * Runs the portal stand-in (stubs/portal/server.py) on this machine and reaches it through the
 * app's own repositories, with the portal setting pointing at it.
 */
@RunWith(RobolectricTestRunner::class)
class PortalTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Started in startPortal and destroyed in stopPortal, so each test gets its own process.
     */
    private lateinit var server: Process
    // A free port, so that builds running side by side don't meet on one server.
    private val port = java.net.ServerSocket(0).use { it.localPort }
    private val portal = "http://127.0.0.1:$port"

    @Before
    fun startPortal() {
        // Error output is merged into standard output, so the readLine below reads whichever
        // stream the server writes to first.
        server = ProcessBuilder("python3", "stubs/portal/server.py", "--port", "$port").redirectErrorStream(true).start()
        // Blocks until the server prints its first line, so requests wait until it has started.
        server.inputStream.bufferedReader().readLine()
        // commit writes synchronously, so AppUrls.load on the next line reads the new value.
        context.getSharedPrefs().edit().putString("BUNDLE_PORTAL_BASE_URL", portal).commit()
        // apiBaseUrl and feedbackBaseUrl, used below, are read after this reload.
        AppUrls.load(context)
    }

    @After
    fun stopPortal() = server.destroy()

    @Test
    fun newsFeatureDetailAndFeedbackGoThroughThePortal() {
        val contextProvider = ContextProvider().apply { setApplication(RuntimeEnvironment.getApplication()) }
        val jsonHelper = JsonHelper(context, GsonBuilder().create())
        val newsDatabase = Room.inMemoryDatabaseBuilder(context, MteNewsDatabase::class.java).build()
        val news = NewsRepository(ApiInterceptorRegistrar(), contextProvider, RequestBuilderFactory(ConnectivityChecker(context)),
            newsDatabase, NewsCssStore(contextProvider, jsonHelper), NewsLastItemCursorRepository(contextProvider))
        // If fetchNews returns null, ?.status yields null and the assertion fails instead of
        // throwing.
        assertEquals(ResponseStatus.SUCCESS, runBlocking { news.fetchNews() }?.status)
        assertTrue(runBlocking { news.isNewsIdExist("n5") })

        // The feature detail type needs its own deserializer, and this Gson instance serves both
        // the webservice and the converter.
        val gson = GsonBuilder().registerTypeAdapter(FeatureDetailMapFeature::class.java, FeatureDetailMapFeatureDeserializer()).create()
        val featureDatabase = Room.inMemoryDatabaseBuilder(context, MteFeatureDatabase::class.java).build()
        val features = MapDataSource.builder().apply {
            setBaseUrl(AppUrls.apiBaseUrl)
            // The webservice receives the base URL with a trailing slash added.
            setWebservice(GsonWebservice(AppUrls.apiBaseUrl + "/", gson))
            setStorage(FeatureSourceFactory(featureDatabase))
            setConverter(GsonConverter(gson))
        }.build().create(FeatureDetailMapFeatureRepository::class.java)
        // blockingGet waits for the result; feature 2 in the server's data is expected to be named
        // Stringybark Camp.
        assertEquals("Stringybark Camp", features.getFeatureDetail("2").blockingGet()?.name)

        val feedback = MapDataSource.builder().apply {
            setBaseUrl(AppUrls.feedbackBaseUrl)
            setWebservice(FeedbackRepositoryFactory(AppUrls.feedbackBaseUrl + "/"))
            setResponseService(AppRequestHandler(context))
            setExecutor(AppExecutors().mainThreadExecutor)
        }.build().create(FeedbackRepository::class.java)
        // Sends one comment field and an empty second list, waiting until the send completes.
        feedback.sendFeedback(listOf(FormField("comment", "Track sign is missing")), emptyList()).blockingGet()
        // The server's feedback endpoint is read back as text to confirm the comment arrived.
        assertTrue(URL("$portal/portal/feedback").readText().contains("Track sign is missing"))
    }
}
