package portal;

import com.dallenia.contest.ui.activities.ContestActivity;

import contest.injection.ContestActivityInjector;

/**
 * Injector for ContestActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface ContestActivity_GeneratedInjector extends ContestActivityInjector {
  void injectContestActivity(ContestActivity contestActivity);
}
