package gateway;

import activity.injection.InjectableActivity;

import activity.injection.InjectableActivityInjector;

/**
 * Injector for InjectableActivity. The generated activity component implements it and fills the
 * activity's injected members.
 */
public interface GatewayActivityEntryPoint extends InjectableActivityInjector {
  void injectInjectableActivity(InjectableActivity injectableActivity);
}
