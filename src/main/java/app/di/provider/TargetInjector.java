/*
 * Assigns an analytics logger and a resource resolver directly into fields of an existing
 * OfflineDownloadService; each method sets one field and they can run in either order.
 */
package app.di.provider;

import app.data.sync.AnalyticsLogger;
import app.resource.access.ResourceResolver;

public final class TargetInjector {

    public static void injectLocalSource(OfflineDownloadService instance, AnalyticsLogger firebaseAnalyticsHelper) {
        instance.firebaseAnalyticsHelper = firebaseAnalyticsHelper;
    }

    public static void injectRemoteSource(OfflineDownloadService instance, ResourceResolver resourceAccessor) {
        instance.resourceAccessor = resourceAccessor;
    }
}
