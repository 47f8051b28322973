/*
 * Supplies an MteNotificationsDatabase by resolving a Context and a ResourceResolver on each get()
 * and handing them to DatabaseModule.provideNotificationsDatabase. The three constructor arguments
 * are stored unchanged, and create() only forwards to the constructor.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.notifications.MteNotificationsDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationsDatabaseFactory implements Factory<MteNotificationsDatabase> {
  /**
   * DatabaseModule instance that performs the actual construction.
   */
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public NotificationsDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static NotificationsDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> configProvider) {
    return new NotificationsDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteNotificationsDatabase provideNotificationsDatabase(DatabaseModule instance,
      Context context, ResourceResolver resourceResolver) {
    // A null from the module is rejected with NullPointerException, so get() returns a non-null
    // database or throws.
    return Preconditions.checkNotNull(instance.provideNotificationsDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteNotificationsDatabase get() {
    // Provider order matches the module's parameter order: Context, then ResourceResolver.
    return provideNotificationsDatabase(module, contextProvider.get(), configProvider.get());
  }
}
