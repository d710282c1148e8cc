/*
 * Wires DynamicFormFragment into Hilt. Either onAttach overload first builds a context wrapper
 * from the host context, then injects once through the fragment component. That component is made
 * lazily by a single FragmentComponentManager shared by all callers. getContext and the layout
 * inflater hand out the wrapped context, and view models come from Hilt's factory wrapped around
 * the base one.
 */
package app.dynamicform.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.sharing.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import link.DynamicFormFragment_GeneratedInjector;

/**
 * Hilt base of DynamicFormFragment (the same component wiring as HiltDelegateFragment, on top of BaseFragment):
 * injection goes through DynamicFormFragment_GeneratedInjector, and its view models come from the Hilt view-model factory.
 */
public abstract class InjectableDynamicFormFragment extends BaseFragment implements GeneratedComponentManagerHolder {

  /**
   * Volatile so that the double-checked creation in componentManager publishes the manager fully
   * built to other threads.
   */
  public volatile FragmentComponentManager componentManagerHolder;
  public final Object componentLock = new Object();

  public ContextWrapper baseContext;
  public boolean disableGetContext;

  public boolean injected = false;

  /**
   * Builds the wrapper only on the first call; it needs super.getContext() to be non-null, so
   * callers run it after super.onAttach.
   */
  private void initializeComponentContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentManagerHolder;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach the host context is null and null is returned, unless the get-context fix is
    // disabled; in that case the wrapper from an earlier attach is returned.
    if (super.getContext() == null && !disableGetContext) {
      return null;
    }
    initializeComponentContext();
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Both onAttach overloads call this; the flag turns the second call into a no-op, so members
    // are injected once.
    if (!injected) {
      injected = true;
      ((DynamicFormFragment_GeneratedInjector) generatedComponent()).injectDynamicFormFragment(UnsafeCasts.unsafeCast(this));
    }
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
    // Views inflated by this fragment get the Hilt wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check throws when the fragment is attached again to another activity while still holding
    // the old wrapper.
    ContextWrapper contextWrapper = baseContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
