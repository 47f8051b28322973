package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util;

import app.resource.access.ResourceResolver;

/**
 * Sets the geofence transition service's resource resolver field directly.
 */
public final class TalesGeofenceTransitionServiceInjector {
  public static void injectResourceResolver(TalesGeofenceTransitionService instance, ResourceResolver resourceResolver) {
    instance.resourceAccessor = resourceResolver;
  }
}
