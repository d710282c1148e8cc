/*
 * Supplies a Navigator from PregnancyTrackerNavigationModule.INSTANCE.createNavigator(), which
 * needs no Context; a null result throws NullPointerException.
 */
package app.inject;

import app.kids.Navigator;
import dagger.internal.Preconditions;

public final class ScopeProviderFactory {
  public static Navigator provideScope() {
    return Preconditions.checkNotNull(PregnancyTrackerNavigationModule.INSTANCE.createNavigator());
  }
}
