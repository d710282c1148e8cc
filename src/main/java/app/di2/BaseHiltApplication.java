/*
 * Builds the application-wide dependency graph and injects the application object with it at
 * startup. A component manager creates the Dagger application component from a supplier that hands
 * this application to the context module. generatedComponent exposes that graph. onCreate injects
 * before calling the superclass, so injected members are ready when the parent's startup code
 * runs.
 */
package app.di2;

import com.velvovan.app.AsianParentApp;

import app.core.base.CoreApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltApplication extends CoreApp implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    /**
     * The manager calls this supplier to create the component. The application instance is passed
     * into AppContextModule so the graph can provide it.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return DaggerApplicationComponent.builder().appContextModule(
                    new modules.AppContextModule(BaseHiltApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ApplicationComponentManager getComponentManager() {
        return componentManager;
    }

    @Override
    public void onCreate() {
        // Injection must happen before super.onCreate, or CoreApp's startup would see uninjected
        // fields.
        inject();
        super.onCreate();
    }

    // Injects the application's members once, through the generated component
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any later call to inject, including one made
            // during injection, does nothing.
            injected = true;
            ((AppInjector) generatedComponent()).injectApp((AsianParentApp) UnsafeCasts.unsafeCast(this));
        }
    }
}
