/*
 * Adds Hilt member injection to FoodCategoryListFragment on top of BaseRecyclerFragment. Each
 * onAttach overload builds a context wrapper once and then injects: the component comes from a
 * lazily created FragmentComponentManager, is cast to FoodCategoryListComponent and injects this
 * instance. getContext and onGetLayoutInflater hand out wrappers tied to this fragment, and the
 * default ViewModel factory is routed through Hilt. The injected flag keeps injection to one call
 * per instance even when attach runs again.
 */
package food.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dallenia.food.views.fragments.FoodCategoryListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.recycler.BaseRecyclerFragment;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltFoodCategoryListFragment extends BaseRecyclerFragment implements GeneratedComponentManagerHolder {
  /**
   * Null until the first initializeComponentContext; it then stays set across later attaches.
   */
  public ContextWrapper componentContext;

  /**
   * volatile so the unlocked first check in componentManager sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the component call, so repeated onAttach calls, through either overload, skip
   * injection.
   */
  public boolean injected;

  /**
   * Recorded together with the wrapper; when true, getContext keeps returning the wrapper after
   * the host context is gone.
   */
  public boolean isBaseContext;

  @CallSuper
  @Override
  public void onAttach(@NonNull Context context) {
    // super.onAttach runs first so super.getContext() is the host context when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // An existing component context must belong to the activity being attached.
    ContextWrapper wrapper = componentContext;
    // On a first attach the wrapper is null and the check passes; a later attach to another
    // activity fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context anew, so views inflated by this fragment see a
    // context tied to it rather than the bare host.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  @Nullable
  public Context getContext() {
    // Hands out the component context wrapper instead of the host context.
    if (super.getContext() == null && !isBaseContext) {
      // Before attach, or after detach while isBaseContext is false, callers get null rather than
      // the kept wrapper.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once. Later attaches keep it, and isBaseContext keeps what
    // FragmentGetContextFix reported at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed as the delegate of the factory Hilt returns.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked: the lock is only taken while no manager exists, and the second check stops
    // two threads from each creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    // Called at most once per instance, from inside the lock in componentManager.
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Because the flag is set before the component call, a call that throws is not retried on a
      // later attach.
      injected = true;
      ((FoodCategoryListComponent) generatedComponent()).inject((FoodCategoryListFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
