/*
 * Lets a component inject members into a given EmailLoginFragment.
 */
package com.dallenia.loginsignupv2.ui.fragments;

public interface EmailLoginFragment_GeneratedInjector {
  void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
