package app.data.sync;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each get() asks analytics, then context, and passes both to a new AnalyticsLogger. No logger is
 * cached here.
 */
public final class AnalyticsFactory implements i.a.d_2<AnalyticsLogger> {
  private final j.a.a<FirebaseAnalytics> analytics;

  private final j.a.a<Context> context;

  public AnalyticsFactory(j.a.a<FirebaseAnalytics> analytics, j.a.a<Context> context) {
    this.analytics = analytics;
    this.context = context;
  }

  public static AnalyticsFactory create(j.a.a<FirebaseAnalytics> analytics,
      j.a.a<Context> context) {
    return new AnalyticsFactory(analytics, context);
  }

  public static AnalyticsLogger newInstance(FirebaseAnalytics analytics, Context context) {
    return new AnalyticsLogger(analytics, context);
  }

  @Override
  public AnalyticsLogger get() {
    return newInstance(analytics.get(), context.get());
  }
}
