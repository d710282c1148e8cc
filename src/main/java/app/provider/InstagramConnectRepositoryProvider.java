package app.provider;

import dagger.internal.Preconditions;

import instagram.InstagramConnectRepository;

/**
 * Factory for the InstagramConnectRepository binding, which the component keeps as a singleton.
 */
public final class InstagramConnectRepositoryProvider {
  private InstagramConnectRepositoryProvider() {
  }

  /**
   * {@link ClientProvider} makes a new repository on each call; the component's scoped provider is
   * what makes it one per application.
   */
  public static InstagramConnectRepository provideInstagramConnectRepositoryProvider() {
    return Preconditions.checkNotNullFromProvides(ClientProvider.INSTANCE.createClient());
  }
}
