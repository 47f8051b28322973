/*
 * Reads the feature detail screen's arguments from a Bundle once, at construction, and exposes
 * them read-only.
 */
package app.nav;

import android.os.Bundle;

public final class FeatureDetailArgs {
  private String currentQfb;

  private String featureId;

  private boolean forTftt;

  FeatureDetailArgs(Bundle args) {
    if (args == null) {
      throw new RuntimeException("Bundle cannot be null.");
    }
    currentQfb = args.getString("CURRENT_QFB_BUNDLE_KEY");
    featureId = args.getString("FEATURE_DETAIL_FEATURE_ID_BUNDLE_KEY");
    // A missing flag reads as false, and missing strings above read as null.
    forTftt = args.getBoolean("FOR_TFTT_BUNDLE_KEY");
  }

  public String getCurrentQfb() {
    return currentQfb;
  }

  public String getFeatureId() {
    return featureId;
  }

  public boolean isForTftt() {
    return forTftt;
  }
}
