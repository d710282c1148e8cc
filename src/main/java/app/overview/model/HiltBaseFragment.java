/*
 * Lets a plain Fragment receive Hilt injection. AndroidX's onAttach(Context) calls
 * onAttach(Activity) when the host has an activity. On a first attach, that inner call builds the
 * context wrapper and injects, and the outer call's repeats then find the work already done.
 * inject gets the component from the lazily built manager and hands this instance, as a
 * PregnancyFragment, to FragmentComponentInjector. getContext and the layout inflater expose the
 * wrapper, and view models come from Hilt's fragment factory with the superclass factory as
 * fallback.
 */
package app.overview.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of PregnancyFragment; injects its members when it is attached.
 */
public abstract class HiltBaseFragment
    extends Fragment
    implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked first check in componentManager never sees a half-built manager.
   */
  public volatile FragmentComponentManager componentManagerHolder;
  public final Object componentLock = new Object();

  public ContextWrapper baseContext;
  /**
   * When true, getContext keeps returning the wrapper after the host context is gone.
   */
  public boolean disableGetContext;

  public boolean injected = false;

  private void initializeComponentContext() {
    // The wrapper is created once and stays bound to the first host's context; a later attach is
    // checked against it.
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    // Double check locking pattern.
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        // Checked again under the lock, so racing threads create only one manager.
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null once detached, unless the fix flag is disabled, in which case the earlier
    // wrapper is still returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so the second call from the other onAttach overload is a
      // no-op.
      injected = true;
      ((FragmentComponentInjector) generatedComponent())
          .injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  public HiltBaseFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through the cloned inflater gives the views this fragment's wrapper context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this)
    );
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = baseContext;
    // On a repeat attach the stored wrapper's activity must equal the new activity; otherwise this
    // throws instead of reusing a graph tied to the old host.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

}
