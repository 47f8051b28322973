// Stands in for Google Play services' reading of a geofence transition from its intent, which needs
// the Play services host: the event is read from the extras ShadowGeofencingClient puts in.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import android.content.Intent;
import android.location.Location;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(GeofencingEvent.class)
public class ShadowGeofencingEvent {
  static final String EXTRA_TRANSITION = "geofence_transition";
  static final String EXTRA_GEOFENCES = "geofence_list";
  static final String EXTRA_LOCATION = "geofence_triggering_location";

  /** The event the intent carries, with no error; null when it carries none. */
  @Implementation
  protected static GeofencingEvent fromIntent(Intent intent) {
    if (intent == null || !intent.hasExtra(EXTRA_TRANSITION)) {
      return null;
    }
    List<Geofence> geofences = new ArrayList<>();
    for (Object geofence : intent.getParcelableArrayListExtra(EXTRA_GEOFENCES)) {
      geofences.add((Geofence) geofence);
    }
    return ReflectionHelpers.callConstructor(GeofencingEvent.class,
        ClassParameter.from(int.class, -1),
        ClassParameter.from(int.class, intent.getIntExtra(EXTRA_TRANSITION, -1)),
        ClassParameter.from(List.class, geofences),
        ClassParameter.from(Location.class, intent.getParcelableExtra(EXTRA_LOCATION)));
  }
}
