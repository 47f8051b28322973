// Stands in for Firebase's instance id service, which needs Google's servers: one token per run,
// answered at once, so the app's push registration can be driven.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

@Implements(FirebaseInstanceId.class)
public class ShadowFirebaseInstanceId {
  private static final String ID = UUID.randomUUID().toString();

  /** The run's push token, which ShadowFirebaseMessagingHost hands the app at its start. */
  static String token() {
    return "token-" + ID;
  }

  @Implementation
  protected static FirebaseInstanceId getInstance() {
    return Shadow.newInstanceOf(FirebaseInstanceId.class);
  }

  @Implementation
  protected Task<InstanceIdResult> getInstanceId() {
    return Tasks.forResult(new InstanceIdResult() {
      @Override
      public String getId() {
        return ID;
      }

      @Override
      public String getToken() {
        return token();
      }
    });
  }
}
