/*
 * The constructor registers a context-available listener. When the listener fires, inject asks the
 * lazily built ActivityComponentManager for the component and passes this instance, cast to
 * PregnancyTrackerActivity, to ActivityInjector. View models come from Hilt's activity factory,
 * with the superclass factory as fallback.
 */
package app.overview.model;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Hilt base of PregnancyTrackerActivity; injects its members once a context is available.
 */
public abstract class HiltBaseActivity extends ComponentActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked first check in componentManager never sees a half-built manager.
   */
  public volatile ActivityComponentManager componentManagerHolder;
  public final Object componentLock = new Object();
  /**
   * Set before injecting, so a repeated context-available callback cannot inject twice.
   */
  public boolean injected = false;


  /**
   * Registers a listener that injects this activity when its context becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection waits for this callback because the component is built from the activity,
        // which needs its context first.
        inject();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // Double check locking pattern.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so two threads racing past the first check still create
        // only one manager.
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The cast passes this as a PregnancyTrackerActivity, so only such instances can be
      // injected.
      injected = true;
      ((ActivityInjector) generatedComponent())
          .injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public HiltBaseActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's creation
    // dispatches context availability.
    _initHiltInternal();
  }

}
