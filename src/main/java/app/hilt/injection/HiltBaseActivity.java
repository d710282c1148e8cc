/*
 * Sets up dependency injection for an activity through an ActivityComponentManager. A
 * context-available listener registered during construction makes inject run once the activity
 * gets its context. The injected flag stops any later call from injecting again. The manager is
 * created lazily with double-checked locking and supplies the component that inject casts to
 * FullIngredientsActivityInjector. The default view-model factory is wrapped so view models can
 * come from the component.
 */
package app.hilt.injection;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.dallenia.products.ui.FullIngredientsActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    {
        // Runs in every constructor, before the activity can receive a context, so the listener is
        // in place in time.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injects as soon as a context is available to the activity.
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    public final ActivityComponentManager componentManager() {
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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory in as the fallback for view models the component does not
        // supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The casts require UnsafeCasts.unsafeCast(this) to return a FullIngredientsActivity.
     * Anything else throws ClassCastException.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((FullIngredientsActivityInjector) generatedComponent()).injectActivity((FullIngredientsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
