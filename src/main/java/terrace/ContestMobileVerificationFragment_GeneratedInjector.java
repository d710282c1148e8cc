package terrace;

import app.contest.ContestMobileVerificationFragment;

/**
 * Injector for ContestMobileVerificationFragment. The generated fragment component implements it
 * and fills the fragment's injected members.
 */
public interface ContestMobileVerificationFragment_GeneratedInjector {
  void injectContestMobileVerificationFragment(
      ContestMobileVerificationFragment contestMobileVerificationFragment);
}
