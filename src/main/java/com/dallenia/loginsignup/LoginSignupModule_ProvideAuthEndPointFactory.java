package com.dallenia.loginsignup;

import com.dallenia.loginsignup.endpoint.AuthEndPoint;

import inject.EndPointFactory;

import provider.EndPointProvider;

/**
 * Provides AuthEndPoint. One factory instance is shared, but every get() asks LoginSignupModule
 * again for the endpoint.
 */
public final class LoginSignupModule_ProvideAuthEndPointFactory implements EndPointProvider {
  public static LoginSignupModule_ProvideAuthEndPointFactory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthEndPoint provideAuthEndPoint() {
    return EndPointFactory.checkNotNull(LoginSignupModule.INSTANCE.provideAuthEndPoint());
  }

  @Override
  public AuthEndPoint get() {
    return provideAuthEndPoint();
  }

  /**
   * The holder class is initialised only on first use, so the shared instance is created lazily by
   * the JVM.
   */
  public static final class InstanceHolder {
    private static final LoginSignupModule_ProvideAuthEndPointFactory INSTANCE = new LoginSignupModule_ProvideAuthEndPointFactory();

    private InstanceHolder() {
    }

    public static LoginSignupModule_ProvideAuthEndPointFactory getInstance() {
      return INSTANCE;
    }
  }
}
