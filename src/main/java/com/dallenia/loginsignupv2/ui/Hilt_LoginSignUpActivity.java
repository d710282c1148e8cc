/*
 * Serves as the base of LoginSignUpActivity, lazily creating one ActivityComponentManager per
 * activity and using its component to inject the activity's members. The constructor registers a
 * listener so that injection runs once a context becomes available. generatedComponent() and
 * componentManager() both go through componentManagerInternal(), and inject() casts the component
 * to LoginSignUpActivity_GeneratedInjector. View models get a factory wrapped by
 * DefaultViewModelFactories around the default one.
 */
package com.dallenia.loginsignupv2.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginSignUpActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Uses double-checked locking: the volatile read skips the lock once the field is set, and the
   * second check under the lock stops two racing threads from each creating a manager.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return componentManagerInternal();
  }

  private boolean injected = false;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes every call after the first do nothing, so members are injected at most
   * once per activity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((LoginSignUpActivity_GeneratedInjector) generatedComponent()).injectLoginSignUpActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
