package terrace;

import app.contest.ContestMobileVerificationFragment;

/**
 * Injector for ContestMobileVerificationFragment. The generated fragment component implements it
 * and fills the fragment's injected members.
 */
public interface TerraceFragmentInjector {
  void injectContestMobileVerificationFragment(
      ContestMobileVerificationFragment contestMobileVerificationFragment);
}
