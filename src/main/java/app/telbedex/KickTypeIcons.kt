/*
 * Maps each kick type to its icon drawable. The when covers the sealed class without an else
 * branch, so a new KickType subclass fails to compile here until it gets an icon.
 */
package app.telbedex

import app.res2.DrawableIds

fun KickType.toIconRes(): Int =
    when (this) {
        is KickType.Tap -> DrawableIds.ic_taps
        is KickType.Twist -> DrawableIds.ic_twist
        is KickType.Turn -> DrawableIds.ic_turn
        is KickType.Swish -> DrawableIds.ic_swishes
        is KickType.Roll -> DrawableIds.ic_rolls
        is KickType.Jab -> DrawableIds.ic_jabs
        is KickType.Punch -> DrawableIds.ic_punch
        is KickType.Kick -> DrawableIds.ic_kicks
        is KickType.Vibrate -> DrawableIds.ic_vibrate
        is KickType.Other -> DrawableIds.ic_other
    }
