package com.dallenia.loginsignup.repository;

import android.app.Application;

import provider.EndPointProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginSignupRepository_Factory implements EndPointProvider<LoginSignupRepository> {
  private final EndPointProvider<Application> contextProvider;

  private final EndPointProvider<LoginSignupRemoteSource> remoteSourceProvider;

  private final EndPointProvider<LoginSignupLocalSource> localSourceProvider;

  public LoginSignupRepository_Factory(EndPointProvider<Application> contextProvider,
      EndPointProvider<LoginSignupRemoteSource> remoteSourceProvider,
      EndPointProvider<LoginSignupLocalSource> localSourceProvider) {
    this.contextProvider = contextProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public LoginSignupRepository get() {
    // Providers are resolved in constructor order: context, remote source, local source. Each
    // get() builds a new repository; whether the sources are shared depends on what those
    // providers return.
    return newInstance(contextProvider.get(), remoteSourceProvider.get(), localSourceProvider.get());
  }

  public static LoginSignupRepository_Factory create(
      EndPointProvider<Application> contextProvider,
      EndPointProvider<LoginSignupRemoteSource> remoteSourceProvider,
      EndPointProvider<LoginSignupLocalSource> localSourceProvider) {
    // Only stores the providers; none of them is resolved until get() is called.
    return new LoginSignupRepository_Factory(contextProvider, remoteSourceProvider, localSourceProvider);
  }

  public static LoginSignupRepository newInstance(Application context,
      LoginSignupRemoteSource remoteSource, LoginSignupLocalSource localSource) {
    return new LoginSignupRepository(context, remoteSource, localSource);
  }
}
