// Stands in for the native peer of Mapbox's NativeMapView (libmapbox-gl, Android only): a Robolectric
// shadow holding the camera (Web-Mercator, 512-dp tiles), the style's sources, layers and images, and
// answering projections and rendered-feature queries from the GeoJSON sources. It starts the surface and
// reports style loaded, camera changes and idle back through NativeMapView's own callbacks. A style's
// GeoJSON sources and its layers come from its JSON; Mapbox's style server (mapbox:// styles) can't be
// reached here, so such a style is the one the app ships as the asset map/mapbox-style.json.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.GeometryCollection;
import com.mapbox.geojson.LineString;
import com.mapbox.geojson.MultiLineString;
import com.mapbox.geojson.MultiPoint;
import com.mapbox.geojson.MultiPolygon;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.Polygon;
import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.Polyline;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.ProjectedMeters;
import com.mapbox.mapboxsdk.maps.Image;
import com.mapbox.mapboxsdk.maps.renderer.MapRenderer;
import com.mapbox.mapboxsdk.storage.FileSource;
import com.mapbox.mapboxsdk.style.layers.CannotAddLayerException;
import com.mapbox.mapboxsdk.style.layers.CircleLayer;
import com.mapbox.mapboxsdk.style.layers.FillLayer;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.layers.PropertyFactory;
import com.mapbox.mapboxsdk.style.layers.SymbolLayer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.CannotAddSourceException;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(className = "com.mapbox.mapboxsdk.maps.NativeMapView", isInAndroidSdk = false)
public class ShadowNativeMapView {
  private static final double TILE = 512;
  /** How near (dp) a tap must be to a point or line to hit it. */
  private static final double TOLERANCE = 12;

  @RealObject Object realMapView;
  private final Handler main = new Handler(Looper.getMainLooper());
  private float pixelRatio = 1;
  private double width;
  private double height;
  private double lat;
  private double lng;
  private double zoom;
  private double bearing;
  private double pitch;
  private double minZoom = 0;
  private double maxZoom = 25.5;
  private double minPitch = 0;
  private double maxPitch = 60;
  private String styleUrl;
  private String styleJson;
  private final List<Layer> layers = new ArrayList<>();
  private final Map<String, Source> sources = new LinkedHashMap<>();
  private final Map<String, Bitmap> images = new HashMap<>();
  private long annotationIds;

  @Implementation
  protected void nativeInitialize(@ClassName("com.mapbox.mapboxsdk.maps.NativeMapView") Object map,
      FileSource fileSource, MapRenderer renderer, float ratio, boolean crossSourceCollisions) {
    pixelRatio = ratio;
    // The GL surface never comes up here: report it created, as the render thread would.
    ReflectionHelpers.callInstanceMethod(renderer, "onSurfaceCreated",
        ClassParameter.from(GL10.class, null), ClassParameter.from(EGLConfig.class, null));
  }

  @Implementation
  protected void nativeResizeView(int w, int h) {
    width = w;
    height = h;
  }

  // Style

  @Implementation
  protected void nativeSetStyleUrl(String url) {
    styleUrl = url;
    loadStyle();
  }

  @Implementation
  protected String nativeGetStyleUrl() {
    return styleUrl;
  }

  @Implementation
  protected void nativeSetStyleJson(String json) {
    styleJson = json;
    loadStyle();
  }

  @Implementation
  protected String nativeGetStyleJson() {
    return styleJson;
  }

  private void loadStyle() {
    layers.clear();
    sources.clear();
    images.clear();
    addStyleContent();
    main.post(() -> {
      callback("onDidFinishLoadingStyle");
      callback("onDidFinishLoadingMap");
      callback("onDidFinishRenderingMap", ClassParameter.from(boolean.class, true));
      callback("onDidBecomeIdle");
    });
  }

