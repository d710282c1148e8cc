/*
 * Injects dependencies into the activity through Hilt as soon as its context becomes available.
 * The constructor registers a listener that calls inject(). inject() fetches the lazily created
 * component, casts it to AccountSettingsInjector and hands it this activity as an
 * AccountSettingsActivity. The injected flag limits this to one run. ViewModels use Hilt's factory
 * wrapped around the default one.
 */
package app.account.deletion;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.settings.ui.AccountSettingsActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInjectActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {

    /**
     * volatile so that a thread skipping the lock in componentManager() sees a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerField;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity(){
        super();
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
     * Lazily creates the component manager for this activity.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (lock) {
                // Rechecked inside the lock so that two racing threads create only one manager.
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }
    
    /**
     * Subclasses may override this to supply a different manager; it runs at most once per
     * instance, under the lock.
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
            injected = true;
            AccountSettingsInjector injector =
                    (AccountSettingsInjector) generatedComponent();
            // The explicit cast throws ClassCastException unless this instance is an
            // AccountSettingsActivity.
            injector.inject((AccountSettingsActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
