/*
 * Gives Dagger the application context by passing the provided application to the module; a null
 * result throws.
 */
package core.context;

import android.app.Application;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Stands in for the DI helper library's factory of the application context (minified `d.b.b_2`). */
public final class AppContextModule_ProvideAppContextFactory implements Factory<Context> {
    private final AppContextModule module;
    private final Provider<Application> applicationProvider;

    public AppContextModule_ProvideAppContextFactory(AppContextModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNullFromProvides(module.provideAppContext(applicationProvider.get()));
    }

    public static AppContextModule_ProvideAppContextFactory create(AppContextModule module, Provider<Application> applicationProvider) {
        return new AppContextModule_ProvideAppContextFactory(module, applicationProvider);
    }
}
