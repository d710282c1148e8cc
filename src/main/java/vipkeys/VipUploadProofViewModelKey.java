package vipkeys;

/**
 * View-model key for VipUploadProofDynamicFormViewModel, as its Hilt key module provides it.
 */
public final class VipUploadProofViewModelKey {
  private VipUploadProofViewModelKey() {
  }

  /**
   * The key is the view model's fully qualified class name, the same string that the view model
   * component's map uses.
   */
  public static String provide() {
    return "com.dallenia.vip.members.viewmodels.VipUploadProofDynamicFormViewModel";
  }
}
