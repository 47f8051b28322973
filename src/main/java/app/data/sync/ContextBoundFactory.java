package app.data.sync;

import android.content.Context;

import i.a.d_2;
import j.a.a;

/**
 * Builds a new RegionBoundsHelper on every get(). Nothing is cached, so callers that need one
 * shared instance must keep it themselves.
 */
public final class ContextBoundFactory implements d_2<RegionBoundsHelper> {
  private final a<Context> contextProvider;

  public ContextBoundFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegionBoundsHelper get() {
    return newInstance(contextProvider.get());
  }

  public static ContextBoundFactory create(a<Context> contextProvider) {
    return new ContextBoundFactory(contextProvider);
  }

  public static RegionBoundsHelper newInstance(Context context) {
    return new RegionBoundsHelper(context);
  }
}
