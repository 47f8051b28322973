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

/**
 * Builds an AppDataSyncManager from fifteen held sources. Every get() asks each one again and
 * constructs a new manager.
 */
public final class ServiceModuleFactory implements i.a.d_2<AppDataSyncManager> {
  private final j.a.a<JsonHelper> gateway;

  private final j.a.a<Context> context;

  private final j.a.a<AppExecutors> storage;

  /**
   * Despite its name, this field holds the Clock source. Other factories use dataSource for a
   * ResourceResolver.
   */
  private final j.a.a<Clock> dataSource;

  private final j.a.a<m.d.b.e.d_2> network;

  private final j.a.a<MapVersionRepository> mapVersionRepository;

  private final j.a.a<LineRepository> lineRepository;

  private final j.a.a<TrackStartSiteRepository> trackStartRepository;

  private final j.a.a<MapPointRepository> mapPointRepository;

  private final j.a.a<SmallFeatureRepository> smallFeatureRepository;

  private final j.a.a<RelicPoiRepository> relicPoiRepository;

  private final j.a.a<HuntingAreaRepository> huntingAreaRepository;

  private final j.a.a<HuntingRepository> tracker;

  private final j.a.a<NewsRepository> coordinator;

  private final j.a.a<NewsCssStore> navigator;

  /**
   * Only stores the sources. A null one is not caught here; it surfaces as a NullPointerException
   * on the first get().
   */
  public ServiceModuleFactory(j.a.a<JsonHelper> gateway, j.a.a<Context> context,
      j.a.a<AppExecutors> storage, j.a.a<Clock> dataSource,
      j.a.a<m.d.b.e.d_2> network, j.a.a<MapVersionRepository> mapVersionRepository,
      j.a.a<LineRepository> lineRepository,
      j.a.a<TrackStartSiteRepository> trackStartRepository,
      j.a.a<MapPointRepository> mapPointRepository,
      j.a.a<SmallFeatureRepository> smallFeatureRepository,
      j.a.a<RelicPoiRepository> relicPoiRepository,
      j.a.a<HuntingAreaRepository> huntingAreaRepository,
      j.a.a<HuntingRepository> tracker, j.a.a<NewsRepository> coordinator,
      j.a.a<NewsCssStore> navigator) {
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

  public static ServiceModuleFactory create(j.a.a<JsonHelper> gateway,
      j.a.a<Context> context, j.a.a<AppExecutors> storage, j.a.a<Clock> dataSource,
      j.a.a<m.d.b.e.d_2> network, j.a.a<MapVersionRepository> mapVersionRepository,
      j.a.a<LineRepository> lineRepository,
      j.a.a<TrackStartSiteRepository> trackStartRepository,
      j.a.a<MapPointRepository> mapPointRepository,
      j.a.a<SmallFeatureRepository> smallFeatureRepository,
      j.a.a<RelicPoiRepository> relicPoiRepository,
      j.a.a<HuntingAreaRepository> huntingAreaRepository,
      j.a.a<HuntingRepository> tracker, j.a.a<NewsRepository> coordinator,
      j.a.a<NewsCssStore> navigator) {
    return new ServiceModuleFactory(gateway, context, storage, dataSource, network, mapVersionRepository, lineRepository, trackStartRepository, mapPointRepository, smallFeatureRepository, relicPoiRepository, huntingAreaRepository, tracker, coordinator, navigator);
  }

  /**
   * Parameter order must match the AppDataSyncManager constructor. All fifteen types differ, so
   * swapped arguments fail to compile. Adding a dependency means changing the fields, both
   * constructors, create and get together.
   */
  public static AppDataSyncManager newInstance(JsonHelper gateway, Context context,
      AppExecutors storage, Clock dataSource, m.d.b.e.d_2 network,
      MapVersionRepository mapVersionRepository, LineRepository lineRepository,
      TrackStartSiteRepository trackStartRepository, MapPointRepository mapPointRepository,
      SmallFeatureRepository smallFeatureRepository, RelicPoiRepository relicPoiRepository,
      HuntingAreaRepository huntingAreaRepository, HuntingRepository tracker,
      NewsRepository coordinator, NewsCssStore navigator) {
    return new AppDataSyncManager(gateway, context, storage, dataSource, network, mapVersionRepository, lineRepository, trackStartRepository, mapPointRepository, smallFeatureRepository, relicPoiRepository, huntingAreaRepository, tracker, coordinator, navigator);
  }

  @Override
  public AppDataSyncManager get() {
    // Arguments are evaluated left to right, so gateway is asked first and navigator last. The
    // first source that throws stops the rest, and no manager is built.
    return newInstance(gateway.get(), context.get(), storage.get(), dataSource.get(), network.get(), mapVersionRepository.get(), lineRepository.get(), trackStartRepository.get(), mapPointRepository.get(), smallFeatureRepository.get(), relicPoiRepository.get(), huntingAreaRepository.get(), tracker.get(), coordinator.get(), navigator.get());
  }
}
