/*
 * Reads a tale's id, map bounds and zoom level from a Bundle under the keys talesDetailScreen
 * writes, and exposes them read-only.
 */
package app.nav;

import android.os.Bundle;
import android.os.Parcelable;

public final class TalesDetailArgs {
  private String taleId;

  private Parcelable latLngBounds;

  private double zoomLevel;

  TalesDetailArgs(Bundle args) {
    if (args == null) {
      throw new RuntimeException("Bundle cannot be null.");
    }
    taleId = args.getString("BUNDLE_KEY_TALE_ID");
    latLngBounds = args.getParcelable("BUNDLE_KEY_TALE_LATLNGBOUNDS");
    // A missing zoom key yields 0.0, and a missing id or bounds yields null.
    zoomLevel = args.getDouble("BUNDLE_KEY_TALE_LOCATION_ZOOM_LEVEL");
  }

  public Parcelable getLatLngBounds() {
    return latLngBounds;
  }

  public double getZoomLevel() {
    return zoomLevel;
  }

  public String getTaleId() {
    return taleId;
  }
}
