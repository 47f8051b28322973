/*
 * Provides an MteTrackLocationDatabase by resolving a Context and a ResourceResolver and passing
 * both to DatabaseModule.provideTrackLocationDatabase. The factory holds only its three
 * constructor arguments, and each get() goes through the providers and the module again. Reuse of
 * a single database object is therefore decided outside this class.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import au.gov.belleren.dewlp.ffmv.jalvania.backend.database.my_tracks.MteTrackLocationDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackLocationDatabaseFactory implements Factory<MteTrackLocationDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ResourceResolver> configProvider;

  public TrackLocationDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider,
      Provider<ResourceResolver> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  public static TrackLocationDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider, Provider<ResourceResolver> configProvider) {
    return new TrackLocationDatabaseFactory(module, contextProvider, configProvider);
  }

  public static MteTrackLocationDatabase provideTrackLocationDatabase(DatabaseModule instance,
      Context context, ResourceResolver resourceResolver) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackLocationDatabase(context, resourceResolver), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MteTrackLocationDatabase get() {
    // The Context resolves before the ResourceResolver, in the module's parameter order.
    return provideTrackLocationDatabase(module, contextProvider.get(), configProvider.get());
  }
}
