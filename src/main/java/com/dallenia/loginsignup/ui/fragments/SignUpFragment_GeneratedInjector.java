/*
 * Single-method contract for injecting dependencies into a SignUpFragment instance.
 */
package com.dallenia.loginsignup.ui.fragments;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
