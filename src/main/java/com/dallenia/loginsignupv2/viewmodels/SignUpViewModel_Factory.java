/*
 * Creates SignUpViewModel objects from two providers, the application and the login/signup
 * repository; this factory takes no verification repository. get resolves both providers on every
 * call and passes the values to the static newInstance, which builds a new view model each time.
 * create is a static shorthand for the constructor.
 */
package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import javax.inject.Provider;

public final class SignUpViewModel_Factory implements Provider<SignUpViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> loginSignupRepositoryProvider;

  public SignUpViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // The application is passed first and the repository second, matching SignUpViewModel's
    // constructor.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider) {
    return new SignUpViewModel_Factory(contextProvider, loginSignupRepositoryProvider);
  }

  public static SignUpViewModel newInstance(Application application,
      LoginSignupRepository repository) {
    return new SignUpViewModel(application, repository);
  }
}
