/*
 * Fills the collaborator fields of the tale offline download service, one static method per field.
 * It covers the feature database, the tales, feature detail and track start site repositories, the
 * map SDK's OfflineManager, helpers for images, bounds and JSON, a clock, an audio file loader and
 * a task factory. Each method assigns its argument directly to a service field without checks, so
 * null is kept as given and a second call replaces the first. The methods are independent, and any
 * order works.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale;

import app.data.audio.AudioFileLoader;
import app.data.sync.ImageSizer;
import app.data.sync.RegionBoundsHelper;
import app.resource.access.Clock;
import app.resource.access.JsonHelper;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.FeatureDetailMapFeatureRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import async.task.execution.future.FutureTaskFactory;

public final class TaleOfflineDownloadServiceInjector {

    public static void injectClient(final TaleOfflineDownloadService service,
                                    final FutureTaskFactory futureTaskFactory) {

        service.futureTaskFactory = futureTaskFactory;
    }

    public static void injectConnectivity(final TaleOfflineDownloadService service,
                                          final ImageSizer imageSizer) {

        service.imageSizer = imageSizer;
    }

    /**
     * The tale service takes the feature database where the explore service takes the offline
     * database. It also gains an AudioFileLoader and a TalesRepository, but has no region remover
     * or feature list formatter.
     */
    public static void injectFeatureDatabase(final TaleOfflineDownloadService service,
                                             final MteFeatureDatabase featureDatabase) {

        service.featureDatabase = featureDatabase;
    }

    public static void injectFeatureDetailRepository(final TaleOfflineDownloadService service,
                                                     final FeatureDetailMapFeatureRepository featureDetailRepository) {

        service.featureDetailRepository = featureDetailRepository;
    }

    public static void injectNotifier(final TaleOfflineDownloadService service,
                                      final JsonHelper jsonHelper) {

        service.jsonHelper = jsonHelper;
    }

    public static void injectOfflineManager(final TaleOfflineDownloadService service,
                                            final OfflineManager offlineManager) {

        service.offlineManager = offlineManager;
    }

    public static void injectRegionBoundsHelper(final TaleOfflineDownloadService service,
                                                final RegionBoundsHelper regionBoundsHelper) {

        service.regionBoundsHelper = regionBoundsHelper;
    }

    public static void injectRequestFactory(final TaleOfflineDownloadService service,
                                            final Clock clock) {

        service.clock = clock;
    }

    /**
     * This method stores the AudioFileLoader. As elsewhere in this class, go by the parameter type
     * rather than the method name when matching a method to its field.
     */
    public static void injectScheduler(final TaleOfflineDownloadService service,
                                       final AudioFileLoader audioFileLoader) {

        service.audioFileLoader = audioFileLoader;
    }

    public static void injectTalesRepository(final TaleOfflineDownloadService service,
                                             final TalesRepository talesRepository) {

        service.talesRepository = talesRepository;
    }

    /**
     * The track start site repository is injected into both the tale and explore services through
     * identically named methods, so the same graph binding can serve both.
     */
    public static void injectTrackStartSiteRepository(final TaleOfflineDownloadService service,
                                                      final TrackStartSiteRepository trackStartSiteRepository) {

        service.trackStartSiteRepository = trackStartSiteRepository;
    }
}
