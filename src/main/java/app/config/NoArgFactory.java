/*
 * Supplies AppExecutors through Dagger's Factory interface; every get builds a new instance, while
 * the factory itself is one shared object.
 */
package app.config;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<AppExecutors> {
  @Override
  public AppExecutors get() {
    return newInstance();
  }

  public static NoArgFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  private static final class Holder {
    private static final NoArgFactory INSTANCE = new NoArgFactory();
  }
}
