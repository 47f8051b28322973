// Stands in for the native peer of Mapbox's GeoJsonSource (libmapbox-gl, Android only): keeps the
// features the app gives it, for the rendered-feature and source queries; a clustered source draws
// points that lie within its cluster radius of each other as one cluster up to its cluster max zoom.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import android.graphics.PointF;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GeoJsonSource.class)
public class ShadowGeoJsonSource extends ShadowSource {
  private List<Feature> features = Collections.emptyList();
  private String url;
  private Map<?, ?> options = Collections.emptyMap();

  public List<Feature> getFeatures() {
    return features;
  }

  @Implementation
  protected void initialize(String layerId, Object geoJsonOptions) {
    id = layerId;
    if (geoJsonOptions instanceof Map) {
      options = (Map<?, ?>) geoJsonOptions;
    }
  }

  /** The features as drawn at this zoom, where pixel projects a point to the screen (dp). */
  List<Feature> renderedFeatures(double zoom, Function<Point, PointF> pixel) {
    Object maxZoom = options.get("clusterMaxZoom");
    if (!Boolean.TRUE.equals(options.get("cluster")) || zoom > (maxZoom == null ? 14 : ((Number) maxZoom).doubleValue())) {
      return features;
    }
    Object radiusOption = options.get("clusterRadius");
    double radius = radiusOption == null ? 50 : ((Number) radiusOption).doubleValue();
    List<List<Feature>> groups = new ArrayList<>();
    List<PointF> centres = new ArrayList<>();
    List<Feature> drawn = new ArrayList<>();
    for (Feature feature : features) {
      if (!(feature.geometry() instanceof Point)) {
        drawn.add(feature);
        continue;
      }
      PointF p = pixel.apply((Point) feature.geometry());
      int group = 0;
      while (group < centres.size() && Math.hypot(centres.get(group).x - p.x, centres.get(group).y - p.y) > radius) {
        group++;
      }
      if (group == centres.size()) {
        centres.add(p);
        groups.add(new ArrayList<>());
      }
      groups.get(group).add(feature);
    }
    for (int i = 0; i < groups.size(); i++) {
      List<Feature> group = groups.get(i);
      if (group.size() == 1) {
        drawn.add(group.get(0));
        continue;
      }
      double lat = 0, lng = 0;
      for (Feature f : group) {
        lat += ((Point) f.geometry()).latitude() / group.size();
        lng += ((Point) f.geometry()).longitude() / group.size();
      }
      Feature cluster = Feature.fromGeometry(Point.fromLngLat(lng, lat));
      cluster.addBooleanProperty("cluster", true);
      cluster.addNumberProperty("cluster_id", i);
      cluster.addNumberProperty("point_count", group.size());
      // The count is written out in full, while Mapbox abbreviates large counts, for example 1500
      // as 1.5k.
      cluster.addStringProperty("point_count_abbreviated", String.valueOf(group.size()));
      drawn.add(cluster);
    }
    return drawn;
  }

  @Implementation
  protected void nativeSetFeatureCollection(FeatureCollection collection) {
    features = collection == null || collection.features() == null ? Collections.emptyList() : collection.features();
  }

  @Implementation
  protected void nativeSetFeature(Feature feature) {
    features = Collections.singletonList(feature);
  }

  @Implementation
  protected void nativeSetGeometry(Geometry geometry) {
    features = Collections.singletonList(Feature.fromGeometry(geometry));
  }

  @Implementation
  protected void nativeSetGeoJsonString(String json) {
    if (json.contains("\"FeatureCollection\"")) {
      nativeSetFeatureCollection(FeatureCollection.fromJson(json));
    } else {
      nativeSetFeature(Feature.fromJson(json));
    }
  }

  @Implementation
  protected void nativeSetUrl(String value) {
    url = value;
  }

  @Implementation
  protected String nativeGetUrl() {
    return url;
  }

  @Implementation
  protected Feature[] querySourceFeatures(Object[] filter) {
    List<Feature> found = new ArrayList<>();
    for (Feature feature : features) {
      if (filter == null || FeatureFilter.matches(filter, feature)) {
        found.add(feature);
      }
    }
    return found.toArray(new Feature[0]);
  }
}
