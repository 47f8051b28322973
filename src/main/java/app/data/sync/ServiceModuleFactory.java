/*
 * Assembles AppDataSyncManager from fifteen collaborators, ranging from helpers and executors to
 * backend map repositories and news stores. Every dependency is held as a provider and only
 * resolved in get(). create, the constructor, newInstance and get() all use one fixed order. No
 * two parameters share a type, so passing arguments in the wrong order fails to compile instead of
 * wiring the wrong object.
 */
package app.data.sync;

import android.content.Context;

import app.config.AppExecutors;
import app.di.news.NewsCssStore;
import app.di.news.NewsRepository;
import app.data.local.HuntingRepository;
import app.resource.access.Clock;
import app.resource.access.JsonHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.HuntingAreaRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapVersionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.SmallFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

public final class ServiceModuleFactory implements dagger.internal.Factory<AppDataSyncManager> {
  /**
   * Field names such as gateway, storage, dataSource and network do not describe the types they
   * hold, so match each field to its constructor argument by type when editing.
   */
  private final javax.inject.Provider<JsonHelper> gateway;

  private final javax.inject.Provider<Context> context;

  private final javax.inject.Provider<AppExecutors> storage;

  private final javax.inject.Provider<Clock> dataSource;

  private final javax.inject.Provider<async.task.execution.future.FutureTaskFactory> network;

  /**
   * These seven backend repository providers keep the order that AppDataSyncManager takes them in:
   * map versions, lines, track start sites, map points, small features, relic points and hunting
   * areas.
   */
  private final javax.inject.Provider<MapVersionRepository> mapVersionRepository;

  private final javax.inject.Provider<LineRepository> lineRepository;

  private final javax.inject.Provider<TrackStartSiteRepository> trackStartRepository;

  private final javax.inject.Provider<MapPointRepository> mapPointRepository;

  private final javax.inject.Provider<SmallFeatureRepository> smallFeatureRepository;

  private final javax.inject.Provider<RelicPoiRepository> relicPoiRepository;

  private final javax.inject.Provider<HuntingAreaRepository> huntingAreaRepository;

  /**
   * tracker supplies the app-level HuntingRepository, a different type from the backend
   * HuntingAreaRepository above; both are passed, one after the other.
   */
  private final javax.inject.Provider<HuntingRepository> tracker;

  /**
   * coordinator supplies the NewsRepository and navigator the NewsCssStore; these two come last in
   * every argument list.
   */
  private final javax.inject.Provider<NewsRepository> coordinator;

  private final javax.inject.Provider<NewsCssStore> navigator;

  public ServiceModuleFactory(javax.inject.Provider<JsonHelper> gateway, javax.inject.Provider<Context> context,
      javax.inject.Provider<AppExecutors> storage, javax.inject.Provider<Clock> dataSource,
      javax.inject.Provider<async.task.execution.future.FutureTaskFactory> network, javax.inject.Provider<MapVersionRepository> mapVersionRepository,
      javax.inject.Provider<LineRepository> lineRepository,
      javax.inject.Provider<TrackStartSiteRepository> trackStartRepository,
      javax.inject.Provider<MapPointRepository> mapPointRepository,
      javax.inject.Provider<SmallFeatureRepository> smallFeatureRepository,
      javax.inject.Provider<RelicPoiRepository> relicPoiRepository,
      javax.inject.Provider<HuntingAreaRepository> huntingAreaRepository,
      javax.inject.Provider<HuntingRepository> tracker, javax.inject.Provider<NewsRepository> coordinator,
      javax.inject.Provider<NewsCssStore> navigator) {
    // Providers are only stored here, never invoked. A null provider therefore passes construction
    // and first fails when get() calls it.
    this.gateway = gateway;
    this.context = context;
    this.storage = storage;
    this.dataSource = dataSource;
    this.network = network;
    this.mapVersionRepository = mapVersionRepository;
    this.lineRepository = lineRepository;
    this.trackStartRepository = trackStartRepository;
    this.mapPointRepository = mapPointRepository;
    this.smallFeatureRepository = smallFeatureRepository;
    this.relicPoiRepository = relicPoiRepository;
    this.huntingAreaRepository = huntingAreaRepository;
    this.tracker = tracker;
    this.coordinator = coordinator;
    this.navigator = navigator;
  }

  public static ServiceModuleFactory create(javax.inject.Provider<JsonHelper> gateway,
      javax.inject.Provider<Context> context, javax.inject.Provider<AppExecutors> storage, javax.inject.Provider<Clock> dataSource,
      javax.inject.Provider<async.task.execution.future.FutureTaskFactory> network, javax.inject.Provider<MapVersionRepository> mapVersionRepository,
      javax.inject.Provider<LineRepository> lineRepository,
      javax.inject.Provider<TrackStartSiteRepository> trackStartRepository,
      javax.inject.Provider<MapPointRepository> mapPointRepository,
      javax.inject.Provider<SmallFeatureRepository> smallFeatureRepository,
      javax.inject.Provider<RelicPoiRepository> relicPoiRepository,
      javax.inject.Provider<HuntingAreaRepository> huntingAreaRepository,
      javax.inject.Provider<HuntingRepository> tracker, javax.inject.Provider<NewsRepository> coordinator,
      javax.inject.Provider<NewsCssStore> navigator) {
    // create forwards its fifteen arguments unchanged to the constructor, so adding a dependency
    // means updating the fields, the constructor, create, newInstance and get() together.
    return new ServiceModuleFactory(gateway, context, storage, dataSource, network, mapVersionRepository, lineRepository, trackStartRepository, mapPointRepository, smallFeatureRepository, relicPoiRepository, huntingAreaRepository, tracker, coordinator, navigator);
  }

  public static AppDataSyncManager newInstance(JsonHelper gateway, Context context,
      AppExecutors storage, Clock dataSource, async.task.execution.future.FutureTaskFactory network,
      MapVersionRepository mapVersionRepository, LineRepository lineRepository,
      TrackStartSiteRepository trackStartRepository, MapPointRepository mapPointRepository,
      SmallFeatureRepository smallFeatureRepository, RelicPoiRepository relicPoiRepository,
      HuntingAreaRepository huntingAreaRepository, HuntingRepository tracker,
      NewsRepository coordinator, NewsCssStore navigator) {
    // Lets code that already holds resolved objects build a manager without providers; like get(),
    // it constructs a new AppDataSyncManager on every call.
    return new AppDataSyncManager(gateway, context, storage, dataSource, network, mapVersionRepository, lineRepository, trackStartRepository, mapPointRepository, smallFeatureRepository, relicPoiRepository, huntingAreaRepository, tracker, coordinator, navigator);
  }

  @Override
  public AppDataSyncManager get() {
    // Every provider is asked for a value on each call, left to right from gateway to navigator.
    // If one of them throws, the providers after it are never asked and no manager is built.
    return newInstance(gateway.get(), context.get(), storage.get(), dataSource.get(), network.get(), mapVersionRepository.get(), lineRepository.get(), trackStartRepository.get(), mapPointRepository.get(), smallFeatureRepository.get(), relicPoiRepository.get(), huntingAreaRepository.get(), tracker.get(), coordinator.get(), navigator.get());
  }
}
