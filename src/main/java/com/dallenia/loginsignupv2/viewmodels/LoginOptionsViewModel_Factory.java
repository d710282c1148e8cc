/*
 * Creates LoginOptionsViewModel objects from two providers: the application and the login/signup
 * repository. Unlike the email and phone factories, it takes no user verification repository. get
 * resolves both providers on each call and passes the values to newInstance, which always
 * constructs a new view model. create mirrors the constructor.
 */
package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import javax.inject.Provider;

public final class LoginOptionsViewModel_Factory implements Provider<LoginOptionsViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> loginSignupRepositoryProvider;

  public LoginOptionsViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
  }

  @Override
  public LoginOptionsViewModel get() {
    // A new view model is built on every call, with the application passed first and the
    // repository second.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get());
  }

  public static LoginOptionsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider) {
    return new LoginOptionsViewModel_Factory(contextProvider, loginSignupRepositoryProvider);
  }

  public static LoginOptionsViewModel newInstance(Application application,
      LoginSignupRepository repository) {
    return new LoginOptionsViewModel(application, repository);
  }
}
