package ridge;

import app.contest.ContestEmailVerificationFragment;

/**
 * Injector for ContestEmailVerificationFragment. The generated fragment component implements it and
 * fills the fragment's injected members.
 */
public interface ContestEmailVerificationFragment_GeneratedInjector {
  void injectContestEmailVerificationFragment(
      ContestEmailVerificationFragment contestEmailVerificationFragment);
}
