/*
 * Hands Dagger the AuthEndPoint built by the single LoginSignupModule instance; get and the static
 * provideAuthEndPoint both ask the module and reject a null result.
 */
package com.dallenia.loginsignupv2;

import com.dallenia.loginsignupv2.endpoint.AuthEndPoint;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class LoginSignupModule_ProvideAuthEndPointFactory implements Factory<AuthEndPoint> {
  @Override
  public AuthEndPoint get() {
    return provideAuthEndPoint();
  }

  public static LoginSignupModule_ProvideAuthEndPointFactory create() {
    return LoginSignupModule_ProvideAuthEndPointFactory.InstanceHolder.INSTANCE;
  }

  public static AuthEndPoint provideAuthEndPoint() {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LoginSignupModule.INSTANCE.provideAuthEndPoint());
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first used by create.
     */
    private static final LoginSignupModule_ProvideAuthEndPointFactory INSTANCE = new LoginSignupModule_ProvideAuthEndPointFactory();

    private InstanceHolder() {}
  }
}
