/*
 * Supplies ImageSizer instances to dagger. get() asks the stored provider for a Context and hands
 * it to newInstance, which constructs a fresh ImageSizer on each call.
 */
package app.data.sync;

import android.content.Context;

public final class ContextFactory implements dagger.internal.Factory<ImageSizer> {
  private final javax.inject.Provider<Context> context;

  public ContextFactory(javax.inject.Provider<Context> context) {
    this.context = context;
  }

  public static ContextFactory create(javax.inject.Provider<Context> context) {
    return new ContextFactory(context);
  }

  public static ImageSizer newInstance(Context context) {
    return new ImageSizer(context);
  }

  @Override
  public ImageSizer get() {
    return newInstance(context.get());
  }
}
