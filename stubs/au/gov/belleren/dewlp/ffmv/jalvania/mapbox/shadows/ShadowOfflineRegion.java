// Stands in for the native peer of Mapbox's OfflineRegion (libmapbox-gl, Android only): a download
// set active reports its resources complete to the observer (or, as a test asks, stays held or fails);
// status, metadata and delete as asked.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import android.os.Handler;
import android.os.Looper;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionError;
import com.mapbox.mapboxsdk.offline.OfflineRegionStatus;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(OfflineRegion.class)
public class ShadowOfflineRegion {
  private static final long RESOURCES = 100;
  /** Set by a test only: downloads stay at their start until cancelled. */
  public static boolean hold;
  /** Set by a test only: downloads fail with this reason. */
  public static String failure;

  @RealObject OfflineRegion realRegion;
  private OfflineRegion.OfflineRegionObserver observer;
  private int state = OfflineRegion.STATE_INACTIVE;
  private long completed;

  @Implementation
  protected void initialize(long ptr, com.mapbox.mapboxsdk.storage.FileSource fileSource) {
  }

  @Implementation
  protected void setOfflineRegionObserver(OfflineRegion.OfflineRegionObserver regionObserver) {
    observer = regionObserver;
  }

  @Implementation
  protected void setOfflineRegionDownloadState(int downloadState) {
    state = downloadState;
    if (state == OfflineRegion.STATE_ACTIVE && failure != null) {
      OfflineRegionError error = ReflectionHelpers.callConstructor(OfflineRegionError.class,
          ClassParameter.from(String.class, failure), ClassParameter.from(String.class, failure));
      new Handler(Looper.getMainLooper()).post(() -> observer.onError(error));
    } else if (state == OfflineRegion.STATE_ACTIVE && !hold) {
      Handler main = new Handler(Looper.getMainLooper());
      // No tiles are fetched: two posts on the main looper report 50, then 100, of the 100
      // resources, each only if the region is still active, and max keeps the count from dropping.
      for (long step : new long[] {RESOURCES / 2, RESOURCES}) {
        main.post(() -> {
          if (state == OfflineRegion.STATE_ACTIVE && observer != null) {
            completed = Math.max(completed, step);
            observer.onStatusChanged(status());
          }
        });
      }
    }
  }

  private OfflineRegionStatus status() {
    // Tiles are counted as resources at 1024 bytes each, so 100 completed gives 102400 bytes.
    return ReflectionHelpers.callConstructor(OfflineRegionStatus.class,
        ClassParameter.from(int.class, state), ClassParameter.from(long.class, completed),
        ClassParameter.from(long.class, completed * 1024), ClassParameter.from(long.class, completed),
        ClassParameter.from(long.class, completed * 1024), ClassParameter.from(long.class, RESOURCES),
        ClassParameter.from(boolean.class, true));
  }

  @Implementation
  protected void getOfflineRegionStatus(OfflineRegion.OfflineRegionStatusCallback callback) {
    callback.onStatus(status());
  }

  @Implementation
  protected void deleteOfflineRegion(OfflineRegion.OfflineRegionDeleteCallback callback) {
    ShadowOfflineManager.REGIONS.remove(realRegion);
    callback.onDelete();
  }

  @Implementation
  protected void updateOfflineRegionMetadata(byte[] metadata, OfflineRegion.OfflineRegionUpdateMetadataCallback callback) {
    callback.onUpdate(metadata);
  }

  @Implementation
  protected void invalidateOfflineRegion(OfflineRegion.OfflineRegionInvalidateCallback callback) {
    callback.onInvalidate();
  }
}
