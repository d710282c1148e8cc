/*
 * Holds two modules for MobileLoginViewModel, each with a private constructor. BindsModule exposes
 * the class as a ViewModel. KeyModule returns its fully qualified name.
 */
package com.dallenia.loginsignupv2.viewmodels;

import androidx.lifecycle.ViewModel;

public final class MobileLoginViewModel_HiltModules {
  private MobileLoginViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MobileLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The literal has to match the view model's package and class exactly.
      return "com.dallenia.loginsignupv2.viewmodels.MobileLoginViewModel";
    }
  }
}
