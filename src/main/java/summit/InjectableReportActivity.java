/*
 * Injection is deferred until the activity has a context. The constructor registers a listener,
 * and on the first callback inject() fetches the activity component through componentManager(),
 * casts it to ReportActivity_GeneratedInjector and fills the activity. The component manager is
 * created lazily under componentLock and then reused. The view-model factory is wrapped by Hilt's.
 */
package summit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dallenia.report.views.activities.ReportActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of ReportActivity: it makes the activity an entry point, so that the report
 * screen's Hilt fragment (ReportFragment) can attach to it, and injects it through
 * ReportActivity_GeneratedInjector.
 */
public abstract class InjectableReportActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so that the unlocked first check in componentManager() sees a manager that has
     * been fully built.
     */
    public volatile ActivityComponentManager hiltComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject() so that the activity is filled at most once, even if the context callback
     * runs again.
     */
    public boolean injected = false;

    /**
     * Registers the listener at construction, so injection runs on the first context-available
     * callback.
     */
    public InjectableReportActivity() {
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (hiltComponentManager == null) {
            // Checked again inside the lock because two threads can both pass the outer check;
            // only the first one creates the manager.
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    /**
     * Runs once per activity, called from componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, which it receives as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // The flag is raised before the injector runs, so a nested call to inject() returns at
            // once.
            injected = true;
            ((ReportActivity_GeneratedInjector) generatedComponent()).injectReportActivity((ReportActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
