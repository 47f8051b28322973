/*
 * Supplies a ResourceResolver by passing the Context from its provider to
 * AppModule.provideResourceAccessor. Nothing is cached, so each get() fetches a Context and calls
 * the module anew. ResourceResolver is also an input of MapDataSourceDynamicFactory.
 */
package app.di;

import android.content.Context;
import app.resource.access.ResourceResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceResolverFactory implements Factory<ResourceResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ResourceResolverFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceResolver get() {
    return provide(module, contextProvider.get());
  }

  public static ResourceResolverFactory create(AppModule module, Provider<Context> contextProvider) {
    return new ResourceResolverFactory(module, contextProvider);
  }

  public static ResourceResolver provide(AppModule instance, Context context) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResourceAccessor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
