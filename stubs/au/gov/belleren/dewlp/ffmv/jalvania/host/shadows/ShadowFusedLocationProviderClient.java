// Stands in for Google Play services' fused location provider, which needs the Play services host:
// positions come from Android's LocationManager (GPS provider), which a Robolectric run sets.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {
  private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

  private Context context;

  @Implementation
  protected void __constructor__(Context context) {
    this.context = context.getApplicationContext();
  }

  @Implementation
  protected void __constructor__(android.app.Activity activity) {
    this.context = activity.getApplicationContext();
  }

  private LocationManager locationManager() {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  @Implementation
  protected Task<Location> getLastLocation() {
    return Tasks.forResult(locationManager().getLastKnownLocation(LocationManager.GPS_PROVIDER));
  }

  /**
   * The LocationRequest is ignored: updates come on every GPS fix with no minimum time or
   * distance, whereas Play services follows the request's interval and priority.
   */
  @Implementation
  protected Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
    LocationListener listener = location ->
        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
    listeners.put(callback, listener);
    locationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener,
        looper != null ? looper : Looper.getMainLooper());
    return Tasks.forResult(null);
  }

  @Implementation
  protected Task<Void> removeLocationUpdates(LocationCallback callback) {
    LocationListener listener = listeners.remove(callback);
    if (listener != null) {
      locationManager().removeUpdates(listener);
    }
    return Tasks.forResult(null);
  }
}
