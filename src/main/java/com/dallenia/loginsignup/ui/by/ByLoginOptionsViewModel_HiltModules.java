package com.dallenia.loginsignup.ui.by;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of {@link ByLoginOptionsViewModel} as a {@link ViewModel} and its key.
 */
public final class ByLoginOptionsViewModel_HiltModules {
  private ByLoginOptionsViewModel_HiltModules() {}

  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Abstract only: it declares that the view model is exposed as a ViewModel.
     */
    public abstract ViewModel binds(ByLoginOptionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key is the view model's fully qualified class name; keep it in step if the class moves
     * or is renamed.
     */
    public static String provide() {
      return "com.dallenia.loginsignup.ui.by.ByLoginOptionsViewModel";
    }
  }
}
