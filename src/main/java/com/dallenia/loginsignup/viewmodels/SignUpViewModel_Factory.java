/*
 * Assembles SignUpViewModel instances from an Application provider, a LoginSignupRepository
 * provider and a UserVerificationRepository provider. The constructor only stores the providers.
 * Each get call asks all three for a value and builds a new view model through newInstance. create
 * is the static way to wrap the providers, and newInstance builds the view model directly when the
 * caller already has the three dependencies.
 */
package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import javax.inject.Provider;

import app.userverification.repository.UserVerificationRepository;

public final class SignUpViewModel_Factory implements Provider<SignUpViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> loginSignupRepositoryProvider;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public SignUpViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    // Dependencies are resolved per call, so a provider that returns new objects gives every
    // SignUpViewModel its own repositories.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new SignUpViewModel_Factory(contextProvider, loginSignupRepositoryProvider, userVerificationRepositoryProvider);
  }

  /**
   * Argument order here mirrors the SignUpViewModel constructor, so any change to that constructor
   * must be matched in both this method and get.
   */
  public static SignUpViewModel newInstance(Application context,
      LoginSignupRepository loginSignupRepository,
      UserVerificationRepository userVerificationRepository) {
    return new SignUpViewModel(context, loginSignupRepository, userVerificationRepository);
  }
}
