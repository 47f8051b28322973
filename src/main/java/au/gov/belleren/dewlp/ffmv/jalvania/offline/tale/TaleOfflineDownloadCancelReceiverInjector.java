/*
 * Assigns the collaborators of the tale download-cancel broadcast receiver, one static method per
 * field: executors, a region remover, an analytics logger, the feature database and the tales
 * repository. Each method writes straight into a receiver field with no check, so null is stored
 * as given and a repeated call overwrites the earlier value. The methods are independent and can
 * be called in any order.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale;

import app.config.AppExecutors;
import app.data.sync.AnalyticsLogger;
import app.di.provider.OfflineRegionRemover;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;

public final class TaleOfflineDownloadCancelReceiverInjector {

    public static void injectDownloadCallback(final TaleOfflineDownloadCancelBroadcastReceiver receiver,
                                              final AppExecutors appExecutors) {

        receiver.appExecutors = appExecutors;
    }

    public static void injectDownloadTracker(final TaleOfflineDownloadCancelBroadcastReceiver receiver,
                                             final OfflineRegionRemover offlineRegionRemover) {

        receiver.offlineRegionRemover = offlineRegionRemover;
    }

    public static void injectEventLogger(final TaleOfflineDownloadCancelBroadcastReceiver receiver,
                                         final AnalyticsLogger analyticsLogger) {

        receiver.analyticsLogger = analyticsLogger;
    }

    /**
     * Unlike the explore cancel receiver, which is given an offline database, this receiver is
     * given the feature database.
     */
    public static void injectFeatureDatabase(final TaleOfflineDownloadCancelBroadcastReceiver receiver,
                                             final MteFeatureDatabase featureDatabase) {

        receiver.featureDatabase = featureDatabase;
    }

    public static void injectTalesRepository(final TaleOfflineDownloadCancelBroadcastReceiver receiver,
                                             final TalesRepository talesRepository) {

        receiver.talesRepository = talesRepository;
    }
}
