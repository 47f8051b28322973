/*
 * Declares a component that injects the application object; its builder takes the Application
 * before build.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.app;

import android.app.Application;

public interface ArchknifeComponent {

  void inject(MteApp app);

  interface Builder {
    Builder application(Application application);
    ArchknifeComponent build();
  }
}
