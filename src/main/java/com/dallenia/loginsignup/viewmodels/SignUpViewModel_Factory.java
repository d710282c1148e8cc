package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import inject.EndPointProvider;

import app.userverification.repository.UserVerificationRepository;

/**
 * Builds a SignUpViewModel from three providers. It holds the providers rather than their values,
 * so nothing is fetched until get() runs.
 */
public final class SignUpViewModel_Factory implements EndPointProvider<SignUpViewModel> {
  private final EndPointProvider<Application> contextProvider;

  private final EndPointProvider<LoginSignupRepository> loginSignupRepositoryProvider;

  private final EndPointProvider<UserVerificationRepository> userVerificationRepositoryProvider;

  public SignUpViewModel_Factory(EndPointProvider<Application> contextProvider,
      EndPointProvider<LoginSignupRepository> loginSignupRepositoryProvider,
      EndPointProvider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  /**
   * Each call constructs a new SignUpViewModel. It asks the providers in order: context,
   * login-signup repository, then user-verification repository.
   */
  @Override
  public SignUpViewModel get() {
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(EndPointProvider<Application> contextProvider,
      EndPointProvider<LoginSignupRepository> loginSignupRepositoryProvider,
      EndPointProvider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new SignUpViewModel_Factory(contextProvider, loginSignupRepositoryProvider, userVerificationRepositoryProvider);
  }

  /**
   * The arguments go directly to the SignUpViewModel constructor, so their order must match it.
   */
  public static SignUpViewModel newInstance(Application context,
      LoginSignupRepository loginSignupRepository,
      UserVerificationRepository userVerificationRepository) {
    return new SignUpViewModel(context, loginSignupRepository, userVerificationRepository);
  }
}
