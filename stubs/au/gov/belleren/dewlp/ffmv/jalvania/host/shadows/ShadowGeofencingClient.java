// Stands in for Google Play services' geofencing client, which needs the Play services host: it keeps
// the geofences added and checks them against the positions of Android's LocationManager (GPS
// provider), which a Robolectric run sets. Entering a geofence sends its PendingIntent with an enter
// event (read back by ShadowGeofencingEvent); leaving it lets it fire again.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(GeofencingClient.class)
public class ShadowGeofencingClient {
  private static final List<Fence> FENCES = new ArrayList<>();
  private static final LocationListener LISTENER = location -> check(location, true);

  private Context context;

  @Implementation
  protected void __constructor__(Context context) {
    this.context = context.getApplicationContext();
  }

  @Resetter
  public static void reset() {
    synchronized (FENCES) {
      FENCES.clear();
    }
  }

  private LocationManager locationManager() {
    return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
  }

  /**
   * No location permission is checked here, whereas Play services requires ACCESS_FINE_LOCATION to
   * add geofences.
   */
  @Implementation
  protected Task<Void> addGeofences(GeofencingRequest request, PendingIntent pendingIntent) {
    synchronized (FENCES) {
      for (Geofence geofence : request.getGeofences()) {
        FENCES.removeIf(fence -> fence.geofence.getRequestId().equals(geofence.getRequestId()));
        FENCES.add(new Fence(context, geofence, pendingIntent));
      }
    }
    LocationManager manager = locationManager();
    boolean enterNow = (request.getInitialTrigger() & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0;
    new Handler(Looper.getMainLooper()).post(() -> {
      manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, LISTENER, Looper.getMainLooper());
      Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      if (last != null) {
        check(last, enterNow);
      }
    });
    return Tasks.forResult(null);
  }

  @Implementation
  protected Task<Void> removeGeofences(PendingIntent pendingIntent) {
    synchronized (FENCES) {
      FENCES.removeIf(fence -> fence.pendingIntent.equals(pendingIntent));
      if (FENCES.isEmpty()) {
        locationManager().removeUpdates(LISTENER);
      }
    }
    return Tasks.forResult(null);
  }

  /** Marks the fences that hold the location; sends one enter event per PendingIntent for those newly entered. */
  private static void check(Location location, boolean send) {
    Map<PendingIntent, List<Fence>> entered = new LinkedHashMap<>();
    synchronized (FENCES) {
      for (Fence fence : FENCES) {
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), fence.circle[0], fence.circle[1], distance);
        // Only enter transitions are ever sent, whatever transition types a geofence asks for.
        // Play services also reports exits and dwells to geofences that request them and drops
        // geofences once their expiration passes; neither is read here.
        boolean inside = distance[0] <= fence.circle[2];
        if (inside && !fence.inside) {
          entered.computeIfAbsent(fence.pendingIntent, key -> new ArrayList<>()).add(fence);
        }
        fence.inside = inside;
      }
    }
    if (!send) {
      return;
    }
    for (List<Fence> fences : entered.values()) {
      ArrayList<Parcelable> geofences = new ArrayList<>();
      for (Fence fence : fences) {
        geofences.add((Parcelable) fence.geofence);
      }
      Intent event = new Intent()
          .putExtra(ShadowGeofencingEvent.EXTRA_TRANSITION, Geofence.GEOFENCE_TRANSITION_ENTER)
          .putParcelableArrayListExtra(ShadowGeofencingEvent.EXTRA_GEOFENCES, geofences)
          .putExtra(ShadowGeofencingEvent.EXTRA_LOCATION, location);
      PendingIntent pendingIntent = fences.get(0).pendingIntent;
      try {
        pendingIntent.send(fences.get(0).context, 0, event);
      } catch (PendingIntent.CanceledException e) {
        // A cancelled PendingIntent drops its geofences, as Play services does.
        synchronized (FENCES) {
          FENCES.removeIf(fence -> fence.pendingIntent.equals(pendingIntent));
        }
      }
    }
  }

  private static final class Fence {
    final Context context;
    final Geofence geofence;
    final PendingIntent pendingIntent;
    final double[] circle;
    boolean inside;

    Fence(Context context, Geofence geofence, PendingIntent pendingIntent) {
      this.context = context;
      this.geofence = geofence;
      this.pendingIntent = pendingIntent;
      this.circle = ShadowGeofenceBuilder.circleOf(geofence);
    }
  }
}
