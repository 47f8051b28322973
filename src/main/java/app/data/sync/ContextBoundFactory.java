/*
 * Builds a RegionBoundsHelper for Dagger from the Context that the supplied provider yields.
 */
package app.data.sync;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<RegionBoundsHelper> {
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionBoundsHelper get() {
    // The provider is read on every get, so each call makes a new helper from whatever Context it
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(Provider<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static RegionBoundsHelper newInstance(Context context) {
    return new RegionBoundsHelper(context);
  }
}
