/*
 * Supplies a ResourceHelper by passing the Context from its provider to
 * AppModule.provideDownloadManager. Every get() repeats the provider and module calls, since no
 * result is stored here.
 */
package app.di;

import app.resources.ResourceHelper;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Factory<ResourceHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public TrackerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceHelper get() {
    return provide(module, contextProvider.get());
  }

  public static TrackerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new TrackerFactory(module, contextProvider);
  }

  public static ResourceHelper provide(AppModule instance, Context context) {
    // A null from provideDownloadManager becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDownloadManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
