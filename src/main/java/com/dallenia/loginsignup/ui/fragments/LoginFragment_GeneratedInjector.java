/*
 * Single-method contract for injecting dependencies into a LoginFragment instance.
 */
package com.dallenia.loginsignup.ui.fragments;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
