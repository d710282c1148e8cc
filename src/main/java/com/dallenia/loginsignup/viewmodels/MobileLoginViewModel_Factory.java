/*
 * Constructs MobileLoginViewModel instances from three providers: the Application, a
 * LoginSignupRepository and a UserVerificationRepository. get queries each provider every time it
 * runs and forwards the values to newInstance, so view models are never reused by this factory.
 * create only wraps the providers, and newInstance lets callers with concrete dependencies build
 * the view model directly.
 */
package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import javax.inject.Provider;

import app.userverification.repository.UserVerificationRepository;

public final class MobileLoginViewModel_Factory implements Provider<MobileLoginViewModel> {
  private final Provider<Application> contextProvider;

  /**
   * This field holds the LoginSignupRepository provider despite its shorter name, and it is passed
   * as the second constructor argument.
   */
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
    // The order context, repository, then verification repository must match the
    // MobileLoginViewModel constructor.
    return newInstance(contextProvider.get(), repositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static MobileLoginViewModel_Factory create(
      Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider,
      Provider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new MobileLoginViewModel_Factory(contextProvider, repositoryProvider, userVerificationRepositoryProvider);
  }

  public static MobileLoginViewModel newInstance(Application context,
      LoginSignupRepository repository, UserVerificationRepository userVerificationRepository) {
    return new MobileLoginViewModel(context, repository, userVerificationRepository);
  }
}
