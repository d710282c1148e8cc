package appkeys;

/**
 * View-model key for AppViewModel, as its Hilt key module provides it.
 */
public final class AppViewModelKey {
  private AppViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String provide() {
    return "com.velvovan.app.data.viewmodels.AppViewModel";
  }
}
