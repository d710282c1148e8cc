/*
 * Gives the localized display name for a kick type string by matching it against each KickType key
 * and reading the corresponding string resource.
 */
package app.telbedex

import android.content.Context
import app.res2.StringIds

class KickTypeLabels {
    companion object {
        fun labelFor(
            context: Context,
            type: String?,
        ): String =
            when (type) {
                KickType.Tap.toString() -> context.resources.getString(StringIds.kick_counter_tap)
                KickType.Jab.toString() -> context.resources.getString(StringIds.kick_counter_jab)
                KickType.Kick.toString() -> context.resources.getString(StringIds.kick_counter_kick)
                KickType.Other.toString() -> context.resources.getString(StringIds.kick_counter_other)
                KickType.Twist.toString() -> context.resources.getString(StringIds.kick_counter_twist)
                KickType.Turn.toString() -> context.resources.getString(StringIds.kick_counter_turn)
                KickType.Swish.toString() -> context.resources.getString(StringIds.kick_counter_swish)
                KickType.Roll.toString() -> context.resources.getString(StringIds.kick_counter_roll)
                KickType.Punch.toString() -> context.resources.getString(StringIds.kick_counter_punch)
                KickType.Vibrate.toString() -> context.resources.getString(StringIds.kick_counter_vibrate)
                else -> ""
            }
    }
}