  private void addStyleContent() {
    String json = styleJson;
    if (json == null && styleUrl != null && styleUrl.startsWith("mapbox://")) {
      try (InputStream in = Mapbox.getApplicationContext().getAssets().open("map/mapbox-style.json")) {
        json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException e) {
        // An unreadable asset leaves the style empty, yet the load callbacks are still posted as a
        // success, where Mapbox reports that the map failed to load.
        return;
      }
    }
    JsonObject style = json == null ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
    if (style.has("sources")) {
      for (Map.Entry<String, JsonElement> entry : style.getAsJsonObject("sources").entrySet()) {
        JsonObject source = entry.getValue().getAsJsonObject();
        // Only GeoJSON sources with inline data are kept; vector and raster sources are dropped,
        // so layers on them find no source.
        if ("geojson".equals(source.get("type").getAsString()) && source.has("data")) {
          sources.put(entry.getKey(), new GeoJsonSource(entry.getKey(), FeatureCollection.fromJson(source.get("data").toString())));
        }
      }
    }
    if (style.has("layers")) {
      for (JsonElement element : style.getAsJsonArray("layers")) {
        JsonObject layer = element.getAsJsonObject();
        String id = layer.get("id").getAsString();
        String source = layer.has("source") ? layer.get("source").getAsString() : "";
        String type = layer.get("type").getAsString();
        // Layer types other than fill, line, symbol and circle, such as background or raster, are
        // skipped, and only a kept layer's id, source and visibility are read; its filter, zoom
        // range, source layer and paint stay unset, unlike Mapbox.
        Layer added = type.equals("fill") ? new FillLayer(id, source) : type.equals("line") ? new LineLayer(id, source)
            : type.equals("symbol") ? new SymbolLayer(id, source) : type.equals("circle") ? new CircleLayer(id, source) : null;
        if (added == null) {
          continue;
        }
        JsonObject layout = layer.getAsJsonObject("layout");
        if (layout != null && layout.has("visibility")) {
          added.setProperties(PropertyFactory.visibility(layout.get("visibility").getAsString()));
        }
        layers.add(added);
      }
    }
  }

  @Implementation
  protected boolean nativeIsFullyLoaded() {
    return true;
  }

  @Implementation
  protected TransitionOptions nativeGetTransitionOptions() {
    return TransitionOptions.fromTransitionOptions(0, 0);
  }

  @Implementation
  protected Layer[] nativeGetLayers() {
    return layers.toArray(new Layer[0]);
  }

  @Implementation
  protected Layer nativeGetLayer(String id) {
    int index = indexOf(id);
    return index < 0 ? null : layers.get(index);
  }

  private int indexOf(String id) {
    for (int i = 0; i < layers.size(); i++) {
      if (layers.get(i).getId().equals(id)) {
        return i;
      }
    }
    return -1;
  }

  private void insert(long ptr, int index) {
    Layer layer = ShadowLayer.byPtr(ptr);
    if (indexOf(layer.getId()) >= 0) {
      throw new CannotAddLayerException("Layer " + layer.getId() + " already exists");
    }
    layers.add(index < 0 || index > layers.size() ? layers.size() : index, layer);
  }

  @Implementation
  protected void nativeAddLayer(long ptr, String before) {
    insert(ptr, before == null ? -1 : indexOf(before));
  }

  @Implementation
  protected void nativeAddLayerAbove(long ptr, String above) {
    int index = indexOf(above);
    insert(ptr, index < 0 ? -1 : index + 1);
  }

  @Implementation
  protected void nativeAddLayerAt(long ptr, int index) {
    insert(ptr, index);
  }

  @Implementation
  protected boolean nativeRemoveLayer(long ptr) {
    return layers.remove(ShadowLayer.byPtr(ptr));
  }

  @Implementation
  protected boolean nativeRemoveLayerAt(int index) {
    return index >= 0 && index < layers.size() && layers.remove(index) != null;
  }

  @Implementation
  protected Source[] nativeGetSources() {
    return sources.values().toArray(new Source[0]);
  }

  @Implementation
  protected Source nativeGetSource(String id) {
    return sources.get(id);
  }

  @Implementation
  protected void nativeAddSource(Source source, long ptr) {
    if (sources.containsKey(source.getId())) {
      throw new CannotAddSourceException("Source " + source.getId() + " already exists");
    }
    sources.put(source.getId(), source);
  }

  @Implementation
  protected boolean nativeRemoveSource(Source source, long ptr) {
    return sources.remove(source.getId()) != null;
  }

  @Implementation
  protected void nativeAddImage(String name, Bitmap bitmap, float scale, boolean sdf) {
    images.put(name, bitmap);
  }

  @Implementation
  protected void nativeAddImages(Image[] added) {
    for (Image image : added) {
      // Images added in bulk keep only their name, so nativeGetImage returns null for them, while
      // Mapbox returns the bitmap.
      images.put(ReflectionHelpers.getField(image, "name"), null);
    }
  }

  @Implementation
  protected void nativeRemoveImage(String name) {
    images.remove(name);
  }

