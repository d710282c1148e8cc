/*
 * Groups two modules for CompleteEmailViewModel that cannot be instantiated. BindsModule exposes
 * the concrete view model as the ViewModel base type. KeyModule returns the view model's fully
 * qualified class name.
 */
package com.dallenia.loginsignupv2.viewmodels;

import androidx.lifecycle.ViewModel;

public final class CompleteEmailViewModel_HiltModules {
  private CompleteEmailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CompleteEmailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The string must match the view model's package and class name exactly, so renaming or
      // moving the class means updating this literal.
      return "com.dallenia.loginsignupv2.viewmodels.CompleteEmailViewModel";
    }
  }
}
