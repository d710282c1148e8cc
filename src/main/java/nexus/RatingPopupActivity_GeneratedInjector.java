package nexus;

import app.tordalin.RatingPopupInjector;

import com.dallenia.feedback.ui.RatingPopupActivity;

/**
 * Injector for RatingPopupActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface RatingPopupActivity_GeneratedInjector extends RatingPopupInjector {
  void injectRatingPopupActivity(RatingPopupActivity ratingPopupActivity);

  /**
   * The Hilt base of RatingPopupActivity casts its component to RatingPopupInjector and calls this
   * method; it runs the same injection as injectRatingPopupActivity.
   */
  @Override
  default void inject(RatingPopupActivity ratingPopupActivity) {
    injectRatingPopupActivity(ratingPopupActivity);
  }
}
