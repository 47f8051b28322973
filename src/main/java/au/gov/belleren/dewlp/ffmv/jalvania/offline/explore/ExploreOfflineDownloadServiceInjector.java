/*
 * Fills the collaborator fields of the explore offline download service, one static method per
 * field. The fields cover the offline database, region and feature repositories, the map SDK's
 * OfflineManager, several helpers, a clock and a task factory. Each method is a bare assignment
 * into a field of the service, so those fields must be reachable from this package. No method
 * reads another's result or any shared state, so they may run in any order. There is no null
 * check, and a repeated call simply replaces the stored value.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.explore;

import app.data.sync.FeatureListFormatter;
import app.data.sync.ImageSizer;
import app.data.sync.RegionBoundsHelper;
import app.di.provider.OfflineRegionRemover;
import app.resource.access.Clock;
import app.resource.access.JsonHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import async.task.execution.future.FutureTaskFactory;

public final class ExploreOfflineDownloadServiceInjector {

    /**
     * Method names in this class do not always follow the stored type, so match each method to its
     * field by parameter type. This one sets futureTaskFactory.
     */
    public static void injectClient(final ExploreOfflineDownloadService service,
                                    final FutureTaskFactory futureTaskFactory) {

        service.futureTaskFactory = futureTaskFactory;
    }

    public static void injectConnectivity(final ExploreOfflineDownloadService service,
                                          final ImageSizer imageSizer) {

        service.imageSizer = imageSizer;
    }

    public static void injectDatabase(final ExploreOfflineDownloadService service,
                                      final MteOfflineDatabase offlineDatabase) {

        service.offlineDatabase = offlineDatabase;
    }

    /**
     * The service keeps whatever OfflineRegionRemover it is handed. The explore cancel receiver is
     * filled with a field of the same type through its own injector.
     */
    public static void injectDownloadTracker(final ExploreOfflineDownloadService service,
                                             final OfflineRegionRemover offlineRegionRemover) {

        service.offlineRegionRemover = offlineRegionRemover;
    }

    public static void injectFeatureDetailRepository(final ExploreOfflineDownloadService service,
                                                     final FeatureDetailMapFeatureRepository featureDetailRepository) {

        service.featureDetailRepository = featureDetailRepository;
    }

    public static void injectNotifier(final ExploreOfflineDownloadService service,
                                      final JsonHelper jsonHelper) {

        service.jsonHelper = jsonHelper;
    }

    /**
     * OfflineManager is the Mapbox Maps SDK class for offline regions. The service keeps the exact
     * instance passed here, so every caller that injects the same object shares it.
     */
    public static void injectOfflineManager(final ExploreOfflineDownloadService service,
                                            final OfflineManager offlineManager) {

        service.offlineManager = offlineManager;
    }

    public static void injectPreferences(final ExploreOfflineDownloadService service,
                                         final FeatureListFormatter featureListFormatter) {

        service.featureListFormatter = featureListFormatter;
    }

    public static void injectRegionRepository(final ExploreOfflineDownloadService service,
                                              final OfflineRegionRepository offlineRegionRepository) {

        service.offlineRegionRepository = offlineRegionRepository;
    }

    /**
     * Only the Clock is stored here. Any timing the service does depends on the instance supplied,
     * which lets a caller pass a controllable clock.
     */
    public static void injectRequestFactory(final ExploreOfflineDownloadService service,
                                            final Clock clock) {

        service.clock = clock;
    }

    public static void injectScheduler(final ExploreOfflineDownloadService service,
                                       final RegionBoundsHelper regionBoundsHelper) {

        service.regionBoundsHelper = regionBoundsHelper;
    }

    public static void injectTrackStartSiteRepository(final ExploreOfflineDownloadService service,
                                                      final TrackStartSiteRepository trackStartSiteRepository) {

        service.trackStartSiteRepository = trackStartSiteRepository;
    }
}
