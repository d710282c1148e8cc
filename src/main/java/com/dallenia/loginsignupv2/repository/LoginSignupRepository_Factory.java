/*
 * Builds a LoginSignupRepository from a remote source and a local source. get() pulls both from
 * injected Providers, while newInstance takes ready-made instances.
 */
package com.dallenia.loginsignupv2.repository;

import javax.inject.Provider;

public final class LoginSignupRepository_Factory implements Provider<LoginSignupRepository> {
  private final Provider<LoginSignupRemoteSource> remoteSourceProvider;

  private final Provider<LoginSignupLocalSource> localSourceProvider;

  public LoginSignupRepository_Factory(
      Provider<LoginSignupRemoteSource> remoteSourceProvider,
      Provider<LoginSignupLocalSource> localSourceProvider) {
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  /**
   * Java evaluates arguments left to right, so the remote source is obtained before the local one
   * and any side effects of building it happen first. Each call returns a new repository.
   */
  @Override
  public LoginSignupRepository get() {
    return newInstance(remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static LoginSignupRepository_Factory create(
      Provider<LoginSignupRemoteSource> remoteSourceProvider,
      Provider<LoginSignupLocalSource> localSourceProvider) {
    return new LoginSignupRepository_Factory(remoteSourceProvider, localSourceProvider);
  }

  public static LoginSignupRepository newInstance(LoginSignupRemoteSource remoteSource,
      LoginSignupLocalSource localSource) {
    return new LoginSignupRepository(remoteSource, localSource);
  }
}
