// Stands in for Android's media session service (system_server): Robolectric's shadow of
// MediaSessionManager hands the manager a binder that does nothing, so no controller command reached a
// session. Here a new MediaSession gets an in-process session record that hands controller commands
// (play, pause, previous, stop, playFromUri, ...) to the session's callback, and the session's extras,
// playback state and metadata to the controllers' callbacks. ShadowMediaControllerHost lets the
// framework's MediaController talk to it.
package au.gov.belleren.dewlp.ffmv.jalvania.host.shadows;

import android.content.Context;
import android.media.session.ISession;
import android.media.session.ISessionController;
import android.media.session.ISessionControllerCallback;
import android.media.session.ISessionManager;
import android.media.session.MediaSessionManager;
import android.os.Binder;
import android.os.Process;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(MediaSessionManager.class)
public class ShadowMediaSessionHost {
  @RealObject private MediaSessionManager manager;

  /** The manager talks to the service below, where Robolectric gives it a binder that does nothing. */
  @Implementation
  protected void __constructor__(Context context) {
    ReflectionHelpers.setField(manager, "mContext", context);
    ReflectionHelpers.setField(manager, "mService", binder(ISessionManager.class, (method, args) ->
        method.getName().equals("createSession")
            ? new SessionRecord(args[1], (String) args[0], (String) args[2]).session : null));
  }

  private static class SessionRecord {
    final Object callback;
    final String packageName;
    final String tag;
    final Map<String, Object> state = new HashMap<>();
    final List<ISessionControllerCallback> controllers = new ArrayList<>();
    final ISessionController controller = binder(ISessionController.class, this::onController);
    final ISession session = binder(ISession.class, this::onSession);

    SessionRecord(Object callback, String packageName, String tag) {
      this.callback = callback;
      this.packageName = packageName;
      this.tag = tag;
    }

    /** What the session's owner sets: kept for the controllers' getters and told to their callbacks. */
    private Object onSession(Method method, Object[] args) throws Exception {
      switch (method.getName()) {
        case "getController":
          return controller;
        case "setExtras":
          return notify("Extras", args[0]);
        case "setPlaybackState":
          return notify("PlaybackState", args[0]);
        case "setMetadata":
          return notify("Metadata", args[0]);
        default:
          return null;
      }
    }

    private Object notify(String what, Object value) throws Exception {
      state.put(what, value);
      for (ISessionControllerCallback controllerCallback : new ArrayList<>(controllers)) {
        for (Method method : ISessionControllerCallback.class.getMethods()) {
          if (method.getName().equals("on" + what + "Changed")) {
            method.invoke(controllerCallback, value);
          }
        }
      }
      return null;
    }

    /** A controller's call: getters read the session's state, commands go to the session's callback. */
    private Object onController(Method method, Object[] args) throws Exception {
      String name = method.getName();
      switch (name) {
        case "registerCallback":
          controllers.add((ISessionControllerCallback) args[1]);
          return null;
        case "unregisterCallback":
          controllers.removeIf(c -> c.asBinder() == ((ISessionControllerCallback) args[0]).asBinder());
          return null;
        case "getPackageName":
          return packageName;
        case "getTag":
          return tag;
        default:
          if (name.startsWith("get")) {
            return state.get(name.substring(3));
          }
      }
      // play(pkg, ...) reaches the session as onPlay(pkg, pid, uid, ...).
      String command = "on" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
      int count = args == null ? 0 : args.length;
      for (Method target : callback.getClass().getMethods()) {
        if (target.getName().equals(command) && target.getParameterCount() == count + 2) {
          Object[] values = new Object[count + 2];
          values[0] = args[0];
          values[1] = Process.myPid();
          values[2] = Process.myUid();
          System.arraycopy(args, 1, values, 3, count - 1);
          return target.invoke(callback, values);
        }
      }
      return null;
    }
  }

  private interface Calls {
    Object on(Method method, Object[] args) throws Exception;
  }

  /** A local binder of {@code type} whose calls go to {@code calls}; unknown ones answer their type's default. */
  private static <T> T binder(Class<T> type, Calls calls) {
    Binder binder = new Binder();
    InvocationHandler handler = (proxy, method, args) -> {
      switch (method.getName()) {
        case "asBinder":
          return binder;
        case "hashCode":
          return System.identityHashCode(proxy);
        case "equals":
          return proxy == args[0];
        case "toString":
          return type.getSimpleName() + "@" + System.identityHashCode(proxy);
        default:
          Object result = calls.on(method, args);
          if (result == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class) {
            return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(method.getReturnType(), 1), 0);
          }
          return result;
      }
    };
    return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
  }
}
