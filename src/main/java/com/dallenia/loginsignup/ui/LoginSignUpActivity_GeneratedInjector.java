/*
 * Called by Hilt_LoginSignUpActivity.inject() to fill a LoginSignUpActivity's dependencies.
 */
package com.dallenia.loginsignup.ui;

public interface LoginSignUpActivity_GeneratedInjector {
  void injectLoginSignUpActivity(LoginSignUpActivity loginSignUpActivity);
}
