package com.dallenia.loginsignup.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Declares the key and the binding for this ViewModel.
 */
public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  /**
   * Provides the unique string key for this ViewModel.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the fully qualified class name, written as a literal. Renaming or moving
     * SignUpViewModel does not change it.
     */
    public static String provide() {
      return "com.dallenia.loginsignup.viewmodels.SignUpViewModel";
    }
  }

  /**
   * Binds this ViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets SignUpViewModel be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(SignUpViewModel vm);
  }
}
