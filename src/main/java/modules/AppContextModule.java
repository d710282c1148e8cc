package modules;

import android.app.Application;
import android.content.Context;

/**
 * Module that hands the application context to the component. BaseHiltApplication builds one with
 * itself and passes it to DaggerApplicationComponent.Builder.appContextModule.
 */
public final class AppContextModule {
  private final Context applicationContext;

  public AppContextModule(Context applicationContext) {
    this.applicationContext = applicationContext;
  }

  public Context provideContext() {
    return applicationContext;
  }

  /**
   * The context given to the constructor is the Application itself, so this is a plain cast.
   */
  public Application provideApplication() {
    return (Application) applicationContext.getApplicationContext();
  }
}