  @Implementation
  protected Bitmap nativeGetImage(String name) {
    return images.get(name);
  }

  // Camera

  @Implementation
  protected CameraPosition nativeGetCameraPosition() {
    return camera(new LatLng(lat, lng), zoom, pitch, bearing);
  }

  @Implementation
  protected LatLng nativeGetLatLng() {
    return new LatLng(lat, lng);
  }

  @Implementation
  protected double nativeGetZoom() {
    return zoom;
  }

  @Implementation
  protected double nativeGetBearing() {
    return bearing;
  }

  @Implementation
  protected double nativeGetPitch() {
    return pitch;
  }

  @Implementation
  protected void nativeJumpTo(double angle, double latitude, double longitude, double tilt, double z, double[] padding) {
    // Padding is ignored and the camera goes straight to the target, whereas Mapbox offsets the
    // centre by the padding.
    move(latitude, longitude, z, angle, tilt, false);
  }

  @Implementation
  protected void nativeEaseTo(double angle, double latitude, double longitude, long duration, double tilt, double z,
      double[] padding, boolean easing) {
    // Duration and easing are ignored: the camera takes its end state at once and only the change
    // callbacks are posted, instead of moving over frames as in Mapbox.
    move(latitude, longitude, z, angle, tilt, true);
  }

  @Implementation
  protected void nativeFlyTo(double angle, double latitude, double longitude, long duration, double tilt, double z,
      double[] padding) {
    move(latitude, longitude, z, angle, tilt, true);
  }

  @Implementation
  protected void nativeSetLatLng(double latitude, double longitude, double[] padding, long duration) {
    move(latitude, longitude, zoom, bearing, pitch, duration > 0);
  }

  @Implementation
  protected void nativeMoveBy(double dx, double dy, long duration) {
    LatLng center = latLngAt(width / 2 - dx, height / 2 - dy);
    move(center.getLatitude(), center.getLongitude(), zoom, bearing, pitch, duration > 0);
  }

  @Implementation
  protected void nativeSetZoom(double z, double cx, double cy, long duration) {
    LatLng focus = latLngAt(cx, cy);
    double old = zoom;
    zoom = clampZoom(z);
    PointF moved = pixelAt(focus.getLatitude(), focus.getLongitude());
    LatLng center = latLngAt(width / 2 + moved.x - cx, height / 2 + moved.y - cy);
    double next = zoom;
    zoom = old;
    move(center.getLatitude(), center.getLongitude(), next, bearing, pitch, duration > 0);
  }

  @Implementation
  protected void nativeResetZoom() {
    move(lat, lng, 0, bearing, pitch, false);
  }

  @Implementation
  protected void nativeResetPosition() {
    move(0, 0, 0, 0, 0, false);
  }

  @Implementation
  protected void nativeSetBearing(double angle, long duration) {
    move(lat, lng, zoom, angle, pitch, duration > 0);
  }

  @Implementation
  protected void nativeSetBearingXY(double angle, double cx, double cy, long duration) {
    // The anchor point is ignored and the map turns about its centre, while Mapbox rotates about
    // the given point.
    nativeSetBearing(angle, duration);
  }

  @Implementation
  protected void nativeRotateBy(double sx, double sy, double ex, double ey, long duration) {
    double angle = Math.toDegrees(Math.atan2(ey - height / 2, ex - width / 2) - Math.atan2(sy - height / 2, sx - width / 2));
    nativeSetBearing(bearing + angle, duration);
  }

  @Implementation
  protected void nativeResetNorth() {
    nativeSetBearing(0, 0);
  }

  @Implementation
  protected void nativeSetPitch(double tilt, long duration) {
    move(lat, lng, zoom, bearing, tilt, duration > 0);
  }

  @Implementation
  protected void nativeSetMinZoom(double z) {
    minZoom = z;
  }

  @Implementation
  protected double nativeGetMinZoom() {
    return minZoom;
  }

  @Implementation
  protected void nativeSetMaxZoom(double z) {
    maxZoom = z;
  }

  @Implementation
  protected double nativeGetMaxZoom() {
    return maxZoom;
  }

  @Implementation
  protected void nativeSetMinPitch(double p) {
    minPitch = p;
  }

  @Implementation
  protected double nativeGetMinPitch() {
    return minPitch;
  }

  @Implementation
  protected void nativeSetMaxPitch(double p) {
    maxPitch = p;
  }

