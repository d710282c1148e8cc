/*
 * Static helper that writes the given Navigator straight into a HealingFromLossHostActivity's
 * navigator field, storing null as given.
 */
package app.activity.helpers;

import com.velvovan.app.ui.HealingFromLossHostActivity;

import app.kids.Navigator;

public final class HealingFromLossFieldInjector {

    public static void injectField(HealingFromLossHostActivity healingFromLossHostActivity, Navigator navigator) {
        healingFromLossHostActivity.navigator = navigator;
    }
}
