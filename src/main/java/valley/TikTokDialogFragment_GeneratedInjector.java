package valley;

import app.dynamicform.ui.TikTokDialogFragment;

/**
 * Injector for TikTokDialogFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface TikTokDialogFragment_GeneratedInjector {
  void injectTikTokDialogFragment(TikTokDialogFragment tikTokDialogFragment);
}
