/*
 * Declares an interface whose companion provide() always returns null.
 */
package app.provider2

interface Provider {

    companion object {

        fun provide(): Provider? = null
    }
}
