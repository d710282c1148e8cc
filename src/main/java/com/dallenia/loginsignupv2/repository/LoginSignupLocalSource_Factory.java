/*
 * Builds a LoginSignupLocalSource from an Application, either through get() using the injected
 * Provider or through the static newInstance.
 */
package com.dallenia.loginsignupv2.repository;

import android.app.Application;

import javax.inject.Provider;

public final class LoginSignupLocalSource_Factory implements Provider<LoginSignupLocalSource> {
  private final Provider<Application> contextProvider;

  public LoginSignupLocalSource_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call fetches the Application again and builds a new LoginSignupLocalSource, since nothing
   * is cached here.
   */
  @Override
  public LoginSignupLocalSource get() {
    return newInstance(contextProvider.get());
  }

  public static LoginSignupLocalSource_Factory create(
      Provider<Application> contextProvider) {
    return new LoginSignupLocalSource_Factory(contextProvider);
  }

  public static LoginSignupLocalSource newInstance(Application context) {
    return new LoginSignupLocalSource(context);
  }
}
