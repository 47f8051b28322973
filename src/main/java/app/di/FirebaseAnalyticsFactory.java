/*
 * Supplies FirebaseAnalytics by handing the Context from its provider to
 * AppModule.provideAnalytics. No instance is cached, so each get() repeats both the provider call
 * and the module call.
 */
package app.di;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provide(module, contextProvider.get());
  }

  public static FirebaseAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * A null from provideAnalytics becomes a NullPointerException with this message, so consumers
   * never receive null.
   */
  public static FirebaseAnalytics provide(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
