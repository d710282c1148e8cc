/*
 * Creates ForgotPasswordViewModel objects by pulling an Application, a LoginSignupRepository and a
 * UserVerificationRepository from the providers it was given. The providers are stored unchanged
 * and consulted only inside get, so every get call yields a fresh view model built with whatever
 * each provider returns at that moment. The static create method is the usual way to obtain the
 * factory, and the static newInstance builds the view model directly from concrete dependencies
 * without going through any provider.
 */
package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import javax.inject.Provider;

import app.userverification.repository.UserVerificationRepository;

public final class ForgotPasswordViewModel_Factory implements Provider<ForgotPasswordViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> loginSignupRepositoryProvider;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public ForgotPasswordViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public ForgotPasswordViewModel get() {
    // Argument order must match the ForgotPasswordViewModel constructor: context first, then the
    // login/signup repository, then the verification repository.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(contextProvider, loginSignupRepositoryProvider, userVerificationRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(Application context,
      LoginSignupRepository loginSignupRepository,
      UserVerificationRepository userVerificationRepository) {
    return new ForgotPasswordViewModel(context, loginSignupRepository, userVerificationRepository);
  }
}
