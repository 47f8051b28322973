package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry points to Glide that hand out the app's typed request managers.
 */
public final class GlideApp {
  /**
   * @see com.bumptech.glide.Glide#with(Activity)
   */
  public static GlideRequestManager with(Activity activity) {
    // Every overload casts Glide's manager. It throws ClassCastException unless Glide was
    // configured to hand out GlideRequestManager instances rather than plain RequestManager ones.
    return (GlideRequestManager) Glide.with(activity);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Context)
   */
  public static GlideRequestManager with(Context context) {
    return (GlideRequestManager) Glide.with(context);
  }

  /**
   * @see com.bumptech.glide.Glide#with(View)
   */
  public static GlideRequestManager with(View view) {
    return (GlideRequestManager) Glide.with(view);
  }

  /**
   * @see com.bumptech.glide.Glide#with(Fragment)
   */
  public static GlideRequestManager with(Fragment fragment) {
    return (GlideRequestManager) Glide.with(fragment);
  }
}
