package app.inject;

import android.content.Context;

import app.kids.Refreshable;
import preconditions.EndPointFactory;
import providers.EndPointProvider;

public final class ConfigProviderFactory implements EndPointProvider {
  /**
   * Every call asks the legacy due date repository module for a new instance; nothing here keeps a
   * result.
   */
  public static Refreshable provideConfig(final Context context) {
    return EndPointFactory.checkNotNull(LegacyDueDateRepositoryModule.INSTANCE.createRepository(context));
  }
}
