/*
 * Single-method contract for injecting dependencies into a ByPhoneLoginFragment.
 */
package com.dallenia.loginsignup.ui.by;

public interface ByPhoneLoginFragment_GeneratedInjector {
  void injectByPhoneLoginFragment(ByPhoneLoginFragment byPhoneLoginFragment);
}
