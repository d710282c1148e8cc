/*
 * Lets BaseInjectActivity's generated component inject dependencies into an
 * AccountSettingsActivity.
 */
package app.account.deletion;

import com.dallenia.settings.ui.AccountSettingsActivity;

public interface AccountSettingsInjector {
    void inject(AccountSettingsActivity activity);
}
