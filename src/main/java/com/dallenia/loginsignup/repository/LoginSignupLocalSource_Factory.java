/*
 * Builds LoginSignupLocalSource objects for javax.inject: get() pulls an Application from the
 * stored provider and passes it to newInstance, so each call yields a new source.
 */
package com.dallenia.loginsignup.repository;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSignupLocalSource_Factory implements Provider<LoginSignupLocalSource> {
  private final Provider<Application> contextProvider;

  public LoginSignupLocalSource_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginSignupLocalSource get() {
    // The Application is fetched from the provider on every call, not once at construction.
    return newInstance(contextProvider.get());
  }

  public static LoginSignupLocalSource_Factory create(Provider<Application> contextProvider) {
    return new LoginSignupLocalSource_Factory(contextProvider);
  }

  public static LoginSignupLocalSource newInstance(Application context) {
    return new LoginSignupLocalSource(context);
  }
}
