package relay;

import app.tordalin.FeedbackActivityInjector;

import com.dallenia.feedback.ui.FeedbackActivity;

/**
 * Injector for FeedbackActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface FeedbackActivity_GeneratedInjector extends FeedbackActivityInjector {
  void injectFeedbackActivity(FeedbackActivity feedbackActivity);

  /**
   * The Hilt base of FeedbackActivity casts its component to FeedbackActivityInjector and calls
   * this method; it runs the same injection as injectFeedbackActivity.
   */
  @Override
  default void inject(FeedbackActivity feedbackActivity) {
    injectFeedbackActivity(feedbackActivity);
  }
}
