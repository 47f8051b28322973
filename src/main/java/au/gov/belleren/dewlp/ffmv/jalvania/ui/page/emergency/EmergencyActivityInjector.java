/*
 * Sets the given LocationPermissions on the activity's locationHelper field and changes nothing
 * else.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.emergency;

import app.data.sync.LocationPermissions;

public final class EmergencyActivityInjector {
  public static void injectActivity(EmergencyActivity activity, LocationPermissions locationHelper) {
    activity.locationHelper = locationHelper;
  }
}
