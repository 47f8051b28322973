// Stands in for the native peer of Mapbox's style sources (libmapbox-gl, Android only): keeps the id.
package au.gov.belleren.dewlp.ffmv.jalvania.mapbox.shadows;

import com.mapbox.mapboxsdk.style.sources.Source;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(Source.class)
public class ShadowSource {
  String id;

  @Implementation
  protected String nativeGetId() {
    return id;
  }

  @Implementation
  protected String nativeGetAttribution() {
    return "";
  }
}
