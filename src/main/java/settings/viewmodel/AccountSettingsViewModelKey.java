package settings.viewmodel;

/**
 * View-model key for AccountSettingsViewModel, as its Hilt key module provides it.
 */
public final class AccountSettingsViewModelKey {
  private AccountSettingsViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String provide() {
    return "com.dallenia.settings.viewmodels.AccountSettingsViewModel";
  }
}
