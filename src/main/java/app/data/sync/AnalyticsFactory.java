/*
 * Builds AnalyticsLogger objects for dagger from a FirebaseAnalytics and a Context. Each value
 * comes from its own stored provider, and the providers are only read inside get(), so creating
 * the factory resolves nothing.
 */
package app.data.sync;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsFactory implements dagger.internal.Factory<AnalyticsLogger> {
  private final javax.inject.Provider<FirebaseAnalytics> analytics;

  private final javax.inject.Provider<Context> context;

  public AnalyticsFactory(javax.inject.Provider<FirebaseAnalytics> analytics, javax.inject.Provider<Context> context) {
    this.analytics = analytics;
    this.context = context;
  }

  public static AnalyticsFactory create(javax.inject.Provider<FirebaseAnalytics> analytics,
      javax.inject.Provider<Context> context) {
    return new AnalyticsFactory(analytics, context);
  }

  public static AnalyticsLogger newInstance(FirebaseAnalytics analytics, Context context) {
    return new AnalyticsLogger(analytics, context);
  }

  @Override
  public AnalyticsLogger get() {
    // Java evaluates arguments left to right, so analytics is fetched before context, and each
    // call constructs a new AnalyticsLogger.
    return newInstance(analytics.get(), context.get());
  }
}
