/*
 * Produces LoginOptionsViewModel instances from two providers, one for the Application and one for
 * the LoginSignupRepository. Unlike the other view-model factories here, it takes no
 * UserVerificationRepository. get resolves both providers on each call and hands the results to
 * newInstance, which performs the actual construction.
 */
package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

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
    // A new view model is constructed on every call, and nothing is cached in this factory.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get());
  }

  public static LoginOptionsViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider) {
    return new LoginOptionsViewModel_Factory(contextProvider, loginSignupRepositoryProvider);
  }

  public static LoginOptionsViewModel newInstance(Application context,
      LoginSignupRepository loginSignupRepository) {
    return new LoginOptionsViewModel(context, loginSignupRepository);
  }
}
