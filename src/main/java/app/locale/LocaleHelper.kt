/*
 * Applies a language code saved in shared preferences to a context's resources. wrapContext reads
 * the code, maps it to a locale language, sets it as the process default and either returns a new
 * configuration context (API 24 and up) or updates the given context's resources in place on older
 * versions. applyLocale uses wrapContext and copies the resulting configuration back onto the
 * original context when a separate context came back.
 */
package app.locale

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

object LocaleHelper {

    /**
     * Returns a context configured with the language saved in preferences, or the given
     * context when no language is saved.
     */
    fun wrapContext(context: Context): Context {
        val preferences = context.getSharedPreferences("tickled_prefs", Context.MODE_PRIVATE)
        // With no saved language the context is returned untouched and the default locale is not
        // changed.
        val language = preferences.getString("tickled_user_language", null) ?: return context
        val localeLanguage = mapLanguageCode(language)
        val newLocale = Locale(localeLanguage)
        // Changes the JVM default locale for the whole process, not just this context.
        Locale.setDefault(newLocale)
        val overrideConfiguration = Configuration(context.resources.configuration)
        overrideConfiguration.setLocale(newLocale)
        var wrappedContext = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wrappedContext = context.createConfigurationContext(overrideConfiguration)
        } else {
            // On older versions wrappedContext stays the given context, so applyLocale sees the
            // same object and skips its own update.
            context.resources.updateConfiguration(overrideConfiguration, context.resources.displayMetrics)
        }
        return wrappedContext
    }

    /**
     * Applies the language saved in preferences to the given context's own resources, in place.
     */
    fun applyLocale(context: Context) {
        val wrappedContext = wrapContext(context)
        // Identity comparison: true only when createConfigurationContext produced a new object.
        if (wrappedContext !== context) {
            context.resources.updateConfiguration(wrappedContext.resources.configuration, context.resources.displayMetrics)
        }
    }

    /**
     * Matching ignores case, so "VN" gives "vi"; "ph" and "th" pass through as they are, and any
     * other code such as "fr" falls back to "en".
     */
    private fun mapLanguageCode(serverLanguageCode: String): String {
        return when {
            serverLanguageCode.equals("id", true) -> "in"
            serverLanguageCode.equals("vn", true) -> "vi"
            serverLanguageCode.equals("my", true) -> "ms"
            serverLanguageCode.equals("ph", true) -> "ph"
            serverLanguageCode.equals("th", true) -> "th"
            else -> "en"
        }
    }

}
