// Stands in for the native peer of Mapbox's FillLayer (libmapbox-gl, Android only): its native
// initialize gives the layer its id and source.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.mapbox.mapboxsdk.style.layers.FillLayer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(FillLayer.class)
public class ShadowFillLayer extends ShadowLayer {

  @Implementation
  protected void initialize(String layerId, String sourceId) {
    init(layerId, sourceId);
  }
}
