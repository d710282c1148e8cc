package analytics.events

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Voice Search Configuration
 * 
 * Reads the Firebase Remote Config setting for where the voice search button appears.
 * 
 * Remote Config Key: voice_search_button_position
 * Valid Values: "extended_floating_button", "toolbar_voice_search"
 * 
 * ## Usage
 * ```kotlin
 * val position = VoiceSearchConfig.getVoiceSearchButtonPosition()
 * // Show button at specified position
 * ```
 */
object VoiceSearchConfig {

    /**
     * Firebase Remote Config instance
     */
    private var remoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Gets the configured voice search button position
     * 
     * Any value other than "extended_floating_button" falls back to "toolbar_voice_search".
     * 
     * @return Button position: "extended_floating_button" or "toolbar_voice_search"
     */
    fun getVoiceSearchButtonPosition(): String {
        // Reads the currently activated value; no fetch happens here.
        val propertyString = remoteConfig.getString("voice_search_button_position")

        // Any other or missing value maps to "toolbar_voice_search", so callers only ever see
        // these two strings.
        return when (propertyString) {
            "extended_floating_button" -> "extended_floating_button"
            else -> "toolbar_voice_search"
        }
    }



}
