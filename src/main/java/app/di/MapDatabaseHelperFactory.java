/*
 * Each get() takes AppExecutors from its provider and passes it, with the stored AppModule, to the
 * static provide. That method calls provideTaskExecutor and returns the FutureTaskFactory only
 * when it is not null.
 */
package app.di;

import async.task.execution.future.FutureTaskFactory;
import app.config.AppExecutors;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FutureTaskFactory through AppModule.provideTaskExecutor, using AppExecutors. Every get() asks the
 * module again.
 */
public final class MapDatabaseHelperFactory implements Factory<FutureTaskFactory> {
  private final AppModule module;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MapDatabaseHelperFactory(AppModule module,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public FutureTaskFactory get() {
    return provide(module, appExecutorsProvider.get());
  }

  public static MapDatabaseHelperFactory create(AppModule module,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MapDatabaseHelperFactory(module, appExecutorsProvider);
  }

  public static FutureTaskFactory provide(AppModule instance, AppExecutors appExecutors) {
    // On a null result, checkNotNull throws a NullPointerException with this message, so callers
    // never see null.
    return Preconditions.checkNotNull(instance.provideTaskExecutor(appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }
}
