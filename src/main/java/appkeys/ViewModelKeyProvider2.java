package appkeys;

/**
 * View-model key for AppViewModel, as its Hilt key module provides it.
 */
public final class ViewModelKeyProvider2 {
  private ViewModelKeyProvider2() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String provide() {
    return "com.velvovan.app.data.viewmodels.AppViewModel";
  }
}
