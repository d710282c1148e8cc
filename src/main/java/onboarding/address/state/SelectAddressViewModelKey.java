package onboarding.address.state;

/**
 * View-model key for SelectAddressViewModel, as its Hilt key module provides it.
 */
public final class SelectAddressViewModelKey {
  private SelectAddressViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String key() {
    return "com.dallenia.onboarding.address.viewmodel.SelectAddressViewModel";
  }
}
