package link;

import app.account.deletion.AccountSettingsInjector;

import com.dallenia.settings.ui.AccountSettingsActivity;

/**
 * Injector for AccountSettingsActivity. The generated activity component implements it and fills
 * the activity's injected members.
 */
public interface AccountSettingsActivity_GeneratedInjector extends AccountSettingsInjector {
  void injectAccountSettingsActivity(AccountSettingsActivity accountSettingsActivity);

  /**
   * The Hilt base of AccountSettingsActivity casts its component to AccountSettingsInjector and
   * calls this method; it runs the same injection as injectAccountSettingsActivity.
   */
  @Override
  default void inject(AccountSettingsActivity accountSettingsActivity) {
    injectAccountSettingsActivity(accountSettingsActivity);
  }
}
