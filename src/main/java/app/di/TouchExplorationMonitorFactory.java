/*
 * Supplies a TouchExplorationMonitor by passing the Context from its provider to
 * AppModule.provideLocalStore. The factory keeps only the module and the provider, so each get()
 * asks for a Context and calls the module again.
 */
package app.di;

import android.content.Context;
import app.resource.access.TouchExplorationMonitor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TouchExplorationMonitorFactory implements Factory<TouchExplorationMonitor> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public TouchExplorationMonitorFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TouchExplorationMonitor get() {
    return provide(module, contextProvider.get());
  }

  public static TouchExplorationMonitorFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new TouchExplorationMonitorFactory(module, contextProvider);
  }

  public static TouchExplorationMonitor provide(AppModule instance, Context context) {
    // If provideLocalStore returns null, checkNotNull throws a NullPointerException with this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.provideLocalStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
