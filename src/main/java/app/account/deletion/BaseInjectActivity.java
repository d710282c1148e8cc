package app.account.deletion;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.dallenia.settings.ui.AccountSettingsActivity;
import com.dallenia.utils.activity.BaseActivity;

import components.CastUtils;
import components.ComponentHolder;
import viewmodels.ViewModelFactories;

public abstract class BaseInjectActivity extends BaseActivity
        implements ComponentHolder {

    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManagerField;
    public final Object lock = new Object();
    public boolean injected = false;

    public BaseInjectActivity(){
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection waits until the context is available instead of running inside the
        // constructor.
        addOnContextAvailableListener(new activitycontext.ContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Lazily creates the component manager for this activity.
     */
    public final dagger.hilt.android.internal.managers.a_2 componentManager() {
        if (componentManagerField == null) {
            // Double-checked locking: only one manager is ever created, even when called from
            // several threads.
            synchronized (lock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }
    
    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory rather than replacing it, so the superclass's default
        // remains the fallback.
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so later calls do nothing even if injection
            // throws.
            injected = true;
            AccountSettingsInjector injector =
                    (AccountSettingsInjector) generatedComponent();
            // The unwrapped instance must be an AccountSettingsActivity, or the cast fails.
            injector.inject((AccountSettingsActivity) CastUtils.unwrap(this));
        }
    }
}
