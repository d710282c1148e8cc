/*
 * Creates MobileLoginViewModel objects from providers for the application, the login/signup
 * repository and the user verification repository. Each get call pulls one value from every
 * provider and gives them to the static newInstance. newInstance always constructs a new view
 * model. create wraps the constructor. How the repositories are shared is left to the scoping of
 * the supplied providers.
 */
package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import app.userverification.repository.UserVerificationRepository;

import javax.inject.Provider;

public final class MobileLoginViewModel_Factory implements Provider<MobileLoginViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> repositoryProvider;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public MobileLoginViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public MobileLoginViewModel get() {
    // The dependencies are fetched in constructor order, and each call returns a new view model.
    return newInstance(contextProvider.get(), repositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static MobileLoginViewModel_Factory create(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new MobileLoginViewModel_Factory(contextProvider, repositoryProvider, userVerificationRepositoryProvider);
  }

  public static MobileLoginViewModel newInstance(Application application,
      LoginSignupRepository repository, UserVerificationRepository userVerificationRepository) {
    return new MobileLoginViewModel(application, repository, userVerificationRepository);
  }
}
