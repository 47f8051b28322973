/*
 * Supplies an ApiInterceptorRegistrar to Dagger by calling provideResponseAdapter on the
 * AppModule2 it holds. It takes no other inputs and caches nothing between get() calls.
 */
package app.di;

import app.data.interceptor.ApiInterceptorRegistrar;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ComponentFactory2 implements Factory<ApiInterceptorRegistrar> {
  private final AppModule2 module;

  public ComponentFactory2(AppModule2 module) {
    this.module = module;
  }

  public static ComponentFactory2 create(AppModule2 module) {
    return new ComponentFactory2(module);
  }

  public static ApiInterceptorRegistrar provideComponent(AppModule2 instance) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of handing null to callers.
    return Preconditions.checkNotNull(instance.provideResponseAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiInterceptorRegistrar get() {
    return provideComponent(module);
  }
}
