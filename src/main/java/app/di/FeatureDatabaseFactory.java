/*
 * Provides an MteFeatureDatabase by resolving a Context and a ResourceResolver and passing both to
 * DatabaseModule.provideFeatureDatabase. Each get() calls the module again, so whether the same
 * database object comes back depends on the module, not on this factory.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.feature.MteFeatureDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureDatabaseFactory implements Factory<MteFeatureDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public FeatureDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static FeatureDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> configProvider) {
    return new FeatureDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteFeatureDatabase provideFeatureDatabase(DatabaseModule instance, Context context,
      ResourceResolver resourceResolver) {
    // A null database from the module is turned into a NullPointerException here rather than
    // returned.
    return Preconditions.checkNotNull(instance.provideFeatureDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteFeatureDatabase get() {
    // The Context is fetched before the ResourceResolver.
    return provideFeatureDatabase(module, contextProvider.get(), configProvider.get());
  }
}
