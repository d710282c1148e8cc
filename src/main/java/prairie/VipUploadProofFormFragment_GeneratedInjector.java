package prairie;

import app.fragments.VipUploadProofFormFragment;

/**
 * Injector for VipUploadProofFormFragment. The generated fragment component implements it and fills
 * the fragment's injected members.
 */
public interface VipUploadProofFormFragment_GeneratedInjector {
  void injectVipUploadProofFormFragment(VipUploadProofFormFragment vipUploadProofFormFragment);
}
