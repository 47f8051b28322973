// Stands in for the native offline tile store of Mapbox's OfflineManager (libmapbox-gl, Android only):
// keeps the regions the app creates, lists and deletes them; their tiles download at once.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.mapbox.mapboxsdk.offline.OfflineManager;
import com.mapbox.mapboxsdk.offline.OfflineRegion;
import com.mapbox.mapboxsdk.offline.OfflineRegionDefinition;
import com.mapbox.mapboxsdk.storage.FileSource;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(OfflineManager.class)
public class ShadowOfflineManager {
  /**
   * Regions are kept in memory in this static list, not in Mapbox's offline database, and reset
   * empties it but leaves nextId counting.
   */
  static final List<OfflineRegion> REGIONS = new ArrayList<>();
  private static long nextId = 1;

  @Resetter
  public static void reset() {
    REGIONS.clear();
  }

  @Implementation
  protected void initialize(FileSource fileSource) {
  }

  @Implementation
  protected void listOfflineRegions(FileSource fileSource, OfflineManager.ListOfflineRegionsCallback callback) {
    callback.onList(REGIONS.toArray(new OfflineRegion[0]));
  }

  @Implementation
  protected void createOfflineRegion(FileSource fileSource, OfflineRegionDefinition definition, byte[] metadata,
      OfflineManager.CreateOfflineRegionCallback callback) {
    long id = nextId++;
    OfflineRegion region = ReflectionHelpers.callConstructor(OfflineRegion.class,
        ClassParameter.from(long.class, id), ClassParameter.from(FileSource.class, fileSource),
        ClassParameter.from(long.class, id), ClassParameter.from(OfflineRegionDefinition.class, definition),
        ClassParameter.from(byte[].class, metadata));
    REGIONS.add(region);
    callback.onCreate(region);
  }

  /**
   * The limit is ignored, so no tile count limit stops a download here as it does in Mapbox.
   */
  @Implementation
  protected void setOfflineMapboxTileCountLimit(long limit) {
  }
}
