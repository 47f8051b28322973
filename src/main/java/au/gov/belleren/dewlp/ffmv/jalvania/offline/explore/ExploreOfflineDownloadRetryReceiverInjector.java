/*
 * Assigns the AnalyticsLogger to the explore retry receiver with a direct field write. There is no
 * check, so null is stored as given.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.offline.explore;

import app.data.sync.AnalyticsLogger;

public final class ExploreOfflineDownloadRetryReceiverInjector {

    public static void injectEventLogger(final ExploreOfflineDownloadRetryBroadcastReceiver receiver,
                                         final AnalyticsLogger analyticsLogger) {

        receiver.analyticsLogger = analyticsLogger;
    }
}