  @Implementation
  protected double nativeGetMaxPitch() {
    return maxPitch;
  }

  @Implementation
  protected CameraPosition nativeGetCameraForLatLngBounds(LatLngBounds bounds, double top, double left,
      double bottom, double right, double angle, double tilt) {
    return fit(bounds.getLatNorth(), bounds.getLonEast(), bounds.getLatSouth(), bounds.getLonWest(),
        top, left, bottom, right, angle, tilt);
  }

  @Implementation
  protected CameraPosition nativeGetCameraForGeometry(Geometry geometry, double top, double left,
      double bottom, double right, double angle, double tilt) {
    List<Point> points = new ArrayList<>();
    for (List<List<Point>> part : parts(geometry)) {
      for (List<Point> ring : part) {
        points.addAll(ring);
      }
    }
    double n = -90, e = -180, s = 90, w = 180;
    for (Point p : points) {
      n = Math.max(n, p.latitude());
      s = Math.min(s, p.latitude());
      e = Math.max(e, p.longitude());
      w = Math.min(w, p.longitude());
    }
    return fit(n, e, s, w, top, left, bottom, right, angle, tilt);
  }

  @Implementation
  protected void nativeSetVisibleCoordinateBounds(LatLng[] coordinates, RectF padding, double direction, long duration) {
    double n = -90, e = -180, s = 90, w = 180;
    for (LatLng c : coordinates) {
      n = Math.max(n, c.getLatitude());
      s = Math.min(s, c.getLatitude());
      e = Math.max(e, c.getLongitude());
      w = Math.min(w, c.getLongitude());
    }
    CameraPosition camera = fit(n, e, s, w, padding.top, padding.left, padding.bottom, padding.right, direction, pitch);
    move(camera.target.getLatitude(), camera.target.getLongitude(), camera.zoom, direction, pitch, duration > 0);
  }

  private CameraPosition fit(double north, double east, double south, double west, double top, double left,
      double bottom, double right, double angle, double tilt) {
    double spanX = Math.max(mercX(east) - mercX(west), 1e-9);
    double spanY = Math.max(mercY(south) - mercY(north), 1e-9);
    // The zoom fits the axis-aligned box whatever the bearing or tilt, while Mapbox fits the
    // bounds as they appear at that bearing and pitch.
    double scale = Math.min((width - left - right) / (spanX * TILE), (height - top - bottom) / (spanY * TILE));
    double z = clampZoom(Math.log(scale) / Math.log(2));
    double ws = TILE * Math.pow(2, z);
    double cx = (mercX(east) + mercX(west)) / 2 * ws + (right - left) / 2;
    double cy = (mercY(north) + mercY(south)) / 2 * ws + (bottom - top) / 2;
    return camera(new LatLng(latOf(cy / ws), cx / ws * 360 - 180), z, tilt, angle);
  }

  private static CameraPosition camera(LatLng target, double z, double tilt, double angle) {
    return new CameraPosition.Builder().target(target).zoom(z).tilt(tilt).bearing(angle).padding(new double[4]).build();
  }

  private double clampZoom(double z) {
    return Double.isNaN(z) ? minZoom : Math.max(minZoom, Math.min(maxZoom, z));
  }

  private void move(double latitude, double longitude, double z, double angle, double tilt, boolean animated) {
    callback("onCameraWillChange", ClassParameter.from(boolean.class, animated));
    lat = latitude;
    lng = longitude;
    zoom = clampZoom(z);
    bearing = angle;
    // Pitch is not clamped to the min and max pitch, unlike zoom, while Mapbox keeps pitch within
    // that range.
    pitch = tilt;
    if (animated) {
      main.post(() -> cameraChanged(true));
    } else {
      cameraChanged(false);
    }
  }

  private void cameraChanged(boolean animated) {
    callback("onCameraIsChanging");
    callback("onDidFinishRenderingFrame", ClassParameter.from(boolean.class, true));
    callback("onCameraDidChange", ClassParameter.from(boolean.class, animated));
    main.post(() -> callback("onDidBecomeIdle"));
  }

  private void callback(String name, ClassParameter<?>... args) {
    if (!(Boolean) ReflectionHelpers.callInstanceMethod(realMapView, "isDestroyed")) {
      ReflectionHelpers.callInstanceMethod(realMapView, name, args);
    }
  }

  // Projection (dp; NativeMapView scales by the pixel ratio)

