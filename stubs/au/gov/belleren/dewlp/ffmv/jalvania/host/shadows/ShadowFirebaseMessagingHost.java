// Stands in for what Firebase does on a device when the app's process starts (its init provider, which
// this build's manifest does not merge, then Cloud Messaging's token delivery): once Android has made the
// app's Application, the app's messaging service (the one whose intent filter takes MESSAGING_EVENT) is
// made and handed the run's token through onNewToken, a moment later on the main thread, as on a device.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import android.app.AppComponentFactory;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(AppComponentFactory.class)
public class ShadowFirebaseMessagingHost {

  /** What Android's own factory does, then the token hand-over is queued. */
  @Implementation
  protected Application instantiateApplication(ClassLoader cl, String className) throws ReflectiveOperationException {
    Application app = (Application) cl.loadClass(className).getDeclaredConstructor().newInstance();
    new Handler(Looper.getMainLooper()).post(() -> handToken(app));
    return app;
  }

  private static void handToken(Application app) {
    Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
    for (ResolveInfo info : app.getPackageManager().queryIntentServices(event, 0)) {
      try {
        FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
        // As Android attaches a service it starts (the same call Robolectric's service controller makes).
        ReflectionHelpers.callInstanceMethod(Service.class, service, "attach",
            ClassParameter.from(Context.class, app.getBaseContext()),
            ClassParameter.from(Class.forName("android.app.ActivityThread"), null),
            ClassParameter.from(String.class, info.serviceInfo.name),
            ClassParameter.from(IBinder.class, null),
            ClassParameter.from(Application.class, app),
            ClassParameter.from(Object.class, null));
        service.onCreate();
        service.onNewToken(ShadowFirebaseInstanceId.token());
        service.onDestroy();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
