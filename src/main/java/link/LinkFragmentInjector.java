package link;

import app.dynamicform.ui.DynamicFormFragment;

/**
 * Injector for DynamicFormFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface LinkFragmentInjector {
  void injectDynamicFormFragment(DynamicFormFragment dynamicFormFragment);
}
