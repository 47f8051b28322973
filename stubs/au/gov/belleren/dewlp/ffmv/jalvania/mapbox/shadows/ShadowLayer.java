// Stands in for the native peer of Mapbox's style layers (libmapbox-gl, Android only): a Robolectric
// shadow keeping a layer's id, source, filter, properties and zoom range as the app sets them.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.style.layers.Layer;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

@Implements(Layer.class)
public class ShadowLayer {
  private static final Map<Long, Layer> LAYERS = new HashMap<>();
  private static long nextPtr = 1;

  @RealObject Layer realLayer;
  String id;
  String sourceId;
  String sourceLayer;
  Object[] filter;
  final Map<String, Object> layout = new HashMap<>();
  final Map<String, Object> paint = new HashMap<>();
  float minZoom = 0;
  float maxZoom = 24;

  /** Done by each layer type's native initialize(layerId, sourceId). */
  void init(String layerId, String source) {
    id = layerId;
    sourceId = source;
    long ptr = nextPtr++;
    ReflectionHelpers.setField(Layer.class, realLayer, "nativePtr", ptr);
    LAYERS.put(ptr, realLayer);
  }

  static Layer byPtr(long ptr) {
    return LAYERS.get(ptr);
  }

  @Resetter
  public static void reset() {
    LAYERS.clear();
  }

  public String getSourceId() {
    return sourceId;
  }

  public Object[] getFilter() {
    return filter;
  }

  public Object getProperty(String name) {
    return layout.containsKey(name) ? layout.get(name) : paint.get(name);
  }

  /** Whether the layer draws the feature at this zoom (visibility, zoom range, filter). */
  public boolean draws(Feature feature, double zoom) {
    // No geometry type is checked, so a point counts as drawn by a fill layer, for instance, which
    // Mapbox would not draw.
    return !"none".equals(layout.get("visibility")) && zoom >= minZoom && zoom < maxZoom
        && (filter == null || FeatureFilter.matches(filter, feature));
  }

  @Implementation
  protected String nativeGetId() {
    return id;
  }

  @Implementation
  protected Object nativeGetVisibility() {
    Object visibility = layout.get("visibility");
    return visibility == null ? "visible" : visibility;
  }

  @Implementation
  protected void nativeSetLayoutProperty(String name, Object value) {
    layout.put(name, value);
  }

  @Implementation
  protected void nativeSetPaintProperty(String name, Object value) {
    paint.put(name, value);
  }

  @Implementation
  protected void nativeSetFilter(Object[] expression) {
    filter = expression;
  }

  @Implementation
  protected JsonElement nativeGetFilter() {
    return filter == null ? null : new Gson().toJsonTree(filter);
  }

  @Implementation
  protected void nativeSetSourceLayer(String name) {
    sourceLayer = name;
  }

  @Implementation
  protected String nativeGetSourceLayer() {
    return sourceLayer;
  }

  @Implementation
  protected String nativeGetSourceId() {
    return sourceId;
  }

  @Implementation
  protected float nativeGetMinZoom() {
    return minZoom;
  }

  @Implementation
  protected float nativeGetMaxZoom() {
    return maxZoom;
  }

  @Implementation
  protected void nativeSetMinZoom(float zoom) {
    minZoom = zoom;
  }

  @Implementation
  protected void nativeSetMaxZoom(float zoom) {
    maxZoom = zoom;
  }
}
