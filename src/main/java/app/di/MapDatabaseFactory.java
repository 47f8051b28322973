/*
 * Provides an MteMapDatabase by resolving a Context and a ResourceResolver on each get() and
 * passing them to DatabaseModule.provideMapDatabase. No instance is stored here, so repeated get()
 * calls reach the module each time.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.map.MteMapDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapDatabaseFactory implements Factory<MteMapDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public MapDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static MapDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    return new MapDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteMapDatabase provideMapDatabase(DatabaseModule instance, Context context,
      ResourceResolver resourceResolver) {
    // Static entry point for callers that already hold the inputs; a null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideMapDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteMapDatabase get() {
    // The Context resolves first, then the ResourceResolver, matching the parameter order of
    // provideMapDatabase.
    return provideMapDatabase(module, contextProvider.get(), configProvider.get());
  }
}
