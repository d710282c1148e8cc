/*
 * Supplies LoginSignupRemoteSource objects by pulling an AuthEndPoint from the stored provider and
 * wrapping it in a new source on each get() call.
 */
package com.dallenia.loginsignup.repository;

import com.dallenia.loginsignup.endpoint.AuthEndPoint;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSignupRemoteSource_Factory implements Provider<LoginSignupRemoteSource> {
  private final Provider<AuthEndPoint> authEndPointProvider;

  public LoginSignupRemoteSource_Factory(Provider<AuthEndPoint> authEndPointProvider) {
    this.authEndPointProvider = authEndPointProvider;
  }

  @Override
  public LoginSignupRemoteSource get() {
    return newInstance(authEndPointProvider.get());
  }

  // Only stores the provider; no AuthEndPoint is requested until get() runs.
  public static LoginSignupRemoteSource_Factory create(
      Provider<AuthEndPoint> authEndPointProvider) {
    return new LoginSignupRemoteSource_Factory(authEndPointProvider);
  }

  // Builds a source from an AuthEndPoint already in hand, with no provider involved.
  public static LoginSignupRemoteSource newInstance(AuthEndPoint authEndPoint) {
    return new LoginSignupRemoteSource(authEndPoint);
  }
}
