package app.resources2

import android.content.Context
import app.core.coroutines.DeviceInfo
import java.util.Locale

/**
 * A country the app serves: its ISO code in lower case ("id", "sg") and its display name.
 */
data class Country(val code: String, val name: String)

/**
 * Resolves the user's country. The saved country (set once the user's profile or address is
 * known) comes first; until then the device's country decides: its network's, else its locale's
 * (the app sets the default locale to a language alone, so the locale alone would give none).
 */
object CountryRepository {

    private const val NO_COUNTRY = "n/a"

    fun resolveDefaultCountryCode(context: Context): String {
        val saved = AppPrefs.getTickledUserCountry(context)
        if (!saved.isNullOrBlank() && saved != NO_COUNTRY) {
            return saved.lowercase(Locale.ROOT)
        }
        return DeviceInfo.getLocation(context)?.lowercase(Locale.ROOT) ?: ""
    }

    /** The countries for the given codes, in the order given, named in the device language. */
    fun findCountries(codes: List<String>): List<Country> {
        return codes.map { code ->
            Country(code.lowercase(Locale.ROOT), Locale("", code.uppercase(Locale.ROOT)).displayCountry)
        }
    }
}
