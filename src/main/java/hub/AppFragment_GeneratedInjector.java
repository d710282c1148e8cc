package hub;

import com.velvovan.app.ui.AppFragment;

/**
 * Injector for AppFragment. The generated fragment component implements it and fills the fragment's
 * injected members.
 */
public interface AppFragment_GeneratedInjector {
  void injectAppFragment(AppFragment appFragment);
}
