/*
 * Builds a LoginSignupRemoteSource around an AuthEndPoint, which get() takes from the injected
 * Provider and newInstance takes as an argument.
 */
package com.dallenia.loginsignupv2.repository;

import com.dallenia.loginsignupv2.endpoint.AuthEndPoint;

import javax.inject.Provider;

public final class LoginSignupRemoteSource_Factory implements Provider<LoginSignupRemoteSource> {
  private final Provider<AuthEndPoint> authEndPointProvider;

  public LoginSignupRemoteSource_Factory(Provider<AuthEndPoint> authEndPointProvider) {
    this.authEndPointProvider = authEndPointProvider;
  }

  /**
   * Each call asks the endpoint provider again and returns a new LoginSignupRemoteSource, so
   * whether the endpoint is shared depends on that provider.
   */
  @Override
  public LoginSignupRemoteSource get() {
    return newInstance(authEndPointProvider.get());
  }

  public static LoginSignupRemoteSource_Factory create(
      Provider<AuthEndPoint> authEndPointProvider) {
    return new LoginSignupRemoteSource_Factory(authEndPointProvider);
  }

  public static LoginSignupRemoteSource newInstance(AuthEndPoint authEndPoint) {
    return new LoginSignupRemoteSource(authEndPoint);
  }
}
