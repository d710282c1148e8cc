/*
 * Supplies a Refreshable for a Context from the PregnancyTrackerLegacyDueDateRepositoryModule
 * singleton; checkNotNull turns a null result into a NullPointerException.
 */
package app.inject;

import android.content.Context;

import app.kids.Refreshable;
import dagger.internal.Preconditions;

public final class ConfigProviderFactory {
  public static Refreshable provideConfig(final Context context) {
    return Preconditions.checkNotNull(PregnancyTrackerLegacyDueDateRepositoryModule.INSTANCE.providePregnancyTrackerLegacyDueDateRepository(context));
  }
}
