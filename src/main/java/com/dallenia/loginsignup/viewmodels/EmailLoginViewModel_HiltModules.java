package com.dallenia.loginsignup.viewmodels;

import androidx.lifecycle.ViewModel;

/**
 * Declares the key and the binding for this ViewModel.
 */
public final class EmailLoginViewModel_HiltModules {
  private EmailLoginViewModel_HiltModules() {
  }

  /**
   * Provides the unique string key for this ViewModel.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the ViewModel's fully qualified name, written as a literal. Renaming or moving
     * the class does not update it.
     */
    public static String provide() {
      return "com.dallenia.loginsignup.viewmodels.EmailLoginViewModel";
    }
  }

  /**
   * Binds this ViewModel as a ViewModel.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets EmailLoginViewModel be supplied wherever a ViewModel is requested.
     */
    public abstract ViewModel binds(EmailLoginViewModel vm);
  }
}
