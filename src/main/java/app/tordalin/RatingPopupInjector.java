/*
 * Contract that InjectableRatingPopupActivity casts its generated component to, to inject a
 * RatingPopupActivity.
 */
package app.tordalin;

import com.dallenia.feedback.ui.RatingPopupActivity;

public interface RatingPopupInjector {
    void inject(RatingPopupActivity ratingPopupActivity);
}
