/*
 * Builds DebugViewModel objects from a Navigator. Each get() call asks the stored provider for a
 * Navigator and passes it to newInstance, which calls the view model constructor. The create
 * method does nothing but call the constructor.
 */
package au.gov.belleren.dewlp.ffmv.jalvania.ui.page.debug;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class DebugPresenterFactory implements Factory<DebugViewModel> {
  private final Provider<app.nav.request.Navigator> provider;

  public DebugPresenterFactory(Provider<app.nav.request.Navigator> provider) {
    this.provider = provider;
  }

  public static DebugPresenterFactory create(Provider<app.nav.request.Navigator> provider) {
    return new DebugPresenterFactory(provider);
  }

  public static DebugViewModel newInstance(app.nav.request.Navigator navigator) {
    return new DebugViewModel(navigator);
  }

  @Override
  public DebugViewModel get() {
    return newInstance(provider.get());
  }
}
