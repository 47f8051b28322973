package core.context;

import android.app.Application;
import android.content.Context;
import dagger.Module;
import dagger.Provides;

/** Stands in for the DI helper library's support module (minified `d.b.a`): the application context. */
@Module
public class AppContextModule {
    @Provides
    public Context provideAppContext(Application application) {
        return application.getApplicationContext();
    }
}
