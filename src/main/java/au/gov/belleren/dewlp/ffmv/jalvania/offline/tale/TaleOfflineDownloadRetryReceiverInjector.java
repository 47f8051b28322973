/*
 * Assigns four collaborators to the tale download-retry receiver: executors, an analytics logger,
 * the feature database and the tales repository. Each is a direct field write with no null check,
 * so later calls overwrite earlier ones and call order does not matter. Unlike the tale cancel
 * receiver's injector, this one sets no region remover.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.tale;

import app.config.AppExecutors;
import app.data.sync.AnalyticsLogger;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TalesRepository;

public final class TaleOfflineDownloadRetryReceiverInjector {

    public static void injectDownloadCallback(final TaleOfflineDownloadRetryBroadcastReceiver receiver,
                                              final AppExecutors appExecutors) {

        receiver.appExecutors = appExecutors;
    }

    public static void injectEventLogger(final TaleOfflineDownloadRetryBroadcastReceiver receiver,
                                         final AnalyticsLogger analyticsLogger) {

        receiver.analyticsLogger = analyticsLogger;
    }

    public static void injectFeatureDatabase(final TaleOfflineDownloadRetryBroadcastReceiver receiver,
                                             final MteFeatureDatabase featureDatabase) {

        receiver.featureDatabase = featureDatabase;
    }

    public static void injectTalesRepository(final TaleOfflineDownloadRetryBroadcastReceiver receiver,
                                             final TalesRepository talesRepository) {

        receiver.talesRepository = talesRepository;
    }
}
