/*
 * Part of the stand-in for the repository library (repolizer): tells the source whether the device
 * has a network, so an offline request goes to the cache without trying the webservice.
 */
package repolizer.provider.connection.android;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ConnectionProvider {
    private final Context context;

    public ConnectionProvider(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
