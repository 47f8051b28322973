package core.injection;

import core.context.ContextProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Stands in for the DI helper library's factory of the app injector (minified `d.c.b_2`). */
public final class AppInjector_Factory implements Factory<AppInjector> {
    private final Provider<ContextProvider> contextProvider;

    public AppInjector_Factory(Provider<ContextProvider> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppInjector get() {
        return new AppInjector(contextProvider.get());
    }

    public static AppInjector_Factory create(Provider<ContextProvider> contextProvider) {
        return new AppInjector_Factory(contextProvider);
    }
}
