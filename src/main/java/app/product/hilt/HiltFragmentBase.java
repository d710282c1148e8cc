/*
 * Gives a product fragment Hilt injection. A lazily built FragmentComponentManager supplies the
 * component, and inject casts it to ProductFragmentComponent to inject the ProductDetailFragment
 * subclass. On attach the fragment builds a component context wrapper once, then injects once.
 * getContext, the layout inflater and the default ViewModel factory all go through Hilt, so
 * inflated views and ViewModels see the fragment's component. Both onAttach overloads share the
 * injected flag, the cached manager and the wrapper.
 */
package app.product.hilt;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dallenia.products.v2.ui.ProductReviewsBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase extends ProductReviewsBaseFragment implements GeneratedComponentManagerHolder {

    public volatile FragmentComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;
    public ContextWrapper contextWrapper;
    public boolean isHiltContext;

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is the only place it is set to true, after the wrapper exists; getContext reads
            // it to decide what to return once the host context is gone.
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Return the component
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two threads that both saw null from each building a manager.
        if (cachedComponentManager == null) {
            synchronized (lock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    /**
     * Creates the component manager. This method can be overridden to change the behavior of the component manager, but
     * any overriding class should either wrap the result of calling the super method or create an entirely new
     * component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null. With the flag false this returns null. With it
        // true it keeps returning the old wrapper, because the flag can only be true once the
        // wrapper has been built.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so when the other onAttach overload also calls inject it does
            // nothing.
            injected = true;
            ((ProductFragmentComponent) generatedComponent()).injectProductFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        LayoutInflater aInflater = inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
        return aInflater;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrapper = contextWrapper;
        // Fails when a wrapper from an earlier attach points at a different activity, because that
        // wrapper would keep the old one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
