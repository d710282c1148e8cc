/*
 * Builds CompletePhoneViewModel objects from three providers: the application, the login/signup
 * repository and the user verification repository. Values are pulled only when get is called, one
 * from each provider, and then passed to the static newInstance. newInstance always constructs a
 * new view model. Sharing of the repositories is therefore decided by the providers' scoping, not
 * here. The static create just calls the constructor with the same three providers, in the same
 * order.
 */
package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import app.userverification.repository.UserVerificationRepository;

import javax.inject.Provider;

public final class CompletePhoneViewModel_Factory implements Provider<CompletePhoneViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> repositoryProvider;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public CompletePhoneViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public CompletePhoneViewModel get() {
    // The provider order must match the parameter order of CompletePhoneViewModel's constructor.
    // It is context first, then the login/signup repository, then the verification repository.
    return newInstance(contextProvider.get(), repositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static CompletePhoneViewModel_Factory create(
      Provider<Application> contextProvider, Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new CompletePhoneViewModel_Factory(contextProvider, repositoryProvider, userVerificationRepositoryProvider);
  }

  public static CompletePhoneViewModel newInstance(Application application,
      LoginSignupRepository repository, UserVerificationRepository userVerificationRepository) {
    return new CompletePhoneViewModel(application, repository, userVerificationRepository);
  }
}
