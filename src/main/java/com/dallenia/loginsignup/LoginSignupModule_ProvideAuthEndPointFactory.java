/*
 * A Dagger provider that hands out the AuthEndPoint built by the singleton
 * LoginSignupModule.INSTANCE. The factory itself is one shared instance, created through the
 * InstanceHolder class, and every get() call asks the module again.
 */
package com.dallenia.loginsignup;

import com.dallenia.loginsignup.endpoint.AuthEndPoint;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginSignupModule_ProvideAuthEndPointFactory implements Provider {
  public static LoginSignupModule_ProvideAuthEndPointFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthEndPoint provideAuthEndPoint() {
    // checkNotNull makes a null from the module fail here with NullPointerException rather than
    // later, at the point of injection.
    return Preconditions.checkNotNull(LoginSignupModule.INSTANCE.provideAuthEndPoint());
  }

  @Override
  public AuthEndPoint get() {
    return provideAuthEndPoint();
  }

  public static final class InstanceHolder {
    private static final LoginSignupModule_ProvideAuthEndPointFactory INSTANCE = new LoginSignupModule_ProvideAuthEndPointFactory();

    private InstanceHolder() {
    }

    public static LoginSignupModule_ProvideAuthEndPointFactory getInstance() {
      return INSTANCE;
    }
  }
}
