/*
 * Creates SearchViewModel instances for Dagger from eleven providers. They cover executors, a
 * request handler, three repositories, navigation, list formatting, data sync, toasts, resource
 * lookup and touch-exploration monitoring. Providers are stored at construction and resolved only
 * in get(), which passes the values through newInstance to the view model constructor. The fields,
 * the constructor parameters, the newInstance parameters and the constructor call all share one
 * order, and that shared order alone links each provider to its slot.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.search;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SearchTermRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import app.data.sync.AppDataSyncManager;
import app.data.sync.FeatureListFormatter;
import app.data.sync.ToastHelper;
import app.nav.request.Navigator;
import app.resource.access.ResourceResolver;
import app.resource.access.TouchExplorationMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenterFactory implements Factory<SearchViewModel> {
  /**
   * Field names do not follow the types they hold, so read the Provider type argument.
   * viewProvider supplies AppExecutors as the first constructor argument, analyticsProvider
   * supplies the Navigator as the sixth, and cacheProvider supplies the TouchExplorationMonitor as
   * the last.
   */
  private final Provider<AppExecutors> viewProvider;

  private final Provider<AppRequestHandler> preferencesProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<SearchTermRepository> searchTermRepositoryProvider;

  private final Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider;

  private final Provider<Navigator> analyticsProvider;

  private final Provider<FeatureListFormatter> resultsProvider;

  private final Provider<AppDataSyncManager> feedProvider;

  private final Provider<ToastHelper> dispatcherProvider;

  private final Provider<ResourceResolver> mapperProvider;

  private final Provider<TouchExplorationMonitor> cacheProvider;

  /**
   * Only stores references, so building the factory never creates a dependency. No provider is
   * checked for null here; a null one fails with a NullPointerException only when get() calls it.
   */
  public SearchPresenterFactory(Provider<AppExecutors> viewProvider,
      Provider<AppRequestHandler> preferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchTermRepository> searchTermRepositoryProvider,
      Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      Provider<Navigator> analyticsProvider, Provider<FeatureListFormatter> resultsProvider,
      Provider<AppDataSyncManager> feedProvider, Provider<ToastHelper> dispatcherProvider,
      Provider<ResourceResolver> mapperProvider,
      Provider<TouchExplorationMonitor> cacheProvider) {
    this.viewProvider = viewProvider;
    this.preferencesProvider = preferencesProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchTermRepositoryProvider = searchTermRepositoryProvider;
    this.trackStartSiteRepositoryProvider = trackStartSiteRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resultsProvider = resultsProvider;
    this.feedProvider = feedProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.mapperProvider = mapperProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Static entry point equivalent to the constructor; every call returns a new factory.
   */
  public static SearchPresenterFactory create(Provider<AppExecutors> viewProvider,
      Provider<AppRequestHandler> preferencesProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<SearchTermRepository> searchTermRepositoryProvider,
      Provider<TrackStartSiteRepository> trackStartSiteRepositoryProvider,
      Provider<Navigator> analyticsProvider, Provider<FeatureListFormatter> resultsProvider,
      Provider<AppDataSyncManager> feedProvider, Provider<ToastHelper> dispatcherProvider,
      Provider<ResourceResolver> mapperProvider,
      Provider<TouchExplorationMonitor> cacheProvider) {
    return new SearchPresenterFactory(viewProvider, preferencesProvider, searchRepositoryProvider,
        searchTermRepositoryProvider, trackStartSiteRepositoryProvider, analyticsProvider, resultsProvider,
        feedProvider, dispatcherProvider, mapperProvider, cacheProvider);
  }

  /**
   * Builds the view model directly from dependencies the caller already holds, skipping the
   * providers. Adding a dependency means changing this signature, the constructor call, the fields
   * and get() together, all in the same position.
   */
  public static SearchViewModel newInstance(AppExecutors view,
      AppRequestHandler preferences, SearchRepository searchRepository,
      SearchTermRepository searchTermRepository,
      TrackStartSiteRepository trackStartSiteRepository, Navigator analytics,
      FeatureListFormatter results, AppDataSyncManager feed, ToastHelper dispatcher,
      ResourceResolver mapper, TouchExplorationMonitor cache) {
    return new SearchViewModel(view, preferences, searchRepository, searchTermRepository,
        trackStartSiteRepository, analytics, results, feed, dispatcher, mapper, cache);
  }

  @Override
  public SearchViewModel get() {
    // Queries each provider once per call, left to right in field order, from viewProvider to
    // cacheProvider, then builds a new SearchViewModel. If any provider throws, the later
    // providers are not queried and no view model is returned.
    return newInstance(viewProvider.get(), preferencesProvider.get(), searchRepositoryProvider.get(),
        searchTermRepositoryProvider.get(), trackStartSiteRepositoryProvider.get(),
        analyticsProvider.get(), resultsProvider.get(), feedProvider.get(), dispatcherProvider.get(),
        mapperProvider.get(), cacheProvider.get());
  }
}
