package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import qx.a_2;

/**
 * Each get() returns a new LoginOptionsViewModel; no instance is cached.
 */
public final class LoginOptionsViewModel_Factory implements a_2<LoginOptionsViewModel> {
  private final a_2<Application> contextProvider;

  private final a_2<LoginSignupRepository> loginSignupRepositoryProvider;

  /**
   * Providers are only stored; a null one fails with NullPointerException at get(), not here.
   */
  public LoginOptionsViewModel_Factory(a_2<Application> contextProvider,
      a_2<LoginSignupRepository> loginSignupRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
  }

  @Override
  public LoginOptionsViewModel get() {
    // Order must match newInstance: application first, then login-signup repository.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get());
  }

  public static LoginOptionsViewModel_Factory create(a_2<Application> contextProvider,
      a_2<LoginSignupRepository> loginSignupRepositoryProvider) {
    return new LoginOptionsViewModel_Factory(contextProvider, loginSignupRepositoryProvider);
  }

  public static LoginOptionsViewModel newInstance(Application application,
      LoginSignupRepository repository) {
    return new LoginOptionsViewModel(application, repository);
  }
}
