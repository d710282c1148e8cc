/*
 * Lets a component inject members into a given SignUpFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface SignUpFragment_GeneratedInjector {
  void injectSignUpFragment(SignUpFragment signUpFragment);
}
