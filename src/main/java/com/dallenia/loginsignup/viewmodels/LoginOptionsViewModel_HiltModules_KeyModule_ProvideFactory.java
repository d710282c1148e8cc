/*
 * Supplies the string key for LoginOptionsViewModel by delegating to
 * LoginOptionsViewModel_HiltModules.KeyModule.provide. checkNotNull makes a null key fail at once.
 * The factory holds no state.
 */
package com.dallenia.loginsignup.viewmodels;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNull(LoginOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create always hands out this single INSTANCE, which is created lazily when InstanceHolder is
   * first initialized.
   */
  public static final class InstanceHolder {
    private static final LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static LoginOptionsViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
