/*
 * Contract that InjectableAppMenuActivity casts its generated component to, to inject an
 * AppMenuActivity.
 */
package app.activity.helpers;

import com.velvovan.app.ui.AppMenuActivity;

public interface AppMenuInjector {

    void inject(AppMenuActivity appMenuActivity);

}
