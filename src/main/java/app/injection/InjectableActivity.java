/*
 * Activity base that wires up Hilt injection. A component manager is created lazily and shared
 * through generatedComponent. inject runs once, when the activity's context becomes available. The
 * default ViewModel factory is wrapped so that ViewModels can come from the same component.
 */
package app.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dallenia.food.views.activities.FoodAndNutritionActivity;
import com.dallenia.utils.activity.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked null check in componentManager sees a fully published manager.
     */
    public volatile ActivityComponentManager hiltManager;

    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        _initHiltInternal();
    }


    private void _initHiltInternal(){
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager componentManager() {
        if (hiltManager == null){
            synchronized (lock){
                // The second check under the lock keeps two threads from creating separate
                // managers.
                if(hiltManager == null){
                    hiltManager = createComponentManager();
                }
            }
        }
        return hiltManager;
    }

    public ActivityComponentManager createComponentManager(){
        return new ActivityComponentManager(this);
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
        // The injected flag turns repeat calls into no-ops. The casts throw ClassCastException
        // unless the component implements FoodActivityComponent and this is a
        // FoodAndNutritionActivity.
        if (!injected) {
            injected = true;
            ((FoodActivityComponent) generatedComponent()).inject(
                    ((FoodAndNutritionActivity) UnsafeCasts.unsafeCast(this)) );
        }
    }
}
