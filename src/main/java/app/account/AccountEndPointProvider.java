package app.account;

import com.dallenia.settings.data.AccountEndpoint;

import dagger.internal.Preconditions;

/**
 * Factory for the account end point that AccountRepository is built with.
 */
public final class AccountEndPointProvider {
  private AccountEndPointProvider() {
  }

  /**
   * Builds a new end point on every call from {@link AccountEndpointProvider}, and rejects null.
   */
  public static AccountEndpoint provideAccountEndPoint() {
    return Preconditions.checkNotNullFromProvides(
        AccountEndpointProvider.INSTANCE.createAccountEndpoint());
  }
}
