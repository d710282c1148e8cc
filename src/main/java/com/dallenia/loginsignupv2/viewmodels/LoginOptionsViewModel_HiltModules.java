/*
 * Groups two modules for LoginOptionsViewModel that cannot be instantiated. BindsModule maps the
 * class to ViewModel. KeyModule returns its fully qualified name.
 */
package com.dallenia.loginsignupv2.viewmodels;

import androidx.lifecycle.ViewModel;

public final class LoginOptionsViewModel_HiltModules {
  private LoginOptionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LoginOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must stay equal to the view model's real package and class name.
      return "com.dallenia.loginsignupv2.viewmodels.LoginOptionsViewModel";
    }
  }
}
