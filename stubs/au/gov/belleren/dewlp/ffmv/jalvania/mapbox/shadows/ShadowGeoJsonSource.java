// Stands in for the native peer of Mapbox's GeoJsonSource (libmapbox-gl, Android only): keeps the
// features the app gives it, for the rendered-feature and source queries.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GeoJsonSource.class)
public class ShadowGeoJsonSource extends ShadowSource {
  private List<Feature> features = Collections.emptyList();
  private String url;

  public List<Feature> getFeatures() {
    return features;
  }

  @Implementation
  protected void initialize(String layerId, Object options) {
    id = layerId;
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
