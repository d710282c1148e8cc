package socialkeys;

/**
 * View-model key for InstagramConnectViewModel, as its Hilt key module provides it.
 */
public final class DataSharingViewModelKey {
  private DataSharingViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   * It holds the key of the Instagram connect view model: it stands at that place in the
   * activity component's key set, matching the entry of the view-model map.
   */
  public static String provide() {
    return "com.dallenia.socialconnect.viewmodel.InstagramConnectViewModel";
  }
}
