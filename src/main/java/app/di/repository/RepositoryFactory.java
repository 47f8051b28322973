package app.di.repository;

import app.resource.access.JsonHelper;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.LineRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.MapPointRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.RelicPoiRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

/**
 * Builds a MapViewModel from eleven held sources. Every get() asks each source again and
 * constructs a new view model.
 */
public final class RepositoryFactory implements i.a.d_2<MapViewModel> {
  private final j.a.a<JsonHelper> gateway;

  private final j.a.a<m.d.b.e.d_2> network;

  private final j.a.a<TalesRepository> talesRepository;

  private final j.a.a<RelicPoiRepository> relicRepository;

  private final j.a.a<LineRepository> lineRepository;

  private final j.a.a<TrackStartSiteRepository> trackStartRepository;

  private final j.a.a<MapPointRepository> mapPointRepository;

  private final j.a.a<FeatureDetailMapFeatureRepository> featureDetailRepository;

  private final j.a.a<d.b.c_2> environment;

  private final j.a.a<ResourceResolver> dataSource;

  private final j.a.a<g.c.d_2> clock;

  /**
   * The field names do not follow the stored types: gateway holds a JsonHelper and dataSource a
   * ResourceResolver. Match fields by type when editing. Nothing here checks for null.
   */
  public RepositoryFactory(j.a.a<JsonHelper> gateway, j.a.a<m.d.b.e.d_2> network,
      j.a.a<TalesRepository> talesRepository, j.a.a<RelicPoiRepository> relicRepository,
      j.a.a<LineRepository> lineRepository,
      j.a.a<TrackStartSiteRepository> trackStartRepository,
      j.a.a<MapPointRepository> mapPointRepository,
      j.a.a<FeatureDetailMapFeatureRepository> featureDetailRepository,
      j.a.a<d.b.c_2> environment, j.a.a<ResourceResolver> dataSource,
      j.a.a<g.c.d_2> clock) {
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

  public static RepositoryFactory create(j.a.a<JsonHelper> gateway,
      j.a.a<m.d.b.e.d_2> network, j.a.a<TalesRepository> talesRepository,
      j.a.a<RelicPoiRepository> relicRepository, j.a.a<LineRepository> lineRepository,
      j.a.a<TrackStartSiteRepository> trackStartRepository,
      j.a.a<MapPointRepository> mapPointRepository,
      j.a.a<FeatureDetailMapFeatureRepository> featureDetailRepository,
      j.a.a<d.b.c_2> environment, j.a.a<ResourceResolver> dataSource,
      j.a.a<g.c.d_2> clock) {
    return new RepositoryFactory(gateway, network, talesRepository, relicRepository, lineRepository, trackStartRepository, mapPointRepository, featureDetailRepository, environment, dataSource, clock);
  }

  /**
   * Parameter order must match the MapViewModel constructor. All eleven types differ, so a swap is
   * a compile error rather than a silent mix-up.
   */
  public static MapViewModel newInstance(JsonHelper gateway, m.d.b.e.d_2 network,
      TalesRepository talesRepository, RelicPoiRepository relicRepository,
      LineRepository lineRepository, TrackStartSiteRepository trackStartRepository,
      MapPointRepository mapPointRepository,
      FeatureDetailMapFeatureRepository featureDetailRepository, d.b.c_2 environment,
      ResourceResolver dataSource, g.c.d_2 clock) {
    return new MapViewModel(gateway, network, talesRepository, relicRepository, lineRepository, trackStartRepository, mapPointRepository, featureDetailRepository, environment, dataSource, clock);
  }

  @Override
  public MapViewModel get() {
    // Java evaluates these arguments left to right. The first source to throw stops the rest, and
    // no view model is returned.
    return newInstance(gateway.get(), network.get(), talesRepository.get(), relicRepository.get(), lineRepository.get(), trackStartRepository.get(), mapPointRepository.get(), featureDetailRepository.get(), environment.get(), dataSource.get(), clock.get());
  }
}
