/*
 * Provides an MteNewsDatabase by resolving a Context and a ResourceResolver and passing both to
 * DatabaseModule.provideNewsDatabase. The factory keeps only its three constructor arguments, so
 * each get() reaches the module again.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.news.MteNewsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsDatabaseFactory implements Factory<MteNewsDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public NewsDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static NewsDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> configProvider) {
    return new NewsDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteNewsDatabase provideNewsDatabase(DatabaseModule instance, Context context,
      ResourceResolver resourceResolver) {
    // A null database from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideNewsDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteNewsDatabase get() {
    // The Context is fetched before the ResourceResolver; an exception from either skips the
    // module call.
    return provideNewsDatabase(module, contextProvider.get(), configProvider.get());
  }
}
