package com.dallenia.loginsignupv2.ui.fragments;

public interface LoginOptionsFragment_GeneratedInjector {
  /**
   * Fills the injected fields of the given LoginOptionsFragment from the component implementing
   * this interface.
   */
  void injectLoginOptionsFragment(LoginOptionsFragment loginOptionsFragment);
}
