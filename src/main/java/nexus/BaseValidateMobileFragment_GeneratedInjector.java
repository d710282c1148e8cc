package nexus;

import app.countrycode2.BaseValidateMobileFragment;

/**
 * Injector for BaseValidateMobileFragment. The generated fragment component implements it and fills
 * the fragment's injected members.
 */
public interface BaseValidateMobileFragment_GeneratedInjector {
  void injectBaseValidateMobileFragment(BaseValidateMobileFragment baseValidateMobileFragment);
}
