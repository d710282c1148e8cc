package app.analytics;

import android.content.Context;

import feedback.FeedbackRepository;
import preconditions.EndPointFactory;
import providers.EndPointProvider;

public final class AnalyticsProviderFactory implements EndPointProvider {
  /**
   * Every call asks the cache module for a new instance, typed as a FeedbackRepository; nothing
   * here keeps a result.
   */
  public static FeedbackRepository provideAnalytics(final Context context) {
    return EndPointFactory.checkNotNull(CacheFactory.INSTANCE.createCache(context));
  }
}
