package contest.injection;

import com.dallenia.contest.ui.activities.ContestVerificationActivity;

/**
 * ContestVerificationActivityBase.inject casts its generated component to this type before calling
 * it.
 */
public interface ContestVerificationActivityInjector {
  /**
   * Injects members into a {@link ContestVerificationActivity}.
   * @param activity instance to inject members into
   */
  public void injectContestVerificationActivity(ContestVerificationActivity activity);
}
