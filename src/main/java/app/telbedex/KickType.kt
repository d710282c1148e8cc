/*
 * Closed set of ten kick types, each a singleton whose toString gives the lowercase key that
 * stored type strings are compared against. KickHistoryRow and KickTypeLabels match strings
 * against these keys, and toIconRes maps each object to a drawable. Renaming a key changes which
 * stored values are recognized.
 */
package app.telbedex

sealed class KickType {
    object Tap : KickType() {
        override fun toString(): String = "tap"
    }
    object Jab : KickType() {
        override fun toString(): String = "jab"
    }
    object Kick : KickType() {
        override fun toString(): String = "kick"
    }
    object Other : KickType() {
        override fun toString(): String = "other"
    }
    object Twist : KickType() {
        override fun toString(): String = "twist"
    }
    object Turn : KickType() {
        override fun toString(): String = "turn"
    }
    object Swish : KickType() {
        override fun toString(): String = "swish"
    }
    object Roll : KickType() {
        override fun toString(): String = "roll"
    }
    object Punch : KickType() {
        override fun toString(): String = "punch"
    }
    object Vibrate : KickType() {
        override fun toString(): String = "vibrate"
    }
}
