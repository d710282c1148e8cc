package hub;

import app.activity.helpers.HealingFromLossInjector;

import com.velvovan.app.ui.HealingFromLossHostActivity;

/**
 * Injector for HealingFromLossHostActivity. The generated activity component implements it and
 * fills the activity's injected members.
 */
public interface HealingFromLossHostActivity_GeneratedInjector extends HealingFromLossInjector {
  void injectHealingFromLoss(HealingFromLossHostActivity healingFromLossHostActivity);

  /**
   * The Hilt base of HealingFromLossHostActivity casts its component to HealingFromLossInjector and
   * calls this method; it runs the same injection as injectHealingFromLoss.
   */
  @Override
  default void inject(HealingFromLossHostActivity healingFromLossHostActivity) {
    injectHealingFromLoss(healingFromLossHostActivity);
  }
}
