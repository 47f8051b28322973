package core.context;

import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

/** Stands in for the DI helper library's context module (minified `d.b.e_2`). */
@Module
public class ContextModule {
    @Provides
    @Singleton
    public ContextProvider provideContextProvider() {
        return new ContextProvider();
    }
}
