package app.overview.model;

import keys.EndPointFactory;
import providers.EndPointProvider;

public final class ViewModelKeyProvider implements EndPointProvider {
  /**
   * The key is derived from the class-name string, so it changes whenever that string changes.
   */
  public static String get() {
    return EndPointFactory.keyFor(PregnancyTrackerViewModelName.getViewModelClassName());
  }
}
