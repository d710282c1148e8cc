/*
 * Sets up dependency injection for a fragment and hands out a context wrapper tied to the
 * fragment's component. Both onAttach overloads build the wrapper first and then call inject,
 * which the injected flag limits to one run. The layout inflater is cloned into a component
 * wrapper, so views inflated by the fragment see the same component. The component manager is
 * created lazily under double-checked locking, and getContext returns the wrapper rather than the
 * base context.
 */
package app.hilt.injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.recycler.BaseRecyclerFragment;

import com.dallenia.products.ui.FullIngredientsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltBaseFragment extends BaseRecyclerFragment implements GeneratedComponentManagerHolder {
    public volatile FragmentComponentManager hiltComponentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;
    public boolean contextReady;

    /**
     * Wraps the base context only once. Later calls keep the first wrapper. contextReady stores
     * the FragmentGetContextFix result for that same base context.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The volatile field plus the second check under componentLock make concurrent callers
        // share one manager, created once.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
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
        // With no base context, null is returned only when contextReady is false; otherwise the
        // first wrapper is built or reused and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the fallback for view models the component does not
        // supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ProductFragmentInjector) generatedComponent()).injectFragment((FullIngredientsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Set before the cast and the injection run, so a repeated call from either onAttach overload
     * does nothing.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning into a wrapper makes layouts inflated by this fragment use the component context
        // instead of the plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // A fragment must not be attached again to a different activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Reuses the wrapper when it already exists, so the check above is the only guard against
        // a wrapper still tied to another activity.
        initializeComponentContext();
        inject();
    }
}
