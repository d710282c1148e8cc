package harbor;

import app.activity.helpers.AppMenuInjector;

import com.velvovan.app.ui.AppMenuActivity;

/**
 * Injector for AppMenuActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface AppMenuActivity_GeneratedInjector extends AppMenuInjector {
  void injectAppMenuActivity(AppMenuActivity appMenuActivity);

  /**
   * The Hilt base of AppMenuActivity casts its component to AppMenuInjector and calls this method;
   * it runs the same injection as injectAppMenuActivity.
   */
  @Override
  default void inject(AppMenuActivity appMenuActivity) {
    injectAppMenuActivity(appMenuActivity);
  }
}
