/*
 * Injection entry point that fills a DynamicFormActivity's injected members;
 * DynamicFormActivityBase.inject calls it.
 */
package app.dynamicform.inject;

import com.dallenia.dynamicform.ui.activities.DynamicFormActivity;

public interface DynamicFormActivityComponent {

  void injectDynamicFormActivity(DynamicFormActivity activity);
}
