/*
 * Supplies a Mapbox OfflineManager by passing the Context from its provider to
 * AppModule.provideOfflineManager. Each get() repeats both calls, so any single shared
 * OfflineManager must come from the module itself or from scoping outside this class.
 */
package app.di;

import android.content.Context;
import com.mapbox.mapboxsdk.offline.OfflineManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineManagerFactory implements Factory<OfflineManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public OfflineManagerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineManager get() {
    return provide(module, contextProvider.get());
  }

  public static OfflineManagerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new OfflineManagerFactory(module, contextProvider);
  }

  public static OfflineManager provide(AppModule instance, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOfflineManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
