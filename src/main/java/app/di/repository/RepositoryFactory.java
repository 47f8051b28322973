/*
 * Builds MapViewModel from eleven dependencies: a JsonHelper and a FutureTaskFactory first, then
 * six backend repositories, then a ContextProvider, a ResourceResolver and a Navigator. Each is
 * kept as a provider and resolved only inside get(), in the order that create, the constructor and
 * newInstance share. All eleven parameter types differ, so a misordered call does not compile.
 */
package app.di.repository;

import app.nav.request.Navigator;
import async.task.execution.future.FutureTaskFactory;
import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

public final class RepositoryFactory implements Factory<MapViewModel> {
  private final Provider<JsonHelper> gateway;

  private final Provider<FutureTaskFactory> network;

  /**
   * The six repository providers follow the MapViewModel order: tales, relic points, lines, track
   * start sites, map points, then feature details.
   */
  private final Provider<TalesRepository> talesRepository;

  /**
   * relicRepository holds a RelicPoiRepository provider, the same type that ServiceModuleFactory
   * keeps under the name relicPoiRepository.
   */
  private final Provider<RelicPoiRepository> relicRepository;

  private final Provider<LineRepository> lineRepository;

  private final Provider<TrackStartSiteRepository> trackStartRepository;

  private final Provider<MapPointRepository> mapPointRepository;

  private final Provider<FeatureDetailMapFeatureRepository> featureDetailRepository;

  /**
   * Here environment, dataSource and clock come last, while MainViewModel's factory takes the
   * first two first. Each order follows its own view model's constructor.
   */
  private final Provider<ContextProvider> environment;

  private final Provider<ResourceResolver> dataSource;

  /**
   * clock holds a Navigator provider and is always the final argument.
   */
  private final Provider<Navigator> clock;

  public RepositoryFactory(Provider<JsonHelper> gateway, Provider<FutureTaskFactory> network,
      Provider<TalesRepository> talesRepository, Provider<RelicPoiRepository> relicRepository,
      Provider<LineRepository> lineRepository,
      Provider<TrackStartSiteRepository> trackStartRepository,
      Provider<MapPointRepository> mapPointRepository,
      Provider<FeatureDetailMapFeatureRepository> featureDetailRepository,
      Provider<ContextProvider> environment, Provider<ResourceResolver> dataSource,
      Provider<Navigator> clock) {
    // Providers are stored without being called or null-checked, so a missing binding surfaces
    // only when get() runs.
    this.gateway = gateway;
    this.network = network;
    this.talesRepository = talesRepository;
    this.relicRepository = relicRepository;
    this.lineRepository = lineRepository;
    this.trackStartRepository = trackStartRepository;
    this.mapPointRepository = mapPointRepository;
    this.featureDetailRepository = featureDetailRepository;
    this.environment = environment;
    this.dataSource = dataSource;
    this.clock = clock;
  }

  public static RepositoryFactory create(Provider<JsonHelper> gateway,
      Provider<FutureTaskFactory> network, Provider<TalesRepository> talesRepository,
      Provider<RelicPoiRepository> relicRepository, Provider<LineRepository> lineRepository,
      Provider<TrackStartSiteRepository> trackStartRepository,
      Provider<MapPointRepository> mapPointRepository,
      Provider<FeatureDetailMapFeatureRepository> featureDetailRepository,
      Provider<ContextProvider> environment, Provider<ResourceResolver> dataSource,
      Provider<Navigator> clock) {
    // create passes its arguments straight to the constructor in the same order, so both
    // signatures must change together.
    return new RepositoryFactory(gateway, network, talesRepository, relicRepository, lineRepository, trackStartRepository, mapPointRepository, featureDetailRepository, environment, dataSource, clock);
  }

  public static MapViewModel newInstance(JsonHelper gateway, FutureTaskFactory network,
      TalesRepository talesRepository, RelicPoiRepository relicRepository,
      LineRepository lineRepository, TrackStartSiteRepository trackStartRepository,
      MapPointRepository mapPointRepository,
      FeatureDetailMapFeatureRepository featureDetailRepository, ContextProvider environment,
      ResourceResolver dataSource, Navigator clock) {
    // Builds a MapViewModel from objects the caller has already resolved; it allocates a new view
    // model on each call.
    return new MapViewModel(gateway, network, talesRepository, relicRepository, lineRepository, trackStartRepository, mapPointRepository, featureDetailRepository, environment, dataSource, clock);
  }

  @Override
  public MapViewModel get() {
    // All eleven providers are called left to right, from gateway to clock. If any of them throws,
    // the rest are skipped and no MapViewModel is created.
    return newInstance(gateway.get(), network.get(), talesRepository.get(), relicRepository.get(), lineRepository.get(), trackStartRepository.get(), mapPointRepository.get(), featureDetailRepository.get(), environment.get(), dataSource.get(), clock.get());
  }
}
