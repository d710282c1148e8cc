/*
 * Contract that InjectableActivity casts its generated component to, to inject an AppHostActivity.
 */
package app.activity.helpers;

public interface ActivityInjector {

    void inject(AppHostActivity baseHostActivity);

}
