/*
 * Builds EmailLoginViewModel instances on demand from three injected providers: the Application,
 * the LoginSignupRepository and the UserVerificationRepository. get takes one value from each
 * provider at call time and passes them to newInstance, so each call constructs a new view model,
 * while the providers decide whether the dependencies are shared. create wraps the providers in a
 * factory, and newInstance serves callers that already hold the dependencies.
 */
package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import javax.inject.Provider;

import app.userverification.repository.UserVerificationRepository;

public final class EmailLoginViewModel_Factory implements Provider<EmailLoginViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> loginSignupRepositoryProvider;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public EmailLoginViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginSignupRepositoryProvider = loginSignupRepositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public EmailLoginViewModel get() {
    // Providers are read here rather than in the constructor, so dependencies are resolved only
    // when a view model is actually requested, in constructor-argument order.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static EmailLoginViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new EmailLoginViewModel_Factory(contextProvider, loginSignupRepositoryProvider, userVerificationRepositoryProvider);
  }

  public static EmailLoginViewModel newInstance(Application context,
      LoginSignupRepository loginSignupRepository,
      UserVerificationRepository userVerificationRepository) {
    return new EmailLoginViewModel(context, loginSignupRepository, userVerificationRepository);
  }
}
