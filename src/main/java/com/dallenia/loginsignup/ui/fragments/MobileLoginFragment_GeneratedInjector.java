/*
 * Single-method contract for injecting dependencies into a MobileLoginFragment instance.
 */
package com.dallenia.loginsignup.ui.fragments;

public interface MobileLoginFragment_GeneratedInjector {
  void injectMobileLoginFragment(MobileLoginFragment mobileLoginFragment);
}
