/*
 * Creates ForgotPasswordViewModel objects from providers for the application, the login/signup
 * repository and the user verification repository. The providers are stored at construction and
 * resolved only inside get, one value each per call. Those values go to the static newInstance,
 * which constructs a new view model every time. The static create simply calls the constructor.
 * Any sharing of repository objects between view models comes from how the supplied providers are
 * scoped.
 */
package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import app.userverification.repository.UserVerificationRepository;

import javax.inject.Provider;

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
    // Each call yields a new instance. The argument order, application then login/signup
    // repository then verification repository, must match ForgotPasswordViewModel's constructor.
    return newInstance(contextProvider.get(), loginSignupRepositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> loginSignupRepositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new ForgotPasswordViewModel_Factory(contextProvider, loginSignupRepositoryProvider, userVerificationRepositoryProvider);
  }

  public static ForgotPasswordViewModel newInstance(Application application,
      LoginSignupRepository repository,
      UserVerificationRepository userVerificationRepository) {
    return new ForgotPasswordViewModel(application, repository, userVerificationRepository);
  }
}
