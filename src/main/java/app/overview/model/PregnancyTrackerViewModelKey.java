/*
 * Supplies the view-model class name as a key, failing if it is null.
 */
package app.overview.model;

import dagger.internal.Preconditions;

public final class PregnancyTrackerViewModelKey {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PregnancyTrackerViewModelName.getViewModelClassName());
  }
}
