/*
 * Contract through which a Hilt component fills the injected members of a ReportFragment.
 */
package app.hilt.fragments;

public interface DelegateFragmentInjector {
  void injectFragment(ReportFragment reportFragment);
}
