package app.data.sync;

import android.content.Context;

/**
 * Each get() asks context again and returns a new ImageSizer. Nothing checks the context for null.
 */
public final class ContextFactory implements i.a.d_2<ImageSizer> {
  private final j.a.a<Context> context;

  public ContextFactory(j.a.a<Context> context) {
    this.context = context;
  }

  public static ContextFactory create(j.a.a<Context> context) {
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
