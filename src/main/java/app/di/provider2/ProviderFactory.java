/*
 * Supplies TipsViewModel, built from a Navigator and a ResourceResolver. The Navigator is held in
 * the field named clock, and both values are resolved from providers at get() time.
 */
package app.di.provider2;

import app.resource.access.ResourceResolver;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.nav.request.Navigator;

public final class ProviderFactory implements Factory<TipsViewModel> {
  private final Provider<Navigator> clock;

  private final Provider<ResourceResolver> dataSource;

  public ProviderFactory(Provider<Navigator> clock, Provider<ResourceResolver> dataSource) {
    this.clock = clock;
    this.dataSource = dataSource;
  }

  public static ProviderFactory create(Provider<Navigator> clock,
      Provider<ResourceResolver> dataSource) {
    return new ProviderFactory(clock, dataSource);
  }

  public static TipsViewModel newInstance(Navigator clock, ResourceResolver dataSource) {
    return new TipsViewModel(clock, dataSource);
  }

  @Override
  public TipsViewModel get() {
    // Navigator is fetched before ResourceResolver, the same order as the TipsViewModel
    // constructor, and each call builds a new view model.
    return newInstance(clock.get(), dataSource.get());
  }
}
