package verificationkeys;

/**
 * View-model key for ValidateEmailViewModel, as its Hilt key module provides it.
 */
public final class ValidateEmailViewModelKey {
  private ValidateEmailViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String provide() {
    return "com.dallenia.userverification.ui.viewmodels.ValidateEmailViewModel";
  }
}
