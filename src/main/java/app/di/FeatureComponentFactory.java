/*
 * Assembles a MapDataSource backed by the feature database. It resolves a Context, a Gson, an
 * MteFeatureDatabase, executors and a request handler, then hands all five to
 * AppModule2.provideFeatureRepositoryFactory. The six constructor arguments are kept as final
 * fields, and every get() asks each provider again before calling the module. Any provider that
 * throws aborts get() before the module is reached.
 */
package app.di;

import repolizer.MapDataSource;
import android.content.Context;
import app.config.AppExecutors;
import app.context.factory.AppRequestHandler;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces a MapDataSource through provideFeatureRepositoryFactory from five inputs, including
 * MteFeatureDatabase and com.google.gson.Gson. Nothing is cached here.
 */
public final class FeatureComponentFactory implements Factory<MapDataSource> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  private final Provider<MteFeatureDatabase> featureDatabaseProvider;

  private final Provider<AppExecutors> configProvider;

  private final Provider<AppRequestHandler> cacheProvider;

  public FeatureComponentFactory(AppModule2 module, Provider<Context> contextProvider,
      Provider<com.google.gson.Gson> gsonProvider, Provider<MteFeatureDatabase> featureDatabaseProvider,
      Provider<AppExecutors> configProvider, Provider<AppRequestHandler> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.featureDatabaseProvider = featureDatabaseProvider;
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  public static FeatureComponentFactory create(AppModule2 module,
      Provider<Context> contextProvider, Provider<com.google.gson.Gson> gsonProvider,
      Provider<MteFeatureDatabase> featureDatabaseProvider,
      Provider<AppExecutors> configProvider, Provider<AppRequestHandler> cacheProvider) {
    return new FeatureComponentFactory(module, contextProvider, gsonProvider, featureDatabaseProvider, configProvider, cacheProvider);
  }

  public static MapDataSource provideFeatureComponent(AppModule2 instance, Context context,
      com.google.gson.Gson gson, MteFeatureDatabase featureDatabase, AppExecutors appExecutors,
      AppRequestHandler requestHandler) {
    // The argument order must match the module method: context, gson, database, executors, then
    // request handler. A null return throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideFeatureRepositoryFactory(context, gson, featureDatabase, appExecutors, requestHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapDataSource get() {
    // Providers are evaluated left to right, so the Context is resolved first and the request
    // handler last. A failure in an earlier provider skips the later ones.
    return provideFeatureComponent(module, contextProvider.get(), gsonProvider.get(), featureDatabaseProvider.get(), configProvider.get(), cacheProvider.get());
  }
}
