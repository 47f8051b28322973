/*
 * Fills five fields of a TalesDetailActivity by direct assignment, one static method per field, so
 * those fields must be reachable from this package. Method names do not match what they set:
 * injectLocationTracker sets audioSessionManager and injectTalePlayer sets locationPermissions, so
 * go by the assignment.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail;

import au.gov.belleren.dewlp.ffmv.jalvania.backend.repository.TrackStartSiteRepository;
import au.gov.belleren.dewlp.ffmv.jalvania.ui.page.tales.detail.util.TalesGeofenceManager;

import app.audio.session.AudioSessionManager;
import app.data.sync.LocationPermissions;
import app.resource.access.ResourceResolver;

public final class TalesDetailActivityInjector {
  public static void injectLocationTracker(TalesDetailActivity activity, AudioSessionManager audioSessionManager) {
    activity.audioSessionManager = audioSessionManager;
  }

  public static void injectTalePlayer(TalesDetailActivity activity, LocationPermissions locationPermissions) {
    activity.locationPermissions = locationPermissions;
  }

  public static void injectTalesProvider(TalesDetailActivity activity, ResourceResolver resourceResolver) {
    activity.resourceResolver = resourceResolver;
  }

  /**
   * A null argument is stored as is and leaves the field null for the activity.
   */
  public static void injectPresenterState(TalesDetailActivity activity, TalesGeofenceManager talesGeofenceManager
      ) {
    activity.talesGeofenceManager = talesGeofenceManager;
  }

  public static void injectTrackStartSiteRepository(TalesDetailActivity activity,
      TrackStartSiteRepository trackStartSiteRepository) {
    activity.trackStartSiteRepository = trackStartSiteRepository;
  }
}
