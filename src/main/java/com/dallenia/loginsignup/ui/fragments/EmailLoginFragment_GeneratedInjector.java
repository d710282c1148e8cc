/*
 * Single-method contract for injecting dependencies into an EmailLoginFragment instance.
 */
package com.dallenia.loginsignup.ui.fragments;

public interface EmailLoginFragment_GeneratedInjector {
  void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
