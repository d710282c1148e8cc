package analytics.events

import android.content.Context
import app.resources2.AppPrefs
import app.resources12.ColorResources

/**
 * Character counter formatting and styling utilities
 * 
 * Provides counter text and color-coding logic.
 * 
 * Usage:
 * ```kotlin
 * // Format counter text
 * val counterText = CharCounterUtils.formatCounter(currentLength = 120, maxLength = 280)
 * // Result: "120 / 280"
 * 
 * // Get color resource based on usage
 * val colorRes = CharCounterUtils.getCounterStyle(currentLength = 270, maxLength = 280)
 * ```
 */
object CharCounterUtils {

    /**
     * Format character counter as "current / max"
     * 
     * @param currentLength Current character count
     * @param maxLength Maximum character limit
     * @return Formatted string like "120 / 280"
     */
    fun formatCounter(currentLength: Int, maxLength: Int): String {
        // Values are not clamped, so over-limit input shows as, for example, "300 / 280".
        return "$currentLength / $maxLength"
    }

    /**
     * Get counter text color based on character usage
     * 
     * Color coding rules:
     * - Normal: < 90% of max
     * - Warning: >= 90% of max
     * - Error: > max
     * 
     * @param currentLength Current character count
     * @param maxLength Maximum character limit
     * @return color resource ID for text color
     */
    fun getCounterStyle(currentLength: Int, maxLength: Int): Int {
        return when {
            // This is checked first because any count over the limit would also pass the warning
            // test.
            currentLength > maxLength -> ColorResources.community_char_counter_error
            // The threshold truncates toward zero: a max of 280 gives 252, and a max of 5 gives 4
            // (from 4.5). With a max of 0, a length of 0 already warns.
            currentLength >= (maxLength * 0.9f).toInt() -> ColorResources.community_char_counter_warning
            else -> ColorResources.community_char_counter_normal
        }
    }

    /**
     * Check if user is signed in
     * 
     * @param context Application or Activity context
     * @return true if user is signed in
     */
    fun isSignedIn(context: Context): Boolean {
        // Check admin role or account type from AppPrefs
        val appPrefs = AppPrefs
        // Either condition on its own counts as signed in.
        return appPrefs.getAdminRole(context) != null || appPrefs.getAccountType(context) == 3
    }

    /**
     * Check if current character count exceeds max limit
     * 
     * @param currentLength Current character count
     * @param maxLength Maximum character limit
     * @return true if over limit
     */
    fun isOverLimit(currentLength: Int, maxLength: Int): Boolean {
        // A length of exactly maxLength is still within the limit.
        return currentLength > maxLength
    }
}
