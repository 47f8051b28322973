/*
 * Supplies FeatureListFormatter objects, which take no dependencies. The factory itself is one
 * shared object, created by the holder class when instance() first runs, and get() builds a new
 * formatter per call.
 */
package app.data.sync;

public final class SingletonFactory implements dagger.internal.Factory<FeatureListFormatter> {
  @Override
  public FeatureListFormatter get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final SingletonFactory instance = new SingletonFactory();
  }

  public static SingletonFactory instance() {
    return SingletonFactory.SingletonHolder.instance;
  }

  public static FeatureListFormatter newInstance() {
    return new FeatureListFormatter();
  }
}
