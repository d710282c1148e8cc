package link;

import app.dynamicform.ui.DynamicFormFragment;

/**
 * Injector for DynamicFormFragment. The generated fragment component implements it and fills the
 * fragment's injected members.
 */
public interface DynamicFormFragment_GeneratedInjector {
  void injectDynamicFormFragment(DynamicFormFragment dynamicFormFragment);
}
