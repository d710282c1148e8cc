/*
 * Wraps the account-deletion call in a Result that succeeds only when the HTTP response succeeds
 * and its body reports status true.
 */
package app.settings.account

import com.dallenia.settings.data.AccountEndpoint

open class AccountRepository(
    private val endpoint: AccountEndpoint,
) {
    suspend fun deleteAccount(): Result<String?> = runCatching {
        val response = endpoint.deleteAccount()
        val body = response.body()

        if (response.isSuccessful && body?.status == true) {
            body.message
        } else {
            // The server's message takes priority over the HTTP status code.
            error(body?.message ?: "Failed to delete account: HTTP ${response.code()}")
        }
    }
}
