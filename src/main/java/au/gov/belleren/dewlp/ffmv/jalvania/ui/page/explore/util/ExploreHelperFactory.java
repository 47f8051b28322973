package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.explore.util;

import app.resource.access.ResourceResolver;

/**
 * Supplies MapStyleFactory instances from a single ResourceResolver provider.
 */
@SuppressWarnings("WeakerAccess")
public final class ExploreHelperFactory implements i.a.d_2<MapStyleFactory> {
  private final j.a.a<ResourceResolver> helperProvider;

  public ExploreHelperFactory(j.a.a<ResourceResolver> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static ExploreHelperFactory create(j.a.a<ResourceResolver> helperProvider) {
    return new ExploreHelperFactory(helperProvider);
  }

  public static MapStyleFactory newInstance(ResourceResolver resourceResolver) {
    return new MapStyleFactory(resourceResolver);
  }

  @Override
  public MapStyleFactory get() {
    // The resolver is fetched from the provider on every call, not kept here.
    return newInstance(helperProvider.get());
  }
}
