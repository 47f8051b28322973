/*
 * Supplies MapStyleFactory objects that depend on a single ResourceResolver. Each get() call reads
 * the stored provider and hands the value to newInstance, so every call builds a new
 * MapStyleFactory. The create method only wraps the constructor.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.resource.access.ResourceResolver;

@SuppressWarnings("WeakerAccess")
public final class ExploreHelperFactory implements Factory<MapStyleFactory> {
  private final Provider<ResourceResolver> helperProvider;

  public ExploreHelperFactory(Provider<ResourceResolver> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static ExploreHelperFactory create(Provider<ResourceResolver> helperProvider) {
    return new ExploreHelperFactory(helperProvider);
  }

  public static MapStyleFactory newInstance(ResourceResolver resourceResolver) {
    return new MapStyleFactory(resourceResolver);
  }

  @Override
  public MapStyleFactory get() {
    return newInstance(helperProvider.get());
  }
}
