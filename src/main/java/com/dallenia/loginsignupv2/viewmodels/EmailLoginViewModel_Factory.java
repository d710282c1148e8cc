package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import app.userverification.repository.UserVerificationRepository;

import qx.a_2;

/**
 * Each get() returns a new EmailLoginViewModel; no instance is cached here.
 */
public final class EmailLoginViewModel_Factory implements a_2<EmailLoginViewModel> {
  private final a_2<Application> contextProvider;

  private final a_2<LoginSignupRepository> loginSignupRepositoryProvider;

  private final a_2<UserVerificationRepository> userVerificationRepositoryProvider;

  /**
   * Providers are only stored; none is queried until get(), so a null one fails with
   * NullPointerException there, not here.
   */
  public EmailLoginViewModel_Factory(a_2<Application> contextProvider,
      a_2<LoginSignupRepository> loginSignupRepositoryProvider,
      a_2<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public EmailLoginViewModel get() {
    // Order must match newInstance: application, login-signup repository, user-verification
    // repository.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static EmailLoginViewModel_Factory create(a_2<Application> contextProvider,
      a_2<LoginSignupRepository> loginSignupRepositoryProvider,
      a_2<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new EmailLoginViewModel_Factory(contextProvider, loginSignupRepositoryProvider, userVerificationRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies already in hand, skipping the providers.
   */
  public static EmailLoginViewModel newInstance(Application application,
      LoginSignupRepository repository,
      UserVerificationRepository userVerificationRepository) {
    return new EmailLoginViewModel(application, repository, userVerificationRepository);
  }
}
