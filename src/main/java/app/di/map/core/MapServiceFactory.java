/*
 * Builds MainViewModel from a ContextProvider, a ResourceResolver, six databases and a
 * NotificationsRepository. All nine inputs are held as providers and resolved only when get()
 * runs. They are resolved in the same order that the constructor, create and newInstance use. Each
 * parameter has a distinct type, so arguments passed in the wrong order are caught by the compiler
 * rather than swapped silently.
 */
package app.di.map.core;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase;

import app.di.notifications.NotificationsRepository;
import app.resource.access.ResourceResolver;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MapServiceFactory implements Factory<MainViewModel> {
  /**
   * environment and dataSource come before the databases here, matching the MainViewModel
   * constructor.
   */
  private final Provider<ContextProvider> environment;

  private final Provider<ResourceResolver> dataSource;

  /**
   * The six database providers are each asked once per get(). Any work a provider does to produce
   * its database therefore happens when a view model is built, not when this factory is created.
   */
  private final Provider<MteFeatureDatabase> featureDatabase;

  private final Provider<MteMapDatabase> mapDatabase;

  private final Provider<MteMemoryDatabase> memoryDatabase;

  private final Provider<MteNewsDatabase> newsDatabase;

  private final Provider<MteOfflineDatabase> offlineDatabase;

  private final Provider<MteUserDatabase> userDatabase;

  /**
   * preferences holds the NotificationsRepository provider and is always passed last.
   */
  private final Provider<NotificationsRepository> preferences;

  public MapServiceFactory(Provider<ContextProvider> environment,
      Provider<ResourceResolver> dataSource, Provider<MteFeatureDatabase> featureDatabase,
      Provider<MteMapDatabase> mapDatabase, Provider<MteMemoryDatabase> memoryDatabase,
      Provider<MteNewsDatabase> newsDatabase, Provider<MteOfflineDatabase> offlineDatabase,
      Provider<MteUserDatabase> userDatabase,
      Provider<NotificationsRepository> preferences) {
    // Only stores the providers; none is called here, and nulls are not checked.
    this.environment = environment;
    this.dataSource = dataSource;
    this.featureDatabase = featureDatabase;
    this.mapDatabase = mapDatabase;
    this.memoryDatabase = memoryDatabase;
    this.newsDatabase = newsDatabase;
    this.offlineDatabase = offlineDatabase;
    this.userDatabase = userDatabase;
    this.preferences = preferences;
  }

  public static MapServiceFactory create(Provider<ContextProvider> environment,
      Provider<ResourceResolver> dataSource, Provider<MteFeatureDatabase> featureDatabase,
      Provider<MteMapDatabase> mapDatabase, Provider<MteMemoryDatabase> memoryDatabase,
      Provider<MteNewsDatabase> newsDatabase, Provider<MteOfflineDatabase> offlineDatabase,
      Provider<MteUserDatabase> userDatabase,
      Provider<NotificationsRepository> preferences) {
    return new MapServiceFactory(environment, dataSource, featureDatabase, mapDatabase, memoryDatabase, newsDatabase, offlineDatabase, userDatabase, preferences);
  }

  public static MainViewModel newInstance(ContextProvider environment,
      ResourceResolver dataSource, MteFeatureDatabase featureDatabase,
      MteMapDatabase mapDatabase, MteMemoryDatabase memoryDatabase, MteNewsDatabase newsDatabase,
      MteOfflineDatabase offlineDatabase, MteUserDatabase userDatabase,
      NotificationsRepository preferences) {
    // Builds a MainViewModel from already resolved objects; a new view model is constructed on
    // every call.
    return new MainViewModel(environment, dataSource, featureDatabase, mapDatabase, memoryDatabase, newsDatabase, offlineDatabase, userDatabase, preferences);
  }

  @Override
  public MainViewModel get() {
    // The nine lookups run left to right, from environment to preferences. If one throws, the
    // later providers are not called and no view model is returned.
    return newInstance(environment.get(), dataSource.get(), featureDatabase.get(), mapDatabase.get(), memoryDatabase.get(), newsDatabase.get(), offlineDatabase.get(), userDatabase.get(), preferences.get());
  }
}
