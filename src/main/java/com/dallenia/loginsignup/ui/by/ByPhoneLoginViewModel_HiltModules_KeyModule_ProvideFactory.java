/*
 * Supplies the key string for ByPhoneLoginViewModel through a stateless Provider<String>; both
 * get() and static provide() return KeyModule.provide() after Dagger's not-null check.
 */
package com.dallenia.loginsignup.ui.by;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ByPhoneLoginViewModel_HiltModules.KeyModule.provide());
  }

  // The JVM builds INSTANCE once, on the first create() call, under class-initialization locking;
  // sharing it works because the factory holds no state.
  public static final class InstanceHolder {
    private static final ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static ByPhoneLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
