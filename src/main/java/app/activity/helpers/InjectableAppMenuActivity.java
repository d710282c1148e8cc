/*
 * Same Hilt wiring as the other injectable activities, here for AppMenuActivity: a
 * context-available listener registered in the constructor triggers inject(), which builds the
 * ActivityComponentManager on first use, casts its generated component to AppMenuInjector and
 * injects this object cast to AppMenuActivity.
 */
package app.activity.helpers;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.velvovan.app.ui.AppMenuActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableAppMenuActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, and paired with componentLock in componentManager(), so the manager is created at
     * most once across threads and read without locking after that.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableAppMenuActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registered in the constructor so injection needs no call from subclasses and runs when
        // the context arrives.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * This is hilt specific code
     */
    public final ActivityComponentManager componentManager() {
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Flipped before injecting: later listener firings or direct calls do nothing, even if
            // the first injection threw.
            injected = true;
            ((AppMenuInjector) generatedComponent()).inject((AppMenuActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
