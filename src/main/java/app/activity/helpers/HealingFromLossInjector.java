/*
 * Contract that InjectableHealingFromLossActivity casts its generated component to, to inject that
 * activity.
 */
package app.activity.helpers;

import com.velvovan.app.ui.HealingFromLossHostActivity;

public interface HealingFromLossInjector {

    void inject(HealingFromLossHostActivity healingFromLossHostActivity);

}
