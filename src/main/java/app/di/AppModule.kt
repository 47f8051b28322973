/*
 * Dagger module that builds app-wide helpers, most from the injected Context. Every provider
 * except the Navigator and Clock ones is @Singleton, so those objects are shared across the
 * component, while Navigator and Clock are created fresh for each injection. FirebaseAnalytics and
 * OfflineManager come from their libraries' getInstance calls.
 */
package app.di

import android.content.Context
import app.config.AppExecutors
import app.nav.request.Navigator
import app.resource.access.ConnectivityChecker
import app.resource.access.Clock
import app.resource.access.JsonHelper
import app.resource.access.ResourceResolver
import app.resource.access.TouchExplorationMonitor
import app.resources.ResourceHelper
import async.task.execution.future.FutureTaskFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mapbox.mapboxsdk.offline.OfflineManager
import core.context.ContextProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideLocalStore(context: Context) = TouchExplorationMonitor(context)

    @Singleton
    @Provides
    fun provideSettingsStore(context: Context) = ConnectivityChecker(context)

    @Singleton
    @Provides
    fun provideAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * FutureTaskFactory receives only the main-thread executor taken out of AppExecutors.
     */
    @Singleton
    @Provides
    fun provideTaskExecutor(appExecutor: AppExecutors) = FutureTaskFactory(mainThreadExecutor = appExecutor.mainThreadExecutor)

    /**
     * JsonHelper needs a Gson instance bound elsewhere in the graph.
     */
    @Singleton
    @Provides
    fun provideJsonStore(context: Context, gson: Gson) = JsonHelper(context, gson)

    @Singleton
    @Provides
    fun provideOfflineManager(context: Context): OfflineManager = OfflineManager.getInstance(context)

    @Singleton
    @Provides
    fun provideResourceAccessor(context: Context) = ResourceResolver(context)

    @Singleton
    @Provides
    fun provideDownloadManager(context: Context) = ResourceHelper(context)

    /**
     * Unscoped: each injection gets its own Navigator wrapping the shared ContextProvider.
     */
    @Provides
    fun provideContextHolder(contextProvider: ContextProvider) = Navigator(contextProvider)

    @Provides
    fun provideSessionStore() = Clock()
}
