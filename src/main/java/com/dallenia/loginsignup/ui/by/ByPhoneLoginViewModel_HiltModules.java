package com.dallenia.loginsignup.ui.by;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of {@link ByPhoneLoginViewModel} as a {@link ViewModel} and its key.
 */
public final class ByPhoneLoginViewModel_HiltModules {
  private ByPhoneLoginViewModel_HiltModules() {}

  @SuppressWarnings("deprecation")
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * Abstract only: it declares that the view model is exposed as a ViewModel.
     */
    public abstract ViewModel binds(ByPhoneLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key is the view model's fully qualified class name; keep it in step if the class moves
     * or is renamed.
     */
    public static String provide() {
      return "com.dallenia.loginsignup.ui.by.ByPhoneLoginViewModel";
    }
  }
}
