/*
 * Returns a new InstagramConnectRepository on every call, with nothing cached.
 */
package app.provider

import instagram.InstagramConnectRepository

object ClientProvider {
    fun createClient(): InstagramConnectRepository {
        return InstagramConnectRepository()
    }
}
