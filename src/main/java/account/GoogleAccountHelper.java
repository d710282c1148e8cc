/*
 * Wraps an AccountManager to list the accounts of type "com.google" and to look one of them up by
 * its exact name; every lookup queries the manager again, so nothing is cached between calls.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Preconditions;

public final class GoogleAccountHelper {
    public final AccountManager accountManager;

    public GoogleAccountHelper(AccountManager accountManager) {
        // Rejects a null manager here, so later calls never reach a null field.
        this.accountManager = Preconditions.checkNotNull(accountManager);
    }

    public GoogleAccountHelper(Context context) {
        this(AccountManager.get(context));
    }

    public Account[] getGoogleAccounts() {
        return accountManager.getAccountsByType("com.google");
    }

    /**
     * Returns the first account whose name equals name exactly, or null when name is null or nothing
     * matches.
     */
    public Account findAccount(String name) {
        if (name == null) {
            return null;
        }
        for (Account account : getGoogleAccounts()) {
            if (name.equals(account.name)) {
                return account;
            }
        }
        return null;
    }
}
