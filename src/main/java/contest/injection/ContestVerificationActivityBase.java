/*
 * Gives ContestVerificationActivity its injected members through Hilt. A context-available
 * listener, added in the constructor, triggers inject(). That method takes the generated component
 * from a single ActivityComponentManager, created on first use with double-checked locking, and
 * casts it to the matching injector interface. The default ViewModel factory is replaced by Hilt's
 * activity factory, which wraps the one from the superclass.
 */
package contest.injection;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.contest.ui.activities.ContestVerificationActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class ContestVerificationActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Marked volatile so that the double-checked read in componentManager() sees either null or a
   * complete manager, never a partly built one.
   */
  public volatile ActivityComponentManager activityComponentManager ;
  public final Object componentManagerLock = new Object();
  public boolean injected;

  public ContestVerificationActivityBase() {
    super();
    // Adding the listener this early is what lets injection happen automatically once the activity
    // gets its context, with no call from subclasses.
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

  public final ActivityComponentManager componentManager(){
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        // Without this inner check, a thread blocked on the lock would build a second manager
        // after the first thread had already stored one.
        if (activityComponentManager == null) {
          activityComponentManager =
                  createComponentManager();
        }
      }
    }
    return activityComponentManager ;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    // Every call goes through componentManager(), so the component comes from the same manager
    // each time.
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag stops a repeat callback from injecting twice. The result of UnsafeCasts.unsafeCast(this) must be a
   * ContestVerificationActivity, or the cast throws ClassCastException.
   */
  public void inject() {
    if (!injected) {
      // The flag turns true before the injector call, so an exception thrown by injection is not
      // followed by a retry on a later callback.
      injected = true;
     ((ContestVerificationActivityInjector) generatedComponent()).injectContestVerificationActivity((ContestVerificationActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
