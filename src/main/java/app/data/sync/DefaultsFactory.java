/*
 * Supplies DefaultBase objects, which need no dependencies. One shared factory sits in a holder
 * class that is loaded on the first instance() call, while get() still returns a new DefaultBase
 * each time.
 */
package app.data.sync;

public final class DefaultsFactory implements dagger.internal.Factory<DefaultBase> {
  @Override
  public DefaultBase get() {
    return newInstance();
  }

  private static final class SingletonHolder {
    private static final DefaultsFactory instance = new DefaultsFactory();
  }

  public static DefaultsFactory instance() {
    return DefaultsFactory.SingletonHolder.instance;
  }

  public static DefaultBase newInstance() {
    return new DefaultBase();
  }
}
