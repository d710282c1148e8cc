/*
 * Wraps the EmailLoginViewModel key string as a Provider<String>. get calls the static provide,
 * which calls KeyModule.provide. Preconditions.checkNotNullFromProvides then throws if the result
 * is null. create returns the single shared instance from InstanceHolder, which is safe because
 * the factory holds no state. The JVM initialises that holder lazily on first use.
 */
package com.dallenia.loginsignupv2.viewmodels;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmailLoginViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EmailLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
