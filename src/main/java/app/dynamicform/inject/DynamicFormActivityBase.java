/*
 * Injection base for DynamicFormActivity. The constructor registers a listener that calls inject
 * once the activity's context becomes available. inject takes the component from the lazily
 * created ActivityComponentManager, casts it to DynamicFormActivityComponent and injects this
 * activity through it. The default ViewModel factory is also wrapped using
 * DefaultViewModelFactories.
 */
package app.dynamicform.inject;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.dynamicform.ui.activities.DynamicFormActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class DynamicFormActivityBase extends BaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked read in componentManager sees a fully assigned
   * manager from any thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public DynamicFormActivityBase() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's factory is passed as the delegate that the activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  // Created lazily, at most once, under the lock.
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Runs the injection only the first time it is called.
  public void inject() {
    if (!injected) {
      injected = true;
      // This cast fails unless the manager's component implements DynamicFormActivityComponent.
      DynamicFormActivityComponent component = (DynamicFormActivityComponent) generatedComponent();
      // This instance must be a DynamicFormActivity; otherwise this cast throws
      // ClassCastException.
      DynamicFormActivity unwrappedActivity = (DynamicFormActivity) UnsafeCasts.unsafeCast(this);
      component.injectDynamicFormActivity(unwrappedActivity);
    }
  }
}
