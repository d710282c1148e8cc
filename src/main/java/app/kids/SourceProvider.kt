/*
 * Supplies an OkHttp Authenticator, or null.
 */
package app.kids

import okhttp3.Authenticator

interface SourceProvider {
    fun getSource(): Authenticator?
}
