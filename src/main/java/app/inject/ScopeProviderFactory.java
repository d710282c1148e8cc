package app.inject;

import app.kids.Navigator;
import preconditions.EndPointFactory;
import providers.EndPointProvider;

public final class ScopeProviderFactory implements EndPointProvider {
  /**
   * Takes no context; every call asks the navigation module for a new navigator.
   */
  public static Navigator provideScope() {
    return EndPointFactory.checkNotNull(PregnancyTrackerNavigationModule.INSTANCE.createNavigator());
  }
}
