/*
 * Declares the entry point through which the application instance receives its injected members.
 */
package app.di2;

import com.velvovan.app.AsianParentApp;

public interface AppInjector {
    void injectApp(AsianParentApp asianParentApp);
}
