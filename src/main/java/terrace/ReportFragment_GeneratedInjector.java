package terrace;

import app.hilt.fragments.DelegateFragmentInjector;

import app.hilt.fragments.ReportFragment;

/**
 * Injector for ReportFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface ReportFragment_GeneratedInjector extends DelegateFragmentInjector {
  void injectReportFragment(ReportFragment reportFragment);

  /**
   * The Hilt base of ReportFragment casts its component to DelegateFragmentInjector and calls this
   * method; it runs the same injection as injectReportFragment.
   */
  @Override
  default void injectFragment(ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }
}