  private static double mercX(double longitude) {
    return (longitude + 180) / 360;
  }

  private static double mercY(double latitude) {
    double sin = Math.sin(Math.toRadians(Math.max(-85.0511, Math.min(85.0511, latitude))));
    return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
  }

  private static double latOf(double y) {
    return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
  }

  /**
   * No account is taken of bearing or pitch, so a rotated or tilted camera projects as if north-up
   * and flat, unlike Mapbox.
   */
  private PointF pixelAt(double latitude, double longitude) {
    double ws = TILE * Math.pow(2, zoom);
    return new PointF((float) ((mercX(longitude) - mercX(lng)) * ws + width / 2),
        (float) ((mercY(latitude) - mercY(lat)) * ws + height / 2));
  }

  private LatLng latLngAt(double x, double y) {
    double ws = TILE * Math.pow(2, zoom);
    double lon = (mercX(lng) + (x - width / 2) / ws) * 360 - 180;
    return new LatLng(latOf(mercY(lat) + (y - height / 2) / ws), ((lon + 540) % 360) - 180);
  }

  @Implementation
  protected PointF nativePixelForLatLng(double latitude, double longitude) {
    return pixelAt(latitude, longitude);
  }

  @Implementation
  protected LatLng nativeLatLngForPixel(float x, float y) {
    return latLngAt(x, y);
  }

  @Implementation
  protected void nativePixelsForLatLngs(double[] input, double[] output, float ratio) {
    for (int i = 0; i + 1 < input.length; i += 2) {
      PointF p = pixelAt(input[i], input[i + 1]);
      output[i] = p.x * ratio;
      output[i + 1] = p.y * ratio;
    }
  }

  @Implementation
  protected void nativeLatLngsForPixels(double[] input, double[] output, float ratio) {
    for (int i = 0; i + 1 < input.length; i += 2) {
      LatLng l = latLngAt(input[i] / ratio, input[i + 1] / ratio);
      output[i] = l.getLatitude();
      output[i + 1] = l.getLongitude();
    }
  }

  @Implementation
  protected double nativeGetMetersPerPixelAtLatitude(double latitude, double z) {
    return 40075016.686 * Math.cos(Math.toRadians(latitude)) / (TILE * Math.pow(2, z));
  }

