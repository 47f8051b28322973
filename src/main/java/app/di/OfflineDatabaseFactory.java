/*
 * Provides an MteOfflineDatabase by passing a freshly resolved Context and ResourceResolver to
 * DatabaseModule.provideOfflineDatabase on every get(). No result is kept here, so any sharing of
 * the database is left to code outside this class.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.offline.MteOfflineDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OfflineDatabaseFactory implements Factory<MteOfflineDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public OfflineDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static OfflineDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> configProvider) {
    return new OfflineDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteOfflineDatabase provideOfflineDatabase(DatabaseModule instance, Context context,
      ResourceResolver resourceResolver) {
    // Throws NullPointerException with the given message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOfflineDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteOfflineDatabase get() {
    // The Context is resolved first, then the ResourceResolver.
    return provideOfflineDatabase(module, contextProvider.get(), configProvider.get());
  }
}
