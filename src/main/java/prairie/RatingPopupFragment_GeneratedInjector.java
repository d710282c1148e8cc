package prairie;

import fragment.injection.FragmentInjector;

import fragment.injection.RatingPopupFragment;

/**
 * Injector for RatingPopupFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface RatingPopupFragment_GeneratedInjector extends FragmentInjector {
  void injectRatingPopupFragment(RatingPopupFragment ratingPopupFragment);

  /**
   * The Hilt base of RatingPopupFragment casts its component to FragmentInjector and calls this
   * method; it runs the same injection as injectRatingPopupFragment.
   */
  @Override
  default void injectFragment(RatingPopupFragment ratingPopupFragment) {
    injectRatingPopupFragment(ratingPopupFragment);
  }
}
