// Stands in for the part of Google Play services' geofence builder that the geofencing host reads:
// the built geofence keeps its circle only in the library's internal fields, so the circle the app
// sets is recorded here for the geofencing client stand-in; the real builder still builds.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import com.google.android.gms.location.Geofence;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(Geofence.Builder.class)
public class ShadowGeofenceBuilder {
  /** Latitude, longitude and radius (metres) of each geofence built. */
  private static final Map<Geofence, double[]> CIRCLES = Collections.synchronizedMap(new HashMap<>());

  @RealObject private Geofence.Builder realBuilder;
  private double[] circle;

  static double[] circleOf(Geofence geofence) {
    return CIRCLES.get(geofence);
  }

  @Resetter
  public static void reset() {
    CIRCLES.clear();
  }

  @Implementation
  protected Geofence.Builder setCircularRegion(double latitude, double longitude, float radius) {
    circle = new double[] {latitude, longitude, radius};
    return Shadow.directlyOn(realBuilder, Geofence.Builder.class, "setCircularRegion",
        ClassParameter.from(double.class, latitude), ClassParameter.from(double.class, longitude),
        ClassParameter.from(float.class, radius));
  }

  @Implementation
  protected Geofence build() {
    Geofence geofence = Shadow.directlyOn(realBuilder, Geofence.Builder.class, "build");
    CIRCLES.put(geofence, circle);
    return geofence;
  }
}
