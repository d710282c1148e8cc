package feedbackmodule;

import android.content.Context;

import feedback.FeedbackRepository;

/**
 * Factory for FeedbackRepository, whose constructor takes the application context.
 */
public final class FeedbackRepositoryProvider {
  private FeedbackRepositoryProvider() {
  }

  public static FeedbackRepository newInstance(Context context) {
    return new FeedbackRepository(context);
  }
}
