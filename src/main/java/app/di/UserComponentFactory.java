/*
 * Produces a MapDataSource for user data by resolving an MteUserDatabase and executors and passing
 * them to AppModule2.provideUserRepositoryFactory. The providers are stored at construction and
 * queried on every get(), with no result cached here.
 */
package app.di;

import repolizer.MapDataSource;
import app.config.AppExecutors;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a MapDataSource from MteUserDatabase and AppExecutors via provideUserRepositoryFactory, not from
 * the inputs CoreComponentFactory uses.
 */
public final class UserComponentFactory implements Factory<MapDataSource> {
  private final AppModule2 module;

  /**
   * Source of the user database handed to the module on each call.
   */
  private final Provider<MteUserDatabase> userDatabaseProvider;

  private final Provider<AppExecutors> configProvider;

  public UserComponentFactory(AppModule2 module,
      Provider<MteUserDatabase> userDatabaseProvider, Provider<AppExecutors> configProvider) {
    this.module = module;
    this.userDatabaseProvider = userDatabaseProvider;
    this.configProvider = configProvider;
  }

  public static UserComponentFactory create(AppModule2 module,
      Provider<MteUserDatabase> userDatabaseProvider, Provider<AppExecutors> configProvider) {
    return new UserComponentFactory(module, userDatabaseProvider, configProvider);
  }

  public static MapDataSource provideUserComponent(AppModule2 instance,
      MteUserDatabase userDatabase, AppExecutors appExecutors) {
    // A null MapDataSource from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserRepositoryFactory(userDatabase, appExecutors), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapDataSource get() {
    // The user database is resolved before the executors, in the module's parameter order.
    return provideUserComponent(module, userDatabaseProvider.get(), configProvider.get());
  }
}
