package com.dallenia.loginsignup.viewmodels;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This factory holds no state, so create() always hands out the same shared instance.
 */
public final class SignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  /**
   * Returns the same key as the static provide() method.
   */
  @Override
  public String get() {
    return provide();
  }

  public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNull(SignUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built only when this holder class is first initialised, on the first call to
   * instance(). JVM class initialisation makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final SignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignUpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static SignUpViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
