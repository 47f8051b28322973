// Stands in for the native peer of Mapbox's SymbolLayer (libmapbox-gl, Android only): its native
// initialize gives the layer its id and source.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(SymbolLayer.class)
public class ShadowSymbolLayer extends ShadowLayer {

  @Implementation
  protected void initialize(String layerId, String sourceId) {
    init(layerId, sourceId);
  }
}
