/*
 * Assigns the collaborators of the explore download-cancel broadcast receiver, one static method
 * per field: the offline database, executors, a region remover, an analytics logger and the
 * offline region repository. Each method writes straight into a receiver field, so those fields
 * must be visible from this package. The methods share no state and do not depend on each other,
 * so they can be called in any order. Nothing is checked, so a null argument is stored as given,
 * and a second call replaces the earlier value.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.explore;

import app.config.AppExecutors;
import app.data.sync.AnalyticsLogger;
import app.di.provider.OfflineRegionRemover;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.OfflineRegionRepository;

public final class ExploreOfflineDownloadCancelReceiverInjector {

    public static void injectDatabase(final ExploreOfflineDownloadCancelBroadcastReceiver receiver,
                                      final MteOfflineDatabase offlineDatabase) {

        receiver.offlineDatabase = offlineDatabase;
    }

    public static void injectDownloadCallback(final ExploreOfflineDownloadCancelBroadcastReceiver receiver,
                                              final AppExecutors appExecutors) {

        receiver.appExecutors = appExecutors;
    }

    public static void injectDownloadTracker(final ExploreOfflineDownloadCancelBroadcastReceiver receiver,
                                             final OfflineRegionRemover offlineRegionRemover) {

        receiver.offlineRegionRemover = offlineRegionRemover;
    }

    public static void injectEventLogger(final ExploreOfflineDownloadCancelBroadcastReceiver receiver,
                                         final AnalyticsLogger analyticsLogger) {

        receiver.analyticsLogger = analyticsLogger;
    }

    public static void injectRegionRepository(final ExploreOfflineDownloadCancelBroadcastReceiver receiver,
                                              final OfflineRegionRepository offlineRegionRepository) {

        receiver.offlineRegionRepository = offlineRegionRepository;
    }
}
