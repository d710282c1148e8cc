/*
 * Creates ByLoginOptionsViewModel instances from an Application provider and a
 * LoginSignupRepository provider. get() reads both providers and forwards their values to
 * newInstance, which calls the view model constructor, so each get() returns a new view model
 * rather than a cached one.
 */
package com.dallenia.loginsignup.ui.by;

import android.app.Application;

import com.dallenia.loginsignup.repository.LoginSignupRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ByLoginOptionsViewModel_Factory implements Provider<ByLoginOptionsViewModel> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRepository> repositoryProvider;

  public ByLoginOptionsViewModel_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ByLoginOptionsViewModel get() {
    // Both providers are read on every call, context first and repository second.
    return newInstance(contextProvider.get(), repositoryProvider.get());
  }

  public static ByLoginOptionsViewModel_Factory create(Provider<Application> contextProvider,
      Provider<LoginSignupRepository> repositoryProvider) {
    return new ByLoginOptionsViewModel_Factory(contextProvider, repositoryProvider);
  }

  public static ByLoginOptionsViewModel newInstance(Application context,
      LoginSignupRepository repository) {
    return new ByLoginOptionsViewModel(context, repository);
  }
}
