package app.tordalin;

import com.dallenia.feedback.ui.FeedbackActivity;

/**
 * InjectableFeedbackActivity casts its generated component to this type.
 */
public interface FeedbackActivityInjector {
    void inject(FeedbackActivity activity);
}
