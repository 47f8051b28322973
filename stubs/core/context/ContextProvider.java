package core.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

/**
 * Stands in for the DI helper library's context provider (minified `d.b.c_2`): hands out the
 * activity in front and the application context. {@link core.injection.AppInjector} keeps it up
 * to date from the activity lifecycle.
 */
public class ContextProvider {
    private Application application;
    private Activity activity;

    public void setApplication(Application application) {
        this.application = application;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /** The activity in front, or null when none is. */
    public Activity getActivity() {
        return activity;
    }

    public Activity currentActivity() {
        return activity;
    }

    /** The activity in front, else the application context. */
    public Context getContext() {
        return activity != null ? activity : application;
    }

    public Context getAppContext() {
        return application;
    }

    /** The context whose files and cache folders the app writes. */
    public Context getFilesContext() {
        return application;
    }
}
