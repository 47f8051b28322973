/*
 * Turns a received Bundle into a typed argument object for each detail screen, and every one of
 * these calls throws if the Bundle is null.
 */
package app.nav;

import android.os.Bundle;

public final class NavArgs {
  public static FeatureDetailArgs toFeatureDetailArgs(Bundle bundle) {
    return new FeatureDetailArgs(bundle);
  }

  public static NewsDetailArgs toNewsDetailArgs(Bundle bundle) {
    return new NewsDetailArgs(bundle);
  }

  public static TalesDetailArgs toTalesDetailArgs(Bundle bundle) {
    return new TalesDetailArgs(bundle);
  }
}
