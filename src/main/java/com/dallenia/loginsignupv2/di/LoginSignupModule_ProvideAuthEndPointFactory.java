/*
 * Supplies the AuthEndPoint from LoginSignupModule.INSTANCE, and create() hands out one shared
 * factory object.
 */
package com.dallenia.loginsignupv2.di;

import com.dallenia.loginsignupv2.endpoint.AuthEndPoint;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginSignupModule_ProvideAuthEndPointFactory implements Provider<AuthEndPoint> {
  @Override
  public AuthEndPoint get() {
    return provideAuthEndPoint();
  }

  public static LoginSignupModule_ProvideAuthEndPointFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Asks the module on every call and caches nothing; checkNotNullFromProvides fails at once if
   * the module returns null.
   */
  public static AuthEndPoint provideAuthEndPoint() {
    return Preconditions.checkNotNullFromProvides(LoginSignupModule.INSTANCE.provideAuthEndPoint());
  }

  /**
   * INSTANCE is built when this holder class is first initialized, which the first create() call
   * triggers.
   */
  public static final class InstanceHolder {
    private static final LoginSignupModule_ProvideAuthEndPointFactory INSTANCE = new LoginSignupModule_ProvideAuthEndPointFactory();

    private InstanceHolder() {}
  }
}
