/*
 * Single-method contract for injecting dependencies into a ForgotPasswordFragment instance.
 */
package com.dallenia.loginsignup.ui.fragments;

public interface ForgotPasswordFragment_GeneratedInjector {
  void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment);
}
