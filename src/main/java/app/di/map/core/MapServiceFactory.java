package app.di.map.core;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.memory.MteMemoryDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase;

import app.di.notifications.NotificationsRepository;
import app.resource.access.ResourceResolver;

/**
 * Builds a MainViewModel from nine held sources. Each call to get() asks every source again and
 * returns a new view model.
 */
public final class MapServiceFactory implements i.a.d_2<MainViewModel> {
  private final j.a.a<d.b.c_2> environment;

  private final j.a.a<ResourceResolver> dataSource;

  private final j.a.a<MteFeatureDatabase> featureDatabase;

  private final j.a.a<MteMapDatabase> mapDatabase;

  private final j.a.a<MteMemoryDatabase> memoryDatabase;

  private final j.a.a<MteNewsDatabase> newsDatabase;

  private final j.a.a<MteOfflineDatabase> offlineDatabase;

  private final j.a.a<MteUserDatabase> userDatabase;

  private final j.a.a<NotificationsRepository> preferences;

  /**
   * Only stores the sources. A null source is not noticed here; it fails with a
   * NullPointerException on the first get().
   */
  public MapServiceFactory(j.a.a<d.b.c_2> environment,
      j.a.a<ResourceResolver> dataSource, j.a.a<MteFeatureDatabase> featureDatabase,
      j.a.a<MteMapDatabase> mapDatabase, j.a.a<MteMemoryDatabase> memoryDatabase,
      j.a.a<MteNewsDatabase> newsDatabase, j.a.a<MteOfflineDatabase> offlineDatabase,
      j.a.a<MteUserDatabase> userDatabase,
      j.a.a<NotificationsRepository> preferences) {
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

  public static MapServiceFactory create(j.a.a<d.b.c_2> environment,
      j.a.a<ResourceResolver> dataSource, j.a.a<MteFeatureDatabase> featureDatabase,
      j.a.a<MteMapDatabase> mapDatabase, j.a.a<MteMemoryDatabase> memoryDatabase,
      j.a.a<MteNewsDatabase> newsDatabase, j.a.a<MteOfflineDatabase> offlineDatabase,
      j.a.a<MteUserDatabase> userDatabase,
      j.a.a<NotificationsRepository> preferences) {
    return new MapServiceFactory(environment, dataSource, featureDatabase, mapDatabase, memoryDatabase, newsDatabase, offlineDatabase, userDatabase, preferences);
  }

  /**
   * Lets a caller build the view model from values already in hand, without asking the sources.
   * Each parameter has a distinct type, so swapped arguments fail to compile.
   */
  public static MainViewModel newInstance(d.b.c_2 environment,
      ResourceResolver dataSource, MteFeatureDatabase featureDatabase,
      MteMapDatabase mapDatabase, MteMemoryDatabase memoryDatabase, MteNewsDatabase newsDatabase,
      MteOfflineDatabase offlineDatabase, MteUserDatabase userDatabase,
      NotificationsRepository preferences) {
    return new MainViewModel(environment, dataSource, featureDatabase, mapDatabase, memoryDatabase, newsDatabase, offlineDatabase, userDatabase, preferences);
  }

  @Override
  public MainViewModel get() {
    // Java evaluates these arguments left to right, so the sources are asked in this order. If one
    // throws, the later ones are not asked and no view model is built.
    return newInstance(environment.get(), dataSource.get(), featureDatabase.get(), mapDatabase.get(), memoryDatabase.get(), newsDatabase.get(), offlineDatabase.get(), userDatabase.get(), preferences.get());
  }
}
