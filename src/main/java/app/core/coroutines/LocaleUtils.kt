package app.core.coroutines

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import app.crashlytics.Logger
import app.resources2.AppPrefs
import java.util.Locale

/**
 * Utility functions for managing locale settings and configurations.
 *
 * This object provides utilities for:
 * - Converting between server and device language codes
 * - Creating and applying locale configurations
 * - Handling Android version-specific locale updates
 *
 * Example usage:
 * ```kotlin
 * // Convert to device format
 * val deviceLang = LocaleUtils.toDeviceLanguage("id")  // Returns "in"
 *
 * // Convert to server format
 * val serverLang = LocaleUtils.toServerLanguage("us")  // Returns "en"
 * ```
 */
object LocaleUtils {
    // Device Language Operations

    /**
     * Gets the configuration for the user's preferred language.
     * Use this to get a Configuration object ready for locale-aware resource loading.
     */
    fun getDeviceConfiguration(context: Context): Configuration {
        // The preference is read again on every call, so a change to it applies the next time a
        // configuration is built.
        val userPreferredLanguage = AppPrefs.getTickledUserLanguage(context)
        val languageForDevice = toDeviceLanguage(userPreferredLanguage)
        return createConfiguration(context, languageForDevice)
    }

    /**
     * Converts a language code to the device's expected format.
     * Handles special cases for Philippine and Vietnamese language codes.
     *
     * @param languageCode The language code to convert
     * @return The device-formatted language code
     */
    fun toDeviceLanguage(languageCode: String): String {
        // Only server-form codes are matched here. Any other code, including device forms such as
        // "in", maps to "en"; "ID" becomes "in".
        val updatedLanguageCode = when {
            languageCode.equals("id", ignoreCase = true) -> "in"
            languageCode.equals("vn", ignoreCase = true) -> "vi"
            languageCode.equals("my", ignoreCase = true) -> "ms"
            languageCode.equals("ph", ignoreCase = true) -> "ph"
            languageCode.equals("th", ignoreCase = true) -> "th"
            else -> "en"
        }
        Logger.debug("LocaleManager", "LocaleForDevice: %s", updatedLanguageCode)
        return updatedLanguageCode
    }

    /**
     * Gets the user's preferred language in server format.
     * Always returns a valid language code, defaulting to English if needed.
     */
    fun getServerLanguage(context: Context): String {
        val userPreferredLanguage = AppPrefs.getTickledUserLanguage(context)
        return toServerLanguage(userPreferredLanguage)
    }

    // Server Language Operations

    /**
     * Converts a language code to the server's expected format.
     * Handles special cases for Philippine and Vietnamese language codes.
     *
     * @param languageCode The language code to convert
     * @return The server-formatted language code
     */
    fun toServerLanguage(languageCode: String): String {
        // Both device and server forms are accepted, so "in" and "id" both give "id". This lets a
        // device code round-trip back to the server form. Unlisted codes such as "us" give "en".
        val updatedLanguageCode = when {
            languageCode.equals("in", ignoreCase = true) -> "id"
            languageCode.equals("id", ignoreCase = true) -> "id"
            languageCode.equals("vi", ignoreCase = true) -> "vn"
            languageCode.equals("vn", ignoreCase = true) -> "vn"
            languageCode.equals("ms", ignoreCase = true) -> "my"
            languageCode.equals("my", ignoreCase = true) -> "my"
            languageCode.equals("ph", ignoreCase = true) -> "ph"
            languageCode.equals("th", ignoreCase = true) -> "th"
            else -> "en"
        }

        Logger.debug("LocaleManager", "LocaleForServer: %s", updatedLanguageCode)
        return updatedLanguageCode
    }

    // Context and Locale Management

    /**
     * Wraps a context with the user's preferred language settings.
     * This is the primary way to apply locale changes to a context.
     */
    fun wrapWithDeviceLanguage(context: Context): Context {
        val userPreferredLanguage = AppPrefs.getTickledUserLanguage(context)
        val languageForDevice = toDeviceLanguage(userPreferredLanguage)
        return wrapWithLanguage(context, languageForDevice)
    }

    /**
     * Wraps a context with a specific language setting.
     * Handles both modern (API 24+) and legacy Android locale updates.
     *
     * @param context The base context to wrap
     * @param language The device-formatted language code to apply
     * @return A new context with the updated locale settings
     */
    fun wrapWithLanguage(context: Context, language: String): Context {
        val res = context.resources
        val config = createConfiguration(context, language)

        // On API 24+ a new context is returned and the given one is untouched. Older versions
        // mutate the given context's shared Resources and return that same context, so every
        // holder of those Resources sees the new locale.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.createConfigurationContext(config)
        } else {
            @Suppress("DEPRECATION")
            res.updateConfiguration(config, res.displayMetrics)
            context
        }
    }

    // Internal Helpers

    /**
     * Creates a new Configuration with the specified locale settings.
     * This is the underlying method that performs the actual locale configuration.
     *
     * @param context The base context for resource access
     * @param language The device-formatted language code to apply
     * @return A new Configuration instance with the specified locale
     */
    private fun createConfiguration(context: Context, language: String): Configuration {
        val locale = Locale(language)
        // This changes the process-wide default Locale as a side effect of every call, including
        // getDeviceConfiguration. Locale-dependent formatting anywhere in the app follows it.
        Locale.setDefault(locale)

        // The copy keeps every other setting from the context's current configuration and changes
        // only the locale; the context's own configuration is not modified here.
        return Configuration(context.resources.configuration).apply {
            setLocale(locale)
        }
    }
}
