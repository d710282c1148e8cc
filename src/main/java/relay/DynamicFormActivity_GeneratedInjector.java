package relay;

import app.dynamicform.inject.DynamicFormActivityComponent;

import com.dallenia.dynamicform.ui.activities.DynamicFormActivity;

/**
 * Injector for DynamicFormActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface DynamicFormActivity_GeneratedInjector extends DynamicFormActivityComponent {
  void injectDynamicFormActivity(DynamicFormActivity dynamicFormActivity);
}
