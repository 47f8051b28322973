// Stands in for com.mapbox.android.accounts.v1.MapboxAccounts of mapbox-android-accounts (not served);
// the Maps SDK asks it for an end-user id and a SKU token for its requests.
package com.mapbox.android.accounts.v1;

import java.util.UUID;

public class MapboxAccounts {

  public static String obtainEndUserId() {
    return UUID.randomUUID().toString();
  }

  public static String obtainMapsSkuUserToken(String endUserId) {
    return "100" + endUserId + Long.toString(System.currentTimeMillis(), 36);
  }
}
