/*
 * Lets a component inject members into a given MobileLoginFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface MobileLoginFragment_GeneratedInjector {
  void injectMobileLoginFragment(MobileLoginFragment mobileLoginFragment);
}
