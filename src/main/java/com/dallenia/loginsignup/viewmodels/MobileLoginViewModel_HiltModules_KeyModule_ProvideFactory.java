/*
 * Supplies the string key for MobileLoginViewModel by delegating to
 * MobileLoginViewModel_HiltModules.KeyModule.provide. checkNotNull makes a null key fail at once.
 * The factory holds no state.
 */
package com.dallenia.loginsignup.viewmodels;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNull(MobileLoginViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * create always returns this single INSTANCE, which is built when InstanceHolder is first
   * initialized.
   */
  public static final class InstanceHolder {
    private static final MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
