/*
 * Provides an MteUserDatabase by resolving a Context and a ResourceResolver on each get() and
 * handing them to DatabaseModule.provideUserDatabase. Nothing is cached in this class, so repeated
 * get() calls reach the module each time.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.user.MteUserDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDatabaseFactory implements Factory<MteUserDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public UserDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static UserDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> configProvider) {
    return new UserDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteUserDatabase provideUserDatabase(DatabaseModule instance, Context context,
      ResourceResolver resourceResolver) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUserDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteUserDatabase get() {
    // The Context is resolved before the ResourceResolver; a failure in either skips the module
    // call.
    return provideUserDatabase(module, contextProvider.get(), configProvider.get());
  }
}
