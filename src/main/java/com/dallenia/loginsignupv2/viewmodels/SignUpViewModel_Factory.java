package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import qx.a_2;

/**
 * Each get() returns a new SignUpViewModel; no instance is cached.
 */
public final class SignUpViewModel_Factory implements a_2<SignUpViewModel> {
  private final a_2<Application> contextProvider;

  private final a_2<LoginSignupRepository> loginSignupRepositoryProvider;

  /**
   * Providers are only stored; a null one fails with NullPointerException at get(), not here.
   */
  public SignUpViewModel_Factory(a_2<Application> contextProvider,
      a_2<LoginSignupRepository> loginSignupRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Order must match newInstance: application first, then login-signup repository.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(a_2<Application> contextProvider,
      a_2<LoginSignupRepository> loginSignupRepositoryProvider) {
    return new SignUpViewModel_Factory(contextProvider, loginSignupRepositoryProvider);
  }

  public static SignUpViewModel newInstance(Application application,
      LoginSignupRepository repository) {
    return new SignUpViewModel(application, repository);
  }
}
