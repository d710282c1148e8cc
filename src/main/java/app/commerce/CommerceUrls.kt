/*
 * Builds store API URLs whose path starts with the device's resolved default country code.
 */
package app.commerce

import android.content.Context
import app.resources2.CountryRepository

object CommerceUrls {
    fun buildEndpointUrl(context: Context, endPoint: String) = "https://store.example/${CountryRepository.resolveDefaultCountryCode(context)}/wp-json/commerce/v1/$endPoint"
}
