package portal;

import com.dallenia.contest.ui.activities.ContestVerificationActivity;

import contest.injection.ContestVerificationActivityInjector;

/**
 * Injector for ContestVerificationActivity. The generated activity component implements it and
 * fills the activity's injected members.
 */
public interface ContestVerificationActivity_GeneratedInjector extends ContestVerificationActivityInjector {
  void injectContestVerificationActivity(ContestVerificationActivity contestVerificationActivity);
}
