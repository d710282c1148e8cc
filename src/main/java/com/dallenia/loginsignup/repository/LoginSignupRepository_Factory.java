/*
 * Assembles LoginSignupRepository objects from three providers: an Application, a remote source
 * and a local source. get() asks each provider for a value and hands the three to newInstance,
 * which calls the repository constructor, so every get() yields a new repository.
 */
package com.dallenia.loginsignup.repository;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSignupRepository_Factory implements Provider<LoginSignupRepository> {
  private final Provider<Application> contextProvider;

  private final Provider<LoginSignupRemoteSource> remoteSourceProvider;

  private final Provider<LoginSignupLocalSource> localSourceProvider;

  public LoginSignupRepository_Factory(Provider<Application> contextProvider,
      Provider<LoginSignupRemoteSource> remoteSourceProvider,
      Provider<LoginSignupLocalSource> localSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public LoginSignupRepository get() {
    // Arguments are evaluated left to right, so the providers are queried in the order context,
    // remote source, local source.
    return newInstance(contextProvider.get(), remoteSourceProvider.get(), localSourceProvider.get());
  }

  // Only wraps the three providers; none of them is queried until get() runs.
  public static LoginSignupRepository_Factory create(
      Provider<Application> contextProvider,
      Provider<LoginSignupRemoteSource> remoteSourceProvider,
      Provider<LoginSignupLocalSource> localSourceProvider) {
    return new LoginSignupRepository_Factory(contextProvider, remoteSourceProvider, localSourceProvider);
  }

  public static LoginSignupRepository newInstance(Application context,
      LoginSignupRemoteSource remoteSource, LoginSignupLocalSource localSource) {
    return new LoginSignupRepository(context, remoteSource, localSource);
  }
}