  @Implementation
  protected ProjectedMeters nativeProjectedMetersForLatLng(double latitude, double longitude) {
    double r = 6378137;
    return new ProjectedMeters(r * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2)), r * Math.toRadians(longitude));
  }

  // Rendered features: the GeoJSON of each drawn layer's source, hit at the point or inside the box.

  @Implementation
  protected Feature[] nativeQueryRenderedFeaturesForPoint(float x, float y, String[] layerIds, Object[] filter) {
    // A point query hits anything within a fixed tolerance of its geometry, while Mapbox tests
    // against the rendered shape, such as a circle's radius or a line's width.
    return query(x - TOLERANCE, y - TOLERANCE, x + TOLERANCE, y + TOLERANCE, x, y, layerIds, filter);
  }

  @Implementation
  protected Feature[] nativeQueryRenderedFeaturesForBox(float left, float top, float right, float bottom,
      String[] layerIds, Object[] filter) {
    // The box may come with its corners in any order.
    return query(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom),
        Float.NaN, Float.NaN, layerIds, filter);
  }

  private Feature[] query(double left, double top, double right, double bottom, double x, double y,
      String[] layerIds, Object[] filter) {
    List<Feature> found = new ArrayList<>();
    for (int i = layers.size() - 1; i >= 0; i--) {
      Layer layer = layers.get(i);
      ShadowLayer shadow = Shadow.extract(layer);
      Source source = sources.get(shadow.getSourceId());
      // Layers on sources other than GeoJSON are skipped, so features of vector-tile sources,
      // which Mapbox also returns, never appear.
      if ((layerIds != null && !Arrays.asList(layerIds).contains(layer.getId())) || !(source instanceof GeoJsonSource)) {
        continue;
      }
      ShadowGeoJsonSource geoJson = Shadow.extract(source);
      for (Feature feature : geoJson.renderedFeatures(zoom, p -> pixelAt(p.latitude(), p.longitude()))) {
        if (shadow.draws(feature, zoom) && (filter == null || FeatureFilter.matches(filter, feature))
            && hits(feature.geometry(), left, top, right, bottom, x, y)) {
          found.add(feature);
        }
      }
    }
    return found.toArray(new Feature[0]);
  }

  private boolean hits(Geometry geometry, double left, double top, double right, double bottom, double x, double y) {
    for (List<List<Point>> part : parts(geometry)) {
      List<PointF> outer = new ArrayList<>();
      for (List<Point> ring : part) {
        PointF last = null;
        for (Point point : ring) {
          PointF p = pixelAt(point.latitude(), point.longitude());
          if (Double.isNaN(x) ? p.x >= left && p.x <= right && p.y >= top && p.y <= bottom
              : Math.hypot(p.x - x, p.y - y) <= TOLERANCE) {
            return true;
          }
          if (last != null && !Double.isNaN(x) && segmentDistance(x, y, last, p) <= TOLERANCE) {
            return true;
          }
          last = p;
          if (ring == part.get(0)) {
            outer.add(p);
          }
        }
      }
      // In a box query a line is found only if a vertex lies in the box, and a polygon only if a
      // vertex does or it contains the box centre, so shapes that merely cross the box are missed,
      // unlike Mapbox.
      double cx = Double.isNaN(x) ? (left + right) / 2 : x;
      double cy = Double.isNaN(y) ? (top + bottom) / 2 : y;
      if (part.size() > 0 && part.get(0).size() > 3 && inside(outer, cx, cy)) {
        return true;
      }
    }
    return false;
  }

  private static double segmentDistance(double x, double y, PointF a, PointF b) {
    double dx = b.x - a.x, dy = b.y - a.y;
    double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / (dx * dx + dy * dy)));
    return Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy));
  }

  private static boolean inside(List<PointF> ring, double x, double y) {
    boolean in = false;
    for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
      PointF a = ring.get(i), b = ring.get(j);
      if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) {
        in = !in;
      }
    }
    return in;
  }

  /** A geometry as polygons of rings (a point is a one-point ring, a line an open ring). */
  private static List<List<List<Point>>> parts(Geometry geometry) {
    List<List<List<Point>>> parts = new ArrayList<>();
    if (geometry instanceof Point) {
      parts.add(List.of(List.of((Point) geometry)));
    } else if (geometry instanceof MultiPoint) {
      for (Point p : ((MultiPoint) geometry).coordinates()) {
        parts.add(List.of(List.of(p)));
      }
    } else if (geometry instanceof LineString) {
      parts.add(List.of(((LineString) geometry).coordinates()));
    } else if (geometry instanceof MultiLineString) {
      for (List<Point> line : ((MultiLineString) geometry).coordinates()) {
        parts.add(List.of(line));
      }
    } else if (geometry instanceof Polygon) {
      parts.add(((Polygon) geometry).coordinates());
    } else if (geometry instanceof MultiPolygon) {
      parts.addAll(((MultiPolygon) geometry).coordinates());
    } else if (geometry instanceof GeometryCollection) {
      for (Geometry g : ((GeometryCollection) geometry).geometries()) {
        parts.addAll(parts(g));
      }
    }
    return parts;
  }

  // Annotations (the app uses none), snapshots

  @Implementation
  protected long[] nativeAddMarkers(Marker[] markers) {
    return ids(markers.length);
  }

  @Implementation
  protected long[] nativeAddPolylines(Polyline[] lines) {
    return ids(lines.length);
  }

  @Implementation
  protected long[] nativeAddPolygons(com.mapbox.mapboxsdk.annotations.Polygon[] polygons) {
    return ids(polygons.length);
  }

  private long[] ids(int count) {
    long[] ids = new long[count];
    for (int i = 0; i < count; i++) {
      ids[i] = ++annotationIds;
    }
    return ids;
  }

  @Implementation
  protected long[] nativeQueryPointAnnotations(RectF rect) {
    // No annotation is ever found, as none are kept, while Mapbox returns the ids of annotations
    // in the rectangle.
    return new long[0];
  }

  @Implementation
  protected long[] nativeQueryShapeAnnotations(RectF rect) {
    return new long[0];
  }

  @Implementation
  protected void nativeTakeSnapshot() {
    // The snapshot is a blank bitmap of the view's size, not a picture of the map as Mapbox gives.
    Bitmap bitmap = Bitmap.createBitmap((int) Math.max(1, width * pixelRatio), (int) Math.max(1, height * pixelRatio),
        Bitmap.Config.ARGB_8888);
    main.post(() -> callback("onSnapshotReady", ClassParameter.from(Bitmap.class, bitmap)));
  }
}
