package app.di.provider2;

import app.resource.access.ResourceResolver;

/**
 * Builds a new TipsViewModel per get(). It asks clock first, then dataSource, which holds a
 * ResourceResolver.
 */
public final class ProviderFactory implements i.a.d_2<TipsViewModel> {
  private final j.a.a<g.c.d_2> clock;

  private final j.a.a<ResourceResolver> dataSource;

  public ProviderFactory(j.a.a<g.c.d_2> clock, j.a.a<ResourceResolver> dataSource) {
    this.clock = clock;
    this.dataSource = dataSource;
  }

  public static ProviderFactory create(j.a.a<g.c.d_2> clock,
      j.a.a<ResourceResolver> dataSource) {
    return new ProviderFactory(clock, dataSource);
  }

  public static TipsViewModel newInstance(g.c.d_2 clock, ResourceResolver dataSource) {
    return new TipsViewModel(clock, dataSource);
  }

  @Override
  public TipsViewModel get() {
    return newInstance(clock.get(), dataSource.get());
  }
}
