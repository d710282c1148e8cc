/*
 * Builds CompleteEmailViewModel objects on demand from three injected providers: the application,
 * the login/signup repository and the user verification repository. The fields hold providers
 * rather than values, so nothing is resolved until get runs. Each get call fetches one value from
 * every provider and passes them to the static newInstance. Whether the repositories are shared
 * between view models therefore depends on how those providers are scoped. The static create wraps
 * the constructor, and tests can call newInstance directly with ready objects.
 */
package com.dallenia.loginsignupv2.viewmodels;

import android.app.Application;

import com.dallenia.loginsignupv2.repository.LoginSignupRepository;

import app.userverification.repository.UserVerificationRepository;

import javax.inject.Provider;

public final class CompleteEmailViewModel_Factory implements Provider<CompleteEmailViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> repositoryProvider;

  private final Provider<UserVerificationRepository> userVerificationRepositoryProvider;

  public CompleteEmailViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  @Override
  public CompleteEmailViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static CompleteEmailViewModel_Factory create(
      Provider<Application> contextProvider, Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new CompleteEmailViewModel_Factory(contextProvider, repositoryProvider, userVerificationRepositoryProvider);
  }

  public static CompleteEmailViewModel newInstance(Application application,
      LoginSignupRepository repository,
      UserVerificationRepository userVerificationRepository) {
    return new CompleteEmailViewModel(application, repository, userVerificationRepository);
  }
}
