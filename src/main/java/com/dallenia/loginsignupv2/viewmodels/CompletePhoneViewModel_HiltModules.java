/*
 * Holds two modules for CompletePhoneViewModel, each with a private constructor. BindsModule
 * declares the view model as a ViewModel. KeyModule returns its fully qualified class name as a
 * String.
 */
package com.dallenia.loginsignupv2.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CompletePhoneViewModel_HiltModules {
  private CompletePhoneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompletePhoneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal must be kept in step with the view model's real package and class name.
      return "com.dallenia.loginsignupv2.viewmodels.CompletePhoneViewModel";
    }
  }
}
