package core.context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Stands in for the DI helper library's factory of the context provider (minified `d.b.f_2`). */
public final class ContextModule_ProvideContextProviderFactory implements Factory<ContextProvider> {
    private final ContextModule module;

    public ContextModule_ProvideContextProviderFactory(ContextModule module) {
        this.module = module;
    }

    @Override
    public ContextProvider get() {
        return Preconditions.checkNotNullFromProvides(module.provideContextProvider());
    }

    public static ContextModule_ProvideContextProviderFactory create(ContextModule module) {
        return new ContextModule_ProvideContextProviderFactory(module);
    }
}
