package verificationkeys;

/**
 * View-model key for OtpVerificationViewModel, as its Hilt key module provides it.
 */
public final class OtpVerificationViewModelKey {
  private OtpVerificationViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String provide() {
    return "com.dallenia.userverification.ui.viewmodels.OtpVerificationViewModel";
  }
}
