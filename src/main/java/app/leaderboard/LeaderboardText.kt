@file:JvmName("LeaderboardText")

package app.leaderboard

import com.dallenia.leaderboard.models.Leaderboard

// Helpers for the text displayed in a leader board list.

/**
 * Formats the points text. The points of a blocked user are masked
 * with 'x' characters.
 *
 * @param points String text used as the end of points text. For example
 * 50 Points, where 'Points' represents this text.
 * @return A formatted points text.
 */
fun Leaderboard.formatPoints(points: String): String {
    val prefix: String
    if (isBlocked()) {
        // Uppercase letters and digits become 'x', so "1,250" shows as "x,xxx" while punctuation
        // and lowercase letters stay. A null total leaves an empty prefix, so only the space and
        // suffix remain.
        prefix = totalPoints?.replace("[A-Z0-9]".toRegex(), "x") ?: ""
    } else {
        prefix = totalPoints ?: ""
    }
    return "$prefix $points"
}

/**
 * Determine the display name of the user based on whether the user is currently
 * blocked in the leader board list.
 *
 * @param blockedUsername  the name shown for a blocked user
 */
fun Leaderboard.getDisplayName(blockedUsername: String): String {
    var displayName = blockedUsername
    if (!isBlocked()) {
        displayName = fullname ?: ""
    }
    return displayName
}

/**
 * Determines whether the user is currently blocked.
 */
fun Leaderboard?.isBlocked(): Boolean {
    // A null receiver or any flag value other than 1 counts as not blocked.
    return this?.isUserBlocked == 1
}
