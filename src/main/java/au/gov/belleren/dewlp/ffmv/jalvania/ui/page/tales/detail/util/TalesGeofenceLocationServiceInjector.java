package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util;

import app.resource.access.ResourceResolver;

/**
 * Sets the geofence location service's resource resolver field directly.
 */
public final class TalesGeofenceLocationServiceInjector {
  public static void injectResourceResolver(TalesGeofenceLocationService instance, ResourceResolver resourceResolver) {
    instance.resourceResolver = resourceResolver;
  }
}
