package hub;

import app.activity.helpers.ActivityInjector;

import app.activity.helpers.AppHostActivity;

/**
 * Injector for AppHostActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface AppHostActivity_GeneratedInjector extends ActivityInjector {
  void injectAppHostActivity(AppHostActivity appHostActivity);

  /**
   * The Hilt base of AppHostActivity casts its component to ActivityInjector and calls this method;
   * it runs the same injection as injectAppHostActivity.
   */
  @Override
  default void inject(AppHostActivity appHostActivity) {
    injectAppHostActivity(appHostActivity);
  }
}
