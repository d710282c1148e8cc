package junction;

import com.dallenia.vip.members.ui.activities.VIPDynamicFormActivity;

/**
 * Injector for VIPDynamicFormActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface VIPDynamicFormActivity_GeneratedInjector {
  void injectVIPDynamicFormActivity(VIPDynamicFormActivity vIPDynamicFormActivity);
}
