/*
 * Contains two modules for SignUpViewModel that cannot be instantiated. BindsModule maps the class
 * to ViewModel. KeyModule returns its fully qualified name.
 */
package com.dallenia.loginsignupv2.viewmodels;

import androidx.lifecycle.ViewModel;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SignUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must be kept in step with the class's real package and name.
      return "com.dallenia.loginsignupv2.viewmodels.SignUpViewModel";
    }
  }
}
