/*
 * Lets a component inject members into a given LoginSignUpActivity.
 */
package com.dallenia.loginsignupv2.ui;

public interface LoginSignUpActivity_GeneratedInjector {
  void injectLoginSignUpActivity(LoginSignUpActivity loginSignUpActivity);
}
