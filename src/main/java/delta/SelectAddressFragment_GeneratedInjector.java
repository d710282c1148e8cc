package delta;

import onboarding.address.ui.SelectAddressFragment;

/**
 * Injector for SelectAddressFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface SelectAddressFragment_GeneratedInjector {
  void injectSelectAddressFragment(SelectAddressFragment selectAddressFragment);
}
