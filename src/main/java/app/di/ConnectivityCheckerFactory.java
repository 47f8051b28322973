/*
 * Supplies a ConnectivityChecker by passing the Context from its provider to
 * AppModule.provideSettingsStore. The factory holds only the module and that provider, so each
 * get() asks for a Context and calls the module again. Whether results are shared is decided
 * outside this class.
 */
package app.di;

import android.content.Context;
import app.resource.access.ConnectivityChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConnectivityCheckerFactory implements Factory<ConnectivityChecker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ConnectivityCheckerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityChecker get() {
    return provide(module, contextProvider.get());
  }

  public static ConnectivityCheckerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ConnectivityCheckerFactory(module, contextProvider);
  }

  public static ConnectivityChecker provide(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideSettingsStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
