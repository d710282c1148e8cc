package app.dynamicform.inject;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.dynamicform.ui.activities.SocialMediaConnectDetailsActivity;
import com.dallenia.utils.activity.BaseActivity;

import components.ComponentHolder2;
import components.ContextUnwrapper;
import contextaware.ContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.ViewModelFactories;

/**
 * Holds the activity's dependency component and injects the SocialMediaConnectDetailsActivity once
 * a context is available.
 */
public abstract class SocialMediaConnectDetailsActivityBase extends BaseActivity
        implements ComponentHolder2 {
  /**
   * Volatile so a thread that skips the lock in componentManager still sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SocialMediaConnectDetailsActivityBase() {
    // Registered from the constructor so the listener is in place when the context arrives.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new ContextAvailableListener() {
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
    return ViewModelFactories.wrapFactory(this,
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
      // Set before injecting, so a repeated call does nothing.
      injected = true;
      // Both casts throw ClassCastException if the component or the unwrapped context has another
      // type.
      SocialMediaConnectDetailsActivityComponent component = (SocialMediaConnectDetailsActivityComponent) generatedComponent();
      SocialMediaConnectDetailsActivity unwrappedActivity = (SocialMediaConnectDetailsActivity) ContextUnwrapper.unwrap(this);
      component.injectSocialMediaConnectDetailsActivity(unwrappedActivity);
    }
  }
}
