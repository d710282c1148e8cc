/*
 * Single-method contract for injecting dependencies into a LoginOptionsFragment instance.
 */
package com.dallenia.loginsignup.ui.fragments;

public interface LoginOptionsFragment_GeneratedInjector {
  void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment);
}
