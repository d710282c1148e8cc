/*
 * Lets a component inject members into a given ForgotPasswordFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
