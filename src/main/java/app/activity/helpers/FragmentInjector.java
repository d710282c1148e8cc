/*
 * Contract that InjectableFragment casts its generated component to, to inject an
 * AppRecyclerFragment.
 */
package app.activity.helpers;

import com.velvovan.app.ui.AppRecyclerFragment;

public interface FragmentInjector{
    void inject(AppRecyclerFragment fragment);
}
