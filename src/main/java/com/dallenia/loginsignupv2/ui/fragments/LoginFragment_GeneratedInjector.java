/*
 * Lets a component inject members into a given LoginFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
