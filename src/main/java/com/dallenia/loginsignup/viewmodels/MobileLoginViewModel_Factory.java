package com.dallenia.loginsignup.viewmodels;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import inject.EndPointProvider;

import app.userverification.repository.UserVerificationRepository;

/**
 * Builds a MobileLoginViewModel from three providers. Here the login-signup repository provider is
 * named repositoryProvider.
 */
public final class MobileLoginViewModel_Factory implements EndPointProvider<MobileLoginViewModel> {
  private final EndPointProvider<Application> contextProvider;

  private final EndPointProvider<LoginSignupRepository> repositoryProvider;

  private final EndPointProvider<UserVerificationRepository> userVerificationRepositoryProvider;

  public MobileLoginViewModel_Factory(EndPointProvider<Application> contextProvider,
      EndPointProvider<LoginSignupRepository> repositoryProvider,
      EndPointProvider<UserVerificationRepository> userVerificationRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.userVerificationRepositoryProvider = userVerificationRepositoryProvider;
  }

  /**
   * Each call constructs a new MobileLoginViewModel. It queries the providers in order: context,
   * repository, then user-verification repository.
   */
  @Override
  public MobileLoginViewModel get() {
    return newInstance(contextProvider.get(), repositoryProvider.get(), userVerificationRepositoryProvider.get());
  }

  public static MobileLoginViewModel_Factory create(
      EndPointProvider<Application> contextProvider,
      EndPointProvider<LoginSignupRepository> repositoryProvider,
      EndPointProvider<UserVerificationRepository> userVerificationRepositoryProvider) {
    return new MobileLoginViewModel_Factory(contextProvider, repositoryProvider, userVerificationRepositoryProvider);
  }

  /**
   * The arguments go directly to the MobileLoginViewModel constructor, so their order must stay
   * aligned with it.
   */
  public static MobileLoginViewModel newInstance(Application context,
      LoginSignupRepository repository, UserVerificationRepository userVerificationRepository) {
    return new MobileLoginViewModel(context, repository, userVerificationRepository);
  }
}
