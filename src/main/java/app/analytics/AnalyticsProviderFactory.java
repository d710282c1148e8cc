/*
 * Supplies a FeedbackRepository from CacheFactory.INSTANCE.createCache(context), and throws
 * NullPointerException instead of returning null.
 */
package app.analytics;

import android.content.Context;

import feedback.FeedbackRepository;
import dagger.internal.Preconditions;

public final class AnalyticsProviderFactory {
  public static FeedbackRepository provideAnalytics(final Context context) {
    return Preconditions.checkNotNull(CacheFactory.INSTANCE.createCache(context));
  }
}
