package plateau;

import app.dynamicform.ui.SocialDetailFragment;

/**
 * Injector for SocialDetailFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface SocialDetailFragment_GeneratedInjector {
  void injectSocialDetailFragment(SocialDetailFragment socialDetailFragment);
}
