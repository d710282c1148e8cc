/*
 * Gives ProductAddReviewsActivity Hilt injection through a lazily built ActivityComponentManager.
 * The constructor registers a listener so that inject runs once the activity has a context. inject
 * casts the component to ProductAddReviewsActivityComponent and passes this as the subclass.
 * getDefaultViewModelProviderFactory wraps the default factory, so ViewModels are built from the
 * same component.
 */
package app.product.hilt;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.products.v2.ui.ProductAddReviewsActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltProductAddReviewsActivityBase extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager cachedComponentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltProductAddReviewsActivityBase() {
        // Registered in the constructor, before any lifecycle callback, so injection is tied to
        // the moment a context first exists.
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
     * Return the component
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking over a volatile field: only the first caller builds the manager,
        // and later callers skip the lock.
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
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set first, so a repeated call does nothing and injection happens once
            // per instance.
            injected = true;
            ((ProductAddReviewsActivityComponent) generatedComponent()).injectAddReviewsActivity(UnsafeCasts.unsafeCast(this));
        }
    }
}
