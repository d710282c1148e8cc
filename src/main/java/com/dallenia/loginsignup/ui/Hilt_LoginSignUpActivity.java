package com.dallenia.loginsignup.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.utils.activity.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base class that lazily creates the activity's component manager and injects
 * {@link LoginSignUpActivity} once a context is available.
 */
public abstract class Hilt_LoginSignUpActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked lock in getComponentManager hands a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Flag to ensure that the inject method is called only once by all the sub-classes.
  private boolean injected = false;

  /**
   * The listener is registered from the constructor so inject() runs as soon as a context is
   * available.
   */
  public Hilt_LoginSignUpActivity() {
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

  /**
   * Returns the {@link ActivityComponentManager} used to retrieve the generated component,
   * creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // The unlocked first check avoids taking the lock once the manager exists. The second check
    // inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * This method should create a new instance of {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory through ViewModelFactories and passes the superclass factory along
    // to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns repeated calls into no-ops. It is set before injecting, so a failed injection
    // is not retried.
    if (!injected) {
      injected = true;
      ((LoginSignUpActivity_GeneratedInjector) generatedComponent()).injectLoginSignUpActivity(((LoginSignUpActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
